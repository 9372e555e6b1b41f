/*
 * Empty interface that declares no methods and serves only as a type.
 */
package com.lorvono.pro.easy.app;


public interface MarkerInterface {}
