/*
 * Inflates the app's generated item bindings and custom views inside a bare AppCompatActivity and
 * checks the texts and views that result. Data comes from ilService, fetched through the app entry
 * point, so each test loads media and shows through the same objects the app uses. The activity is
 * built lazily once per test. shown is the common path: it attaches the binding, gives it a
 * lifecycle owner, forces pending bindings and settles before collecting texts. The last two tests
 * cover EmptyListView and RecyclerItemTouchHelper without bindings.
 */
package ch.srg.srgplayer.common.view

import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.srg.srgplayer.PlayMobileApplication
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.RecyclerItemTouchHelper
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.databinding.ItemLiveBinding
import ch.srg.srgplayer.databinding.ItemMediaListVerticalBinding
import ch.srg.srgplayer.databinding.ItemShowBinding
import ch.srg.srgplayer.testing.AppStart
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The app's item bindings and views, inflated through its data-binding mapper and shown with the stand-in server's data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlayMobileApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ItemBindingsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppStart.server()
    }

    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }
    private val ilService get() = activity.getAppEntryPoint().ilService

    @After
    fun tearDown() = AppStart.tearDown()

    private fun <T : ViewDataBinding> shown(binding: T): List<String> {
        activity.setContentView(binding.root)
        // Without a lifecycle owner, LiveData used in the layout is not observed, so values such
        // as the playback position would not appear.
        binding.lifecycleOwner = activity
        binding.executePendingBindings()
        AppStart.settle(500)
        return AppStart.texts(binding.root)
    }

    @Test
    fun aMediaItemShowsItsTitleDurationAndProgress() {
        val media = runBlocking { ilService.getMediaByUrn("urn:rts:video:1001") }
        // The position is set before inflation through the repository the item reads from. A
        // quarter of the duration is expected to show as progress 25.
        activity.getAppEntryPoint().mediaUserInformationRepository.getDisplayableMediaInformation(media.urn)
            .lastPlaybackPosition.value = media.duration / 4
        val binding = ItemMediaListVerticalBinding.inflate(activity.layoutInflater)
        binding.media = media

        val texts = shown(binding)
        // containsAll rather than equality, so other texts in the item don't matter; the message
        // prints every text when the check fails.
        assertTrue(texts.toString(), texts.containsAll(listOf("Evening News of yesterday", "30 mn")))
        assertEquals(25, binding.root.findViewById<ProgressBar>(R.id.media_image_progress).progress)
    }

    @Test
    fun aShowItemShowsItsTitle() {
        val binding = ItemShowBinding.inflate(activity.layoutInflater)
        // single() fails unless exactly one show comes back for the URN.
        binding.show = runBlocking { ilService.getShowListByUrns("urn:rts:show:tv:101") }.list.single()

        assertTrue(shown(binding).contains("Science Lab"))
    }

    @Test
    fun theLiveItemShowsTheProgramOnAirAndItsRemainingTime() {
        val binding = ItemLiveBinding.inflate(activity.layoutInflater)
        binding.media = runBlocking { ilService.getMediaByUrn("urn:rts:video:3001") }

        val texts = shown(binding)
        val title = binding.root.findViewById<android.widget.TextView>(R.id.item_live_channel_title).text.toString()
        assertTrue(title.isNotBlank())
        // The title must be filled but differ from the channel's own name, showing that the
        // program on air takes its place.
        assertNotEquals("the channel's own title gives way to the program's", "TV One", title)
        assertTrue(texts.toString(), texts.any { it.endsWith("remaining") })
    }

    @Test
    fun anEmptyListShowsItsMessageAndNoMessageHidesIt() {
        val empty = EmptyListView(activity, null)
        activity.setContentView(FrameLayout(activity).apply { addView(empty) })
        empty.message = EmptyListView.Message(R.string.NO_FAVORITE, R.string.FAVORITE_TUTORIAL, R.drawable.ic_favorite_empty)
        assertEquals(listOf("No favorites", "Add a show to your favorites to find it here."), AppStart.texts(empty))

        empty.message = null
        // Clearing the message leaves no text in the view at all.
        assertTrue(AppStart.texts(empty).isEmpty())
    }

    @Test
    fun theSwipeHelperReportsTheSwipedPosition() {
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(android.widget.TextView(parent.context).apply { minHeight = 100 }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                override fun getItemCount() = 3
            }
        }
        activity.setContentView(list)
        AppStart.settle(100)
        val swiped = mutableListOf<Int>()
        val helper = RecyclerItemTouchHelper<Any>(0, ItemTouchHelper.LEFT) { _, _, position -> swiped += position }
        ItemTouchHelper(helper).attachToRecyclerView(list)

        // onSwiped is called directly instead of simulating a drag. The callback receives the
        // adapter position of the given holder.
        helper.onSwiped(list.findViewHolderForAdapterPosition(2)!!, ItemTouchHelper.LEFT)
        assertEquals(listOf(2), swiped)
    }
}
