/*
 * Wraps a data binding in a RecyclerView view holder, keeps the binding typed as T, and uses its
 * root view as the item view.
 */
package com.lorvono.pro.easy.app.tool;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public class BindingViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {
    public final T binding;

    public BindingViewHolder(@NonNull ViewDataBinding binding) {
        super(binding.getRoot());
        // The cast is unchecked, so the caller must pass a binding whose runtime class matches T.
        this.binding =(T)binding;
    }

}
