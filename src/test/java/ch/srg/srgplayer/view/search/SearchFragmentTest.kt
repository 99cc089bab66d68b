/*
 * Drives the search screen of the running app under Robolectric. Each test opens search through
 * the bottom navigation or a deep link, submits a query, then reads the outcome out of nested
 * fragment managers. The helpers build on one another: openSearch selects the search tab and
 * clicks the field, and search submits a query. searchFragment takes the SearchFragment out of the
 * main nav host, shownPage takes the current page out of that fragment's own nav host, and results
 * reads the paging adapter's snapshot from that page. The server is started once for the class,
 * and the app is torn down after each test.
 */
package ch.srg.srgplayer.view.search

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagingSource
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.data.search.SearchItem
import ch.srg.srgplayer.common.view.search.QueryMediaParams
import ch.srg.srgplayer.testing.AppStart
import ch.srg.srgplayer.view.MainActivity
import ch.srg.srgplayer.view.search.most.MostSearchedShowFragment
import ch.srg.srgplayer.view.search.result.SearchResultFragment
import ch.srg.srgplayer.view.search.result.SearchResultViewModelPagingSource
import ch.srg.srgplayer.views.SwipeRefreshLayoutWithRecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The search screen, opened from the search tab's field or the search link, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchFragmentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()
    }

    /**
     * Runs after each test, so each test starts its own app through AppStart.start or openSearch.
     */
    @After
    fun tearDown() = AppStart.tearDown()

    /**
     * The search field lives on the search home, so the tab is selected before the field is
     * clicked; the activity is returned for the view and fragment lookups that follow.
     */
    private fun openSearch(): MainActivity {
        val activity = AppStart.start().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.search_home
        AppStart.settle(300)
        activity.findViewById<View>(R.id.search_field).performClick()
        AppStart.settle()
        return activity
    }

    private fun search(activity: MainActivity, query: String) {
        // Passing true submits the query, as the keyboard's search key would, instead of only
        // filling in the text.
        activity.findViewById<SearchView>(R.id.search_view).setQuery(query, true)
        AppStart.settle()
    }

    /**
     * Two levels: the activity's main nav host, then its primary navigation fragment, which must
     * be a SearchFragment or the cast throws.
     */
    private fun searchFragment(activity: MainActivity) = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)
        as NavHostFragment).childFragmentManager.primaryNavigationFragment as SearchFragment

    /**
     * The search fragment has its own nav host, whose primary navigation fragment is the page on
     * show, either the most-searched list or the result list; the !! fails the test when no page
     * is current.
     */
    private fun shownPage(activity: MainActivity): Fragment = (searchFragment(activity).childFragmentManager
        .findFragmentById(R.id.nav_host_search_container) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /**
     * Reads the items already loaded into the paging adapter rather than what is drawn, and throws
     * if the shown page is not a SearchResultFragment.
     */
    private fun results(activity: MainActivity): List<SearchItem> = (shownPage(activity) as SearchResultFragment).adapter.snapshot().items

    /**
     * Keeps only media entries, in adapter order, and drops the show list items so that assertions
     * compare media titles alone.
     */
    private fun mediaTitles(items: List<SearchItem>) = items.filterIsInstance<SearchItem.MediaItem>().map { it.value.title }

    @Test
    fun anEmptyQueryShowsTheMostSearchedShows() {
        val activity = openSearch()

        assertTrue(shownPage(activity) is MostSearchedShowFragment)
        val texts = AppStart.texts(shownPage(activity).requireView())
        // Filtering to three known titles keeps unrelated texts out while still checking order;
        // Mountain Stories must not appear, and the other two must appear in this order.
        assertEquals(listOf("Evening News", "Science Lab"), texts.filter { it in listOf("Evening News", "Science Lab", "Mountain Stories") })
    }

    @Test
    fun aQueryShowsTheShowsAndMediaFoundByTheServer() {
        val activity = openSearch()
        search(activity, "records")

        val items = results(activity)
        // The shows found arrive as a single ShowListItem holding a list, and single() fails if
        // there are none or several.
        assertEquals(listOf("Jazz Corner"), items.filterIsInstance<SearchItem.ShowListItem>().single().list.map { it.title })
        assertEquals(listOf("Piano trios"), mediaTitles(items))
        // Also checks that both titles are drawn in the window, not only held in the adapter.
        assertTrue(AppStart.texts(activity.window.decorView).containsAll(listOf("Jazz Corner", "Piano trios")))
    }

    @Test
    fun theSearchLinkOpensTheSearchOnItsQuery() {
        // The query comes only from the link, so the search view's text and the loaded results
        // both show that the link was handled.
        val activity = AppStart.start("playrtr://search?query=records").get()

        assertEquals("records", activity.findViewById<SearchView>(R.id.search_view).query.toString())
        assertEquals(listOf("Piano trios"), mediaTitles(results(activity)))
    }

    @Test
    fun theMediaFoundArePagedAlongTheServersNextLinks() = runBlocking {
        val activity = openSearch()
        search(activity, "the")
        // A second paging source over the fragment's own view model with the same query, so its
        // pages can be compared with what the adapter loaded.
        val source = SearchResultViewModelPagingSource((shownPage(activity) as SearchResultFragment).searchResultViewModel, QueryMediaParams("the", null))

        // A Refresh with a null key asks for the first page with load size 2; the cast fails the
        // test if the source returns an error instead of a page.
        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        // The append key is the first page's nextKey, and the !! fails when no next page followed
        // the first two items.
        val second = source.load(PagingSource.LoadParams.Append(first.nextKey!!, 2, false)) as PagingSource.LoadResult.Page

        val all = mediaTitles(results(activity))
        // Two pages of two must equal the adapter's first four titles, so paging neither skips nor
        // repeats media.
        assertEquals(all.take(4), (first.data + second.data).map { (it as Media).title })
    }

    @Test
    fun theMediaTypeFilterNarrowsTheMediaFound() {
        val activity = openSearch()
        search(activity, "the")
        // Both titles are present before filtering, so the later absence of The pass comes from
        // the filter.
        assertTrue(mediaTitles(results(activity)).containsAll(listOf("The pass", "Night trains")))

        filters(activity).findViewById<View>(R.id.content_type_audio).performClick()
        AppStart.settle()

        // After the audio filter, exactly these two titles remain, in this order.
        assertEquals(listOf("Night trains", "Big bands"), mediaTitles(results(activity)))
    }

    /** The filters of the toolbar's filter icon. */
    private fun filters(activity: MainActivity): View {
        // Clicks the menu item through Robolectric's shadow; the settings fragment is then found
        // by its tag in the search fragment's child manager, and the !! fails if it was never
        // added.
        shadowOf(activity).clickMenuItem(R.id.search_settings)
        AppStart.settle(300)
        return searchFragment(activity).childFragmentManager.findFragmentByTag("SETTINGS_FRAGMENT_TAG")!!.requireView()
    }

    @Test
    fun aShowPickedInTheShowListNarrowsTheMediaFound() {
        val activity = openSearch()
        search(activity, "the")
        filters(activity).findViewById<View>(R.id.show_button).performClick()
        AppStart.settle(300)
        // The show list is a DialogFragment that is also found by tag in the search fragment's
        // child manager.
        val list = (searchFragment(activity).childFragmentManager.findFragmentByTag("SHOW_LIST_FRAGMENT_TAG") as DialogFragment).requireView()

        val items = list.findViewById<RecyclerView>(R.id.items)
        // A list with zero height has laid out no rows, so the pick below would find no checkbox.
        assertTrue(items.height > 0)
        (0 until items.childCount).map { items.getChildAt(it) as CheckBox }.single { it.text.startsWith("Mountain Stories") }.performClick()
        // The pick is applied only when the dialog is confirmed with its positive button.
        list.findViewById<View>(R.id.button_positive).performClick()
        AppStart.settle()

        // Of the results for the query, only The pass remains once Mountain Stories is the chosen
        // show.
        assertEquals(listOf("The pass"), mediaTitles(results(activity)))
    }

    @Test
    fun tappingTheChosenMediaTypeAgainKeepsItChosen() {
        val activity = openSearch()
        search(activity, "the")
        val audio = filters(activity).findViewById<MaterialButton>(R.id.content_type_audio)

        // The second click lands on the button that is already checked; it must stay checked, and
        // the results must stay filtered to audio.
        repeat(2) { audio.performClick(); AppStart.settle(300) }

        assertTrue(audio.isChecked)
        assertEquals(listOf("Night trains", "Big bands"), mediaTitles(results(activity)))
    }

    @Test
    fun aQueryWithoutHitShowsTheEmptyView() {
        val activity = openSearch()
        search(activity, "zzzz")

        // The result page's list widget holds both the recycler and the empty view, so visibility
        // is checked on each.
        val list = shownPage(activity).requireView().findViewById<SwipeRefreshLayoutWithRecyclerView>(R.id.recycler_view)
        assertTrue(list.emptyListView.isShown)
        assertEquals(activity.getString(R.string.NO_CONTENT), list.emptyListView.title.toString())
        assertFalse(list.recyclerView.isShown)
    }
}
