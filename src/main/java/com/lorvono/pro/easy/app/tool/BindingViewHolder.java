package com.lorvono.pro.easy.app.tool;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.Binding;

public class BindingViewHolder<T extends Binding> extends RecyclerView.ViewHolder {
    public final T binding;

    public BindingViewHolder(@NonNull ViewDataBinding binding) {
        super(binding.d);
        this.binding =(T)binding;
    }

}
