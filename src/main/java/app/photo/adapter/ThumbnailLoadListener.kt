/*
 * Glide request listener that reveals a card's loading view once that card's image is ready.
 */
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
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        // Returning false leaves the failure to Glide's default handling of the target.
        return false
    }

    // Resource ready: show the view that was hidden before loading.
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        binding.loadingView.setVisibility(View.VISIBLE)
        // False means the event is not consumed, so Glide still puts the drawable into the target.
        return false
    }
}
