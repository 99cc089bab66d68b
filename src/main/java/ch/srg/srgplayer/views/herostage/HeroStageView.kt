/*
 * A horizontal pager shows the hero stage items, with a tab strip acting as a page indicator kept
 * in step with the adapter's list size. Setting an adapter registers an observer that rebuilds the
 * tabs whenever the data changes, and page selection moves the selected tab. A side margin is
 * computed once at construction from the screen width. That margin is shared by the item
 * decoration, the page transformer and the adapter's text margin, which together keep each item
 * centred and fade the image of pages further from the centre.
 */
package ch.srg.srgplayer.views.herostage

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.pacsection.PacHeroStageAdapter
import ch.srg.srgplayer.common.utils.AppUtils
import ch.srg.srgplayer.databinding.HeroStageViewBinding

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.WithFragmentBindings

import javax.inject.Inject

import kotlin.math.abs
import kotlin.math.roundToInt

@AndroidEntryPoint
@WithFragmentBindings
class HeroStageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : Hilt_HeroStageView(context, attrs, defStyleAttr, defStyleRes) {
    private val binding = HeroStageViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapterData = HeroStageAdapterObserver()
    private var itemMarginWidth = 0

    @Inject
    lateinit var displayMetrics: DisplayMetrics

    private var currentAdapter: PacHeroStageAdapter? = null

    val heroStageAdapter: PacHeroStageAdapter?
        get() = currentAdapter

    /**
     * Setting the same adapter again does nothing, so the observer is never registered twice on
     * one adapter.
     */
    fun setHeroStageAdapter(adapter: PacHeroStageAdapter) {
        val oldAdapter = currentAdapter
        if (oldAdapter === adapter) return

        // At this point currentAdapter still holds the old adapter, so the observer is taken off
        // the old one.
        oldAdapter?.let { currentAdapter!!.unregisterAdapterDataObserver(adapterData) }
        currentAdapter = adapter
        currentAdapter!!.registerAdapterDataObserver(adapterData)

        // The margin is already known here because it is computed in init, before any adapter can
        // be set.
        currentAdapter!!.setHeroStageTextMargin(itemMarginWidth)
        binding.heroStageList.adapter = currentAdapter
    }

    val currentItem: Int
        get() = binding.heroStageList.currentItem

    init {

        binding.heroStageList.setPageTransformer(HeroStagePageTransformer())
        binding.heroStageList.addItemDecoration(HeroStageItemDecoration())
        binding.heroStageList.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The adapter position can exceed the list size, so it is reduced modulo the size;
                // with 5 items, position 7 selects tab 2.
                val currentList = heroStageAdapter?.currentList ?: return
                val tab = if (currentList.isEmpty()) null else binding.tabs.getTabAt(position % currentList.size)
                tab?.let { binding.tabs.selectTab(it) }
            }
        })

        // Two pages on each side stay laid out, so the transformer also reaches the neighbours of
        // the current page.
        binding.heroStageList.offscreenPageLimit = 2

        // Relies on displayMetrics being injected by the time init runs; the margin is computed
        // only here.
        computeItemMarginWidth()
    }

    fun setCurrentItem(startPosition: Int, smoothScrolling: Boolean) {
        binding.heroStageList.setCurrentItem(startPosition, smoothScrolling)
    }

    private fun computeItemMarginWidth() {
        val screenIsTablet = AppUtils.isTablet(context)
        val landscape: Boolean = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val screenWidth = displayMetrics.widthPixels

        val itemWidth: Int

        if (screenIsTablet) {
            if (!landscape) {
                itemWidth = screenWidth
            } else {
                // Tablet in landscape: limit the size to 16:9
                val height = resources.getDimension(R.dimen.hero_stage_image_height)
                // Width follows the image height; a height of 450 px gives 800 px.
                itemWidth = (height * RATIO_TABLET_LANDSCAPE).toInt()
            }
        } else {
            // Phone: item width derived from the screen width
            itemWidth = (screenWidth * RATIO_PHONE).toInt()
        }
        // Half the leftover width goes to each side: a 2000 px screen with an 800 px item gives
        // 600.
        itemMarginWidth = (screenWidth - itemWidth) / 2
    }

    private fun populateTabs(count: Int) {
        // An unchanged count keeps the existing tabs and their selection.
        if (binding.tabs.tabCount == count) return
        binding.tabs.removeAllTabs()
        if (count <= 0) return

        for (i in 0 until count) {
            val tab = binding.tabs.newTab()
            tab.contentDescription = null
            binding.tabs.addTab(tab)
        }

        // Change touch event listener to avoid changing tabs manually
        val tabStrip = binding.tabs.getChildAt(0) as LinearLayout
        // Each tab view consumes every touch, so tabs change only through page selection.
        for (i in 0 until tabStrip.childCount) {
            tabStrip.getChildAt(i).setOnTouchListener { v, event -> true }
        }
    }

    /**
     * Registered only on the current adapter, so heroStageAdapter is set whenever it fires; every
     * change rebuilds the tabs from the list size.
     */
    private inner class HeroStageAdapterObserver : RecyclerView.AdapterDataObserver() {
        private fun updateTabs() {
            populateTabs(heroStageAdapter!!.currentList.size)
        }

        override fun onChanged() {
            updateTabs()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            updateTabs()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            updateTabs()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            updateTabs()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            updateTabs()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            updateTabs()
        }
    }

    private inner class HeroStagePageTransformer : ViewPager2.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            // A page at position 1 moves left by twice the margin, closing the gap that the two
            // decoration margins leave between it and the centred page.
            page.translationX = (-1 * itemMarginWidth * 2 * position)
            // Apply the opacity
            val itemImage = page.findViewById<View>(R.id.media_item_image)
            // Pages past 1.5 on either side stay at 0.33. Otherwise, at position 0 the alpha is 1,
            // and at 0.75 it is 1 - 0.5 = 0.5, rounded to two decimals.
            val alpha = if (position < -1.5f || position > 1.5f) 0.33f else ((1 - abs(position) / 1.5f % 1) * 100).roundToInt() / 100f
            itemImage?.let {
                if (it.alpha != alpha) {
                    it.alpha = alpha
                }
            }
        }
    }

    private inner class HeroStageItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The same margin on both sides keeps each item centred inside its full-width page.
            outRect.right = itemMarginWidth
            outRect.left = itemMarginWidth
            outRect.bottom = 0
            outRect.top = 0
        }
    }

    companion object {
        private const val TAG = "HeroStage"
        private const val RATIO_PHONE = 16 / 11f
        private const val RATIO_TABLET_LANDSCAPE = 16 / 9f
    }
}
