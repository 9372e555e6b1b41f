package app.photo.adapter

import android.view.View
import com.lorvono.pro.easy.app.main.adapter.ItemRenderer

/** The select icon of a WhatsApp row: hands the row's node to the screen (type 0 a category, 1 a file) and redraws. */
class BadgeClickListener(val adapter: ProfessionalCategoryAdapter, val holder: ItemRenderer.ViewHolder, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.listener?.onItemSelected(type, holder.item)
        adapter.notifyDataChanged()
    }
}
