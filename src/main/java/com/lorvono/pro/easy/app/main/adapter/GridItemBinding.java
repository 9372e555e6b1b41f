/*
 * A data binding for a layout whose one exposed view is a RecyclerView; the constructor keeps that
 * view and tells ViewDataBinding the layout observes no fields.
 */
package com.lorvono.pro.easy.app.main.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GridItemBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public GridItemBinding(Object component, View root, RecyclerView recyclerView) {
        super(component, root, 0);
        this.recyclerView = recyclerView;
    }
}
