package com.lorvono.pro.easy.app.cusview

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * The tree list view that layout `dm` holds (ItemBaseBinding.headerView): shows the nodes under its root node down to
 * the maximum depth, the children of a node only while it is expanded; a click on a node with children opens or
 * closes it.
 */
class HeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ListView(context, attrs) {
    private val rootNode = TreeManager.Node()
    private var depthLimit = 7
    private var treeAdapter: MultiTypeAdapter? = null
    private var treeItemClickListener: TreeManager.OnTreeItemClickListener? = null

    init {
        setOnItemClickListener { _, _, position, _ ->
            val node = treeAdapter!!.getItem(position)
            if (!node.isLeaf) {
                node.expanded = !node.expanded
                refresh()
            }
            treeItemClickListener?.onTreeItemClick(this, node)
        }
    }

    fun getRootNode(): TreeManager.Node = rootNode

    fun setMaxDepth(depth: Int) {
        depthLimit = depth
    }

    fun setAdapter(renderer: MultiTypeAdapter.BaseRenderer?) {
        treeAdapter = MultiTypeAdapter(this, renderer)
        adapter = treeAdapter
    }

    fun setOnTreeItemClickListener(listener: TreeManager.OnTreeItemClickListener) {
        treeItemClickListener = listener
    }

    fun refresh() {
        treeAdapter?.notifyDataSetChanged()
    }

    /** The nodes shown, in order. */
    fun shownNodes(): List<TreeManager.Node> {
        val shown = ArrayList<TreeManager.Node>()
        collect(rootNode, shown)
        return shown
    }

    private fun collect(node: TreeManager.Node, shown: MutableList<TreeManager.Node>) {
        for (child in node.children) {
            if (child.flags and 7 <= depthLimit) {
                shown.add(child)
                if (child.expanded) collect(child, shown)
            }
        }
    }

    companion object {
        /** Adds data as the last child of parent (the first when first is set). */
        @JvmStatic
        fun <T> addNode(data: T, parent: TreeManager.Node, expanded: Boolean, first: Boolean): TreeManager.Node {
            val node = TreeManager.Node()
            node.data = data
            node.parent = parent
            node.flags = (parent.flags and 7) + 1
            node.expanded = expanded
            parent.children.add(if (first) 0 else parent.children.size, node)
            return node
        }
    }
}
