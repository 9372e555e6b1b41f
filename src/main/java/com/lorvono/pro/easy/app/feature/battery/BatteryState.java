/*
 * A final class with no fields or methods.
 */
package com.lorvono.pro.easy.app.feature.battery;


public final class BatteryState {
}
