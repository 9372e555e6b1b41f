/*
 * Holds the list of items behind a RecyclerView adapter and derives the item count from it.
 * Subclasses supply view holder creation and can override binding.
 */
package com.lorvono.pro.easy.app.tool;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseListAdapter<T, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {
    /**
     * Callers assign this list directly, and it may stay null.
     */
    public List<T> items;

    @Override
    public void onBindViewHolder(@NonNull H holder, final int position) {

    }

    @Override
    public final int getItemCount() {
        // A null list counts as zero items, so the adapter shows nothing instead of throwing.
        return items == null ? 0 : items.size();
    }

}
