package listener

import com.lorvono.pro.easy.app.fc.model.data.fc11.BaseScanItem

/** Told when a scan result row is tapped ([onItemClick]) or its action button is pressed ([onItemAction]). */
interface ItemActionListener {
    fun onItemClick(item: BaseScanItem)
    fun onItemAction(item: BaseScanItem)
}
