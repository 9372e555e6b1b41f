package com.lorvono.pro.easy.app.cusview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** The rows of a tree list: the nodes its HeaderView shows, each drawn by the renderer as the kind it names. */
public class MultiTypeAdapter extends BaseAdapter {
    private final HeaderView treeView;
    private final BaseRenderer renderer;
    private final List<TreeManager.Node> shown = new ArrayList<>();

    public MultiTypeAdapter(HeaderView treeView, BaseRenderer renderer) {
        this.treeView = treeView;
        this.renderer = renderer;
        renderer.adapter = this;
        shown.addAll(treeView.shownNodes());
    }

    @Override
    public void notifyDataSetChanged() {
        shown.clear();
        shown.addAll(treeView.shownNodes());
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public TreeManager.Node getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return renderer.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        return renderer.getSpanSize(getItem(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return renderer.getView(position, convertView, parent, getItem(position));
    }

    /** Draws the rows of a tree list; the kind of a row is its span size. */
    public abstract static class BaseRenderer {
        MultiTypeAdapter adapter;

        public abstract int getSpanSize(TreeManager.Node item);

        public abstract int getViewTypeCount();

        public abstract View getView(int position, View convertView, ViewGroup parent, TreeManager.Node item);

        /** Draws the rows again, as the tree is now. */
        public void notifyDataChanged() {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
