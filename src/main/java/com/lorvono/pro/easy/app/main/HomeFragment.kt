/*
 * Shows the home screen: a grid of cards from CardListProvider, optionally followed by full-width
 * image-text rows, above a header whose views follow CleanerViewModel's state. initView builds the
 * adapters and the ViewModel, which onResume then relies on. Each resume refreshes the cards and
 * picks state 1 or 0 from the time since a timestamp saved in AdGate. It then sets visibility,
 * text and click handlers from the ViewModel's LiveData values. The storage and usage strings are
 * computed into the ViewModel the first time they are needed and reused after that.
 */
package com.lorvono.pro.easy.app.main

import app.action.CardListProvider
import app.action.CleanerViewModel
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lorvono.pro.easy.app.StringFogDecoder
import com.lorvono.pro.easy.app.main.adapter.ImageTextAdapter
import com.lorvono.pro.easy.app.main.adapter.SpacedGridAdapter
import com.lorvono.pro.easy.app.tool.findItemAt
import com.lorvono.pro.easy.lib.utils.SpaceUtils
import com.lorvono.pro.easy.lib.utils.StorageUtils
import com.lorvono.pro.got.seven.R
import com.qihoo.cleandroid.sdk.utils.FormatUtils
import prefs.AdGate
import app.binding.HomeBinding
import listener.HomeClickListener
import app.stats.Analytics2

class HomeFragment : BaseHomeFragment<HomeBinding>() {

    companion object {
        /**
         * Together with 1 this is one of the two states in which the scan button shows and the
         * alert is hidden; 0 alone also shows the clean-state views and hides the action button.
         */
        const val defaultState = 0
    }

    var adapter: SpacedGridAdapter? = null
    var viewModel: CleanerViewModel? = null
    lateinit var presenter: CardListProvider

    override fun getLayoutId(): Int = R.layout.c3

    override fun initView(savedInstanceState: Bundle?) {
        val concatAdapter = ConcatAdapter(*emptyArray<RecyclerView.Adapter<*>>())

        presenter = CardListProvider(requireActivity())
        val initialCards = presenter.filterCards(
            presenter.settings.sizes
        )

        // The column count comes from a string resource, and parseInt throws NumberFormatException
        // if that string is not a plain integer.
        val spanCount: Int =
        Integer.parseInt(getString(R.string.mb))
        val layoutManager = GridLayoutManager(context, spanCount)
        binding!!.recyclerView.layoutManager = layoutManager

        adapter = SpacedGridAdapter(
            initialCards,
            spanCount,
            requireContext()
        )
        adapter!!.setHasStableIds(true)
        concatAdapter.addAdapter(adapter!!)

        // The image-text section and the custom span lookup are added only when the provider has
        // cards; with none, the default lookup gives every cell a span of 1.
        if (presenter.cards.isNotEmpty()) {
            layoutManager.spanSizeLookup = SpanSizeLookup(concatAdapter, spanCount)

            val recommendedApps = presenter.cards
            val imageTextAdapter = ImageTextAdapter(requireContext(), recommendedApps)
            imageTextAdapter.setHasStableIds(true)
            concatAdapter.addAdapter(imageTextAdapter)
        }

        binding!!.recyclerView.adapter = concatAdapter
        // Zero change duration and no change animations keep items from cross-fading when onResume
        // calls replaceAll.
        binding!!.recyclerView.itemAnimator!!.changeDuration = 0L
        (binding!!.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // NewInstanceFactory with this fragment as owner gives one CleanerViewModel per fragment,
        // kept across configuration changes, so its cached LiveData values outlive the view.
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        ).get(CleanerViewModel::class.java)
        // The HomeClickListener instances in this class differ only by their code: 3 for the
        // header button, 0 scan, 1 icon, 2 action button.
        binding?.headerButton?.setOnClickListener(HomeClickListener(this, 3))
        binding!!.setLifecycleOwner(this)
    }

    class SpanSizeLookup(
        private val concatAdapter: ConcatAdapter,
        private val spanCount: Int
    ) : GridLayoutManager.SpanSizeLookup() {
        /**
         * Grid cards take one column, and anything else, or a position findItemAt cannot resolve,
         * spans the full row; with spanCount 4, four cards share a row and each image-text item
         * fills a whole row.
         */
        override fun getSpanSize(position: Int): Int {
            val adapter = findItemAt(concatAdapter, position)?.first
            return if (adapter is SpacedGridAdapter) 1 else spanCount
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-filters against the current size settings on every resume, so settings changed while
        // the fragment was paused reach the grid.
        adapter!!.replaceAll(presenter.filterCards(presenter.settings.sizes))

        // Time past AdGate's interval means state 1, otherwise 0; for example, an interval of
        // 3600000 ms with the last save 4000000 ms ago gives state 1. The analytics event is
        // logged only when the state changes.
        if (System.currentTimeMillis() - AdGate.getSavedTime(
                StringFogDecoder.decodeString("", "")
            ) > AdGate.getInterval()
        ) {
            if (viewModel!!.stateLiveData.value != 1) {
                viewModel!!.setState(1)
                Analytics2.getInstance().log(StringFogDecoder.decodeString("", ""), "", "")
            }
        } else {
            if (viewModel!!.stateLiveData.value != 0) {
                viewModel!!.setState(0)
                Analytics2.getInstance().log(StringFogDecoder.decodeString("", ""), "", "")
            }
        }

        viewModel!!.iconLiveData.value?.let { iconRes ->
            binding!!.headerBackground.setBackgroundResource(iconRes)
        }

        binding?.scanButton?.visibility = if (viewModel?.stateLiveData?.value == defaultState || viewModel?.stateLiveData?.value == 1) View.VISIBLE else View.GONE

        binding?.usageText?.let { textView ->
            textView.text = viewModel?.let { model ->
                if (model.messageLiveData == null) {
                    model.messageLiveData = MutableLiveData<String?>()
                    model.messageLiveData!!.setValue(SpaceUtils.getUsageValue().toString())
                }
                model.messageLiveData!!.value as String?
            }
        }

        binding?.usedSizeText?.let { textView ->
            textView.text = viewModel?.let { model ->
                if (model.labelLiveData == null) {
                    model.labelLiveData = MutableLiveData<String?>()
                    val totalSpace = StorageUtils.getTotalSpace()
                    val availableSpace = StorageUtils.getAvailableSpace()
                    FormatUtils.formatTrashSize(totalSpace)
                    model.labelLiveData!!.setValue(FormatUtils.formatTrashSize(totalSpace - availableSpace))
                }
                model.labelLiveData!!.value as String?
            }
        }

        binding?.totalSizeText?.let { textView ->
            textView.text = viewModel?.let { model ->
                if (model.hintLiveData == null) {
                    // Created once like the label above, this holds only the total, prefixed with
                    // a slash.
                    model.hintLiveData = MutableLiveData<String?>()
                    val totalSpace = StorageUtils.getTotalSpace()
                    val availableSpace = StorageUtils.getAvailableSpace()
                    model.hintLiveData!!.setValue("/" + FormatUtils.formatTrashSize(totalSpace))
                    FormatUtils.formatTrashSize(totalSpace - availableSpace)
                }
                model.hintLiveData!!.value as String?
            }
        }

        viewModel?.let { model ->
            if (model.buttonLiveData == null) {
                // The icon is taken from model.iconRes only when buttonLiveData is first created;
                // later changes to iconRes do not reach iconImage unless buttonLiveData is
                // replaced or updated.
                model.buttonLiveData = MutableLiveData<Int>().apply { setValue(model.iconRes) }
            }
            model.buttonLiveData!!.value?.let { iconRes ->
                binding!!.iconImage.setImageResource(iconRes)
            }
        }

        binding?.scanButton?.setOnClickListener(HomeClickListener(this, 0))
        binding?.iconImage?.let { view ->
            view.isClickable = if (viewModel?.stateLiveData?.value == defaultState) false else true
        }

        // Icon visibility is changed only when the fo string resource differs from the decoded
        // string; when they match, iconImage keeps its current visibility.
        if (!TextUtils.equals(
                getString(R.string.fo),
                StringFogDecoder.decodeString("", "")
            )
        ) {
            binding?.iconImage?.let { view ->
                view.visibility =
                    if (viewModel?.stateLiveData?.value == defaultState || viewModel?.stateLiveData?.value == 1) View.GONE else View.VISIBLE
            }
        }

        binding?.iconImage?.setOnClickListener(HomeClickListener(this, 1))
        binding?.alertView?.visibility =
            if (viewModel?.stateLiveData?.value == defaultState || viewModel?.stateLiveData?.value == 1) View.GONE else View.VISIBLE

        viewModel?.titleLiveData?.value?.let { titleResId ->
            binding?.titleText?.setText(titleResId)
        }
        viewModel?.subtitleLiveData?.value?.let { subtitleResId ->
            binding?.subtitleText?.setText(subtitleResId)
        }
        viewModel?.buttonTextLiveData?.value?.let { descriptionResId -> // the button's art (a drawable id)
            binding!!.actionButton.setBackgroundResource(descriptionResId)
        }
        binding?.actionButton?.setOnClickListener(HomeClickListener(this, 2))
        // Only state 0 hides the action button; state 1 and any other value show it.
        binding?.actionButton?.visibility =
            if (viewModel?.stateLiveData?.value == defaultState) View.GONE else View.VISIBLE

        viewModel?.descriptionLiveData?.value?.let { buttonTextResId -> // its text (a string id)
            binding?.buttonText?.setText(buttonTextResId)
        }
        // The clean-state view and label are the inverse of the action button and are shown only
        // in state 0.
        binding?.cleanStateView?.visibility = if (viewModel?.stateLiveData?.value == defaultState) View.VISIBLE else View.GONE
        binding?.cleanStateLabel?.visibility = if (viewModel?.stateLiveData?.value == defaultState) View.VISIBLE else View.GONE
    }
}
