/*
 * Callback that receives a selected position together with its TreeManager.Node, which may be
 * null.
 */
package com.lorvono.pro.easy.app.main.adapter;

import com.lorvono.pro.easy.app.cusview.TreeManager;


public interface ItemSelectListener {

    void onItemSelected(int i, @androidx.annotation.Nullable TreeManager.Node selectItem);

}
