package com.lorvono.pro.easy.app;

@androidx.databinding.e_2
public class DataBoundHolder {}
