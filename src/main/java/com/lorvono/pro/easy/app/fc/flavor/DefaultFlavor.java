/*
 * Implements Flavor and adds no members or behavior of its own.
 */
package com.lorvono.pro.easy.app.fc.flavor;


public final class DefaultFlavor implements Flavor {

    public DefaultFlavor() {
    }

}
