package listener

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.action.CleanerViewModel

/** The clean-state buttons of a home header (0 scan, 1 icon, 2 action, 3 header): each runs the current state's action. */
class HomeClickListener(private val fragment: Fragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        ViewModelProvider(fragment, ViewModelProvider.NewInstanceFactory()).get(CleanerViewModel::class.java).handleAction()
    }
}
