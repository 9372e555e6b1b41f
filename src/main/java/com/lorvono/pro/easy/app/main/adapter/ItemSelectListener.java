package com.lorvono.pro.easy.app.main.adapter;

import com.lorvono.pro.easy.app.cusview.SelectView.SelectItem;

import kotlin.l0_2;

@l0_2
public interface ItemSelectListener {

    void onItemSelected(int i, @rb.m_2 SelectItem selectItem);

}
