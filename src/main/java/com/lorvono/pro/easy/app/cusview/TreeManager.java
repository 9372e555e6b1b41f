package com.lorvono.pro.easy.app.cusview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Holds a screen's tree list (a HeaderView), the tree's node type and its click callback. */
public class TreeManager {
    private HeaderView treeView;

    public TreeManager(Context context) {
    }

    public HeaderView getTreeView() {
        return treeView;
    }

    public void setTreeView(HeaderView treeView) {
        this.treeView = treeView;
    }

    /** Shows the tree as its nodes are now. */
    public void refresh() {
        treeView.refresh();
    }

    public interface OnTreeItemClickListener {
        void onTreeItemClick(HeaderView headerView, Node node);
    }

    /** A tree entry: its data, its level (1 under the root) in the low bits of flags, its parent and children. */
    public static class Node {
        public int flags;
        public Object data;
        public Node parent;
        public boolean expanded;
        private final List<Node> children = new ArrayList<>();

        public List<Node> getChildren() {
            return children;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public boolean isLeaf() {
            return children.isEmpty();
        }

        public boolean isLastChild() {
            return parent != null && parent.children.get(parent.children.size() - 1) == this;
        }
    }
}
