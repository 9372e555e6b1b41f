/*
 * Routes view creation for each inflated tag through the AppCompat delegate, so layout tags become
 * AppCompat widgets.
 */
package resources

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDelegate

/** Inflates views through the screen's AppCompat delegate (AppCompat widgets, themes and tints). */
class DelegateFactory(private val delegate: AppCompatDelegate) : LayoutInflater.Factory2 {
    /**
     * A null result lets the inflater create the view itself.
     */
    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? =
        delegate.createView(parent, name, context, attrs)

    /**
     * The older Factory entry point, forwarded with no parent.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? =
        onCreateView(null, name, context, attrs)
}
