package listener

import android.view.View
import com.lorvono.pro.easy.app.main.HomeFragment

/** The clean-state buttons of the home header (0 scan, 1 icon, 2 action, 3 header): each runs the current state's action. */
class HomeClickListener(private val fragment: HomeFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel?.handleAction()
    }
}
