package ch.srg.srgplayer.view.pac

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.R
import ch.srg.srgplayer.testing.AppStart
import ch.srg.srgplayer.view.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView

/** A user's ways through the started app: tabs, and clicks on what the screen shows. */
object AppPaths {
    fun navHost(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment

    /**
     * Throws when the nav host has no primary fragment.
     */
    fun screen(activity: MainActivity): Fragment = navHost(activity).childFragmentManager.primaryNavigationFragment!!

    fun tab(activity: MainActivity, tab: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = tab
        AppStart.settle()
    }

    fun find(view: View, match: (View) -> Boolean): View? = when {
        // A hidden view is skipped along with all its children.
        !view.isShown -> null
        match(view) -> view
        // Depth first: the first match in child order wins.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /** Scrolls the screen's list until [match] shows, and clicks it (or the clickable view holding it). */
    fun click(activity: MainActivity, match: (View) -> Boolean) {
        val root = screen(activity).requireView()
        val list = find(root) { it is RecyclerView } as RecyclerView?
        var view = find(root, match)
        var position = 0
        // One position at a time up to the adapter's item count, stopping as soon as the match
        // shows.
        while (view == null && list != null && position < list.adapter!!.itemCount) {
            list.scrollToPosition(position++)
            AppStart.settle(200)
            view = find(root, match)
        }
        var target: View = checkNotNull(view) { "not on screen: " + AppStart.texts(root) }
        // Climbs to the nearest clickable ancestor; with none, the cast fails once the parent is
        // no longer a View.
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        AppStart.settle()
    }

    /** The profile tab's toolbar entry opens the settings; then their row showing [text] is clicked. */
    fun clickSettingsRow(activity: MainActivity, text: String) {
        tab(activity, R.id.profile_home)
        activity.findViewById<View>(R.id.play_settings).performClick()
        AppStart.settle(500)
        click(activity) { it is TextView && it.text.toString() == text }
    }
}
