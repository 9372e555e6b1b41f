package app.clean

import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalCategory

/** The icon of a WhatsApp category row (the categories' names are hidden, so all share the feature's icon). */
class CategoryIcon(val category: ProfessionalCategory) {
    val iconRes: Int = R.drawable.hy
}
