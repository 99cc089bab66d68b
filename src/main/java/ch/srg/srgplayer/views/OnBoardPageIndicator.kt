/*
 * Acts as a page indicator for an onboarding ViewPager. Each tab gets a custom view with a single
 * icon: the page's bottomBarIconRes for the current page, and a shared unselected drawable for
 * every other page. setup links the tabs to the pager and draws them once. Nothing else redraws
 * the icons, so updateTabs has to be called again with the new position to move the highlight.
 */
package ch.srg.srgplayer.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import ch.srg.srgplayer.R
import ch.srg.srgplayer.data.onboarding.OnboardingPage

import com.google.android.material.tabs.TabLayout

import java.util.ArrayList

class OnBoardPageIndicator : TabLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setup(viewPager: ViewPager, listPages: ArrayList<OnboardingPage>) {
        // This creates the tabs from the pager's adapter. It must run before updateTabs, which
        // loops only over tabs that already exist.
        setupWithViewPager(viewPager)
        updateTabs(listPages, viewPager.currentItem)
    }

    fun updateTabs(listPages: ArrayList<OnboardingPage>, currentPosition: Int) {
        for (i in 0 until this.tabCount) {
            val tab = this.getTabAt(i)
            // The first child of the TabLayout is cast to the strip that holds the tab views, and
            // each tab view is asked to lay out again.
            val slidingTabStrip = getChildAt(0) as ViewGroup
            val tabView = slidingTabStrip.getChildAt(i)
            tabView.requestLayout()
            val inflater = LayoutInflater.from(tabView.context)
            // A new custom view is inflated on every call and replaces the tab's previous one.
            val customView = inflater.inflate(R.layout.tab_onboarding, null)
            val icon = customView.findViewById<View>(R.id.icon) as ImageView
            if (i == currentPosition) {
                // Only the current position indexes listPages, so the list needs an entry at
                // currentPosition.
                icon.setImageResource(listPages[i].bottomBarIconRes)
            } else {
                icon.setImageResource(R.drawable.onboarding_page_indicator_unselected)
            }
            tab!!.customView = customView
            // The text is cleared so the tab shows only the icon.
            tab.text = ""
        }
    }
}
