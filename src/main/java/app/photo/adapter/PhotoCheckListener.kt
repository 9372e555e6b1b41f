/*
 * Forwards a user's check on a similar-photo checkbox to the adapter's callback and refreshes that
 * one row.
 */
package app.photo.adapter

import android.widget.CompoundButton
import com.qihoo.cleandroid.sdk.mobilesmart.entry.PhotoSimilarItemInfo

internal class PhotoCheckListener(
    val adapter: PhotoSimilarAdapter,
    val info: PhotoSimilarItemInfo,
    val position: Int
) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // React only to changes made by the user's press
        if (compoundButton.isPressed) {
            // Programmatic `isChecked` changes made while binding are not pressed, so they do not
            // reach the callback.
            this.adapter.callback.onItemCheck(this.info)
            this.adapter.notifyItemChanged(this.position)
        }
    }
}
