package app.photo.adapter

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.binding.ToolCardBindingBase

class ThumbnailLoadListener(val binding: ToolCardBindingBase) : RequestListener<Drawable> {
    // Load failed: nothing to do here.
    override fun c(e: GlideException?, model: Any, target: Target<Drawable>): Boolean {
        return false
    }

    // Resource ready: show the view that was hidden before loading.
    override fun b(resource: Drawable?, model: Any, target: Target<Drawable>, dataSource: DataSource): Boolean {
        binding.loadingView.setVisibility(View.VISIBLE)
        return false
    }
}
