/*
 * One click handler serves several buttons on the repeat-file detail screen, choosing its behavior
 * by the action code fixed at construction. Action 0 toggles select-all. Action 1 builds a
 * confirmation dialog whose buttons reuse this class with actions 3 and 4. The other actions
 * dismiss cancelDialog, confirmDialog or resultDialog held on the shared presenter, and every
 * branch expects the presenter's activity to be non-null.
 */
package app.junk

import android.view.View
import app.binding.AbstractIncludeBinding
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.dialog.CommonDialog
import com.lorvono.pro.easy.app.main.MainActivity
import com.lorvono.pro.easy.app.tool.StatisticsReporter
import com.lorvono.pro.easy.lib.utils.DoubleClickGuard
import com.lorvono.pro.got.seven.R
import format.SizeFormatter
import app.stats.Analytics2

class RepeatFileClickListener(val owner: RepeatFileDetailPresenter, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0-> {
                Analytics2.getInstance().trackExpanded(owner.activity!!.sourceType, StringFogDecoder.decodeString("", ""), owner.activity!!.intentTag, owner.activity!!.filePath)
                // The header text view's selected flag holds the select-all state. Reading it
                // before flipping lets the view and the items take the same inverse value, so
                // selected true becomes false and false is passed to setAllChecked.
                val boo = (owner.activity!!.binding as AbstractIncludeBinding).settingsInclude.textView.isSelected()
                (owner.activity!!.binding as AbstractIncludeBinding).settingsInclude.textView.setSelected(!boo)
                owner.setAllChecked(!boo)
            }
            1-> {
                // The dialog is built only when DoubleClickGuard accepts this click.
                if (DoubleClickGuard.getInstance().isValidClick()) {
                    // Reads each item's selection state; the result is not used
                    for (group in owner.groups) {
                        for (item in group.items) {
                            item!!.fileInfo.isSelected
                        }
                    }
                    // Dialog building needs the activity for strings and the fragment manager, so
                    // it is skipped when none is attached.
                    if (owner.hasActivity()) {
                        val builder: CommonDialog.Builder = CommonDialog.Builder()
                        builder.options.title = owner.activity!!.getString(
                            R.string.d5
                        )
                        builder.options.message =
                            owner.activity!!.getString(R.string.lq)
                        val sizeText = SizeFormatter.format(owner.selectedSize())
                        // The dialog is stored on the presenter before it is shown so that action
                        // 4 can later dismiss it.
                        owner.confirmDialog = builder.build()
                        builder.options.positiveText = sizeText
                        builder.setTextColor()
                        // The negative button runs action 3, which starts the cleanup, while the
                        // positive button runs action 4, which only reports and dismisses.
                        builder.setNegativeButton(
                            owner.activity!!.getString(R.string.ld),
                            RepeatFileClickListener(owner, 3)
                        )
                        // Back in this dialog goes to DialogKeyListener3 action 1, which dismisses
                        // whichever dialog received the key.
                        builder.options.keyListener = DialogKeyListener3(owner, 1)
                        builder.setPositiveButton(
                            owner.activity!!.getString(R.string.lc),
                            RepeatFileClickListener(owner, 4)
                        )
                        owner.confirmDialog!!.show(
                            owner.activity!!.getSupportFragmentManager(),
                            StringFogDecoder.decodeString("", "")
                        )
                        StatisticsReporter.reportClickSix(owner.activity!!)
                    }
                }
            }
            2-> {
                StatisticsReporter.reportClickSeven(owner.activity)
                owner.cancelDialog!!.dismissAllowingStateLoss()
                // Nulling cancelDialog matches the back-key path in DialogKeyListener3 action 0.
                owner.cancelDialog = null
            }
            3-> {
                // The cleanup is started through the presenter's static entry point, with the
                // presenter passed in.
                RepeatFileDetailPresenter.startCleanup(owner)
            }
            4-> {
                StatisticsReporter.reportClickFive(owner.activity)
                owner.confirmDialog!!.dismissAllowingStateLoss()
            }
            5-> {
                StatisticsReporter.reportClickOne(owner.activity)
                owner.resultDialog!!.dismissAllowingStateLoss()
            }
            else-> {
                // Any action above 5 closes the result dialog, opens MainActivity and finishes
                // this activity, so it leaves the back stack.
                StatisticsReporter.reportClickTwo(owner.activity)
                owner.resultDialog!!.dismissAllowingStateLoss()
                owner.activity!!.startActivity(
                    MainActivity.createIntent(
                        owner.activity!!,
                        StringFogDecoder.decodeString("", "")
                    )
                )
                owner.activity!!.finish()
            }
        }
    }
}
