/*
 * `RecyclerView` adapter whose holders inflate `R.layout.cd` and keep that layout's image view.
 */
package com.lorvono.pro.easy.app.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lorvono.pro.got.seven.R

class ImageAdapter : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): ImageViewHolder {
        // The view is inflated against the parent for its layout params, but with `attachToRoot`
        // false, because `RecyclerView` attaches it itself.
        val view = LayoutInflater.from(group.context).inflate(R.layout.cd, group, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        throw NullPointerException()
    }

    override fun getItemCount(): Int {
        throw NullPointerException()
    }

    inner class ImageViewHolder(view: View) :
           RecyclerView.ViewHolder(view) {
        /**
         * The image view is looked up once per holder, so later binds skip `findViewById`.
         */
        var image: ImageView = view.findViewById(R.id.lm)
    }
}
