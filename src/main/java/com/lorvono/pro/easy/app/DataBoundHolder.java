/*
 * Empty class that carries only the data-binding build-info annotation.
 */
package com.lorvono.pro.easy.app;

@androidx.databinding.BindingBuildInfo
public class DataBoundHolder {}
