package com.lorvono.pro.easy.app.main.adapter;

import com.lorvono.pro.easy.app.cusview.SelectView.SelectItem;


public interface ItemSelectListener {

    void onItemSelected(int i, @androidx.annotation.Nullable SelectItem selectItem);

}
