/*
 * Turns PAC sections into RecyclerView rows. getPacItemViewType picks an integer view type from a
 * section's sectionType and representationName. getPacLayoutId picks the row layout for that type,
 * and getPacViewHolder builds the matching holder for the inflated view. Each holder is bound to a
 * section first; then markAttach starts the holder's own lifecycle and observes the section's data
 * LiveData, passing each emission to an inner adapter or to the binding, and markDetach destroys
 * that lifecycle. Inner lists of media swimlanes share one recycled view pool owned by this
 * object, and show lists share another.
 */
package ch.srg.srgplayer.view.pac

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Topic
import ch.srg.srgplayer.R
import ch.srg.srgplayer.adapters.ShowListAdapter
import ch.srg.srgplayer.adapters.pacsection.PacHeroStageAdapter
import ch.srg.srgplayer.adapters.pacsection.PacLiveListAdapter
import ch.srg.srgplayer.adapters.pacsection.PacMediaListAdapter
import ch.srg.srgplayer.adapters.pacsection.PacMediaWithShowListAdapter
import ch.srg.srgplayer.adapters.pacsection.PacTopicsAdapter
import ch.srg.srgplayer.common.adapters.handlers.ItemListHandler
import ch.srg.srgplayer.common.data.pac.PacList
import ch.srg.srgplayer.common.data.pac.PacListMedia
import ch.srg.srgplayer.common.data.pac.PacListMediaWithShow
import ch.srg.srgplayer.common.data.pac.PacListShow
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.common.utils.recyclerview.FixedHorizontalLayoutManager
import ch.srg.srgplayer.common.view.pac.HighlightView
import ch.srg.srgplayer.common.view.pac.PacSectionHandler
import ch.srg.srgplayer.databinding.PacHeroStageBinding
import ch.srg.srgplayer.databinding.PacListBinding
import ch.srg.srgplayer.databinding.PacLiveBinding
import ch.srg.srgplayer.databinding.PacMediaElementBinding
import ch.srg.srgplayer.databinding.PacShowAccessHomeBinding
import ch.srg.srgplayer.databinding.PacShowAccessSearchBinding
import ch.srg.srgplayer.databinding.PacShowElementBinding
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import ch.srg.srgplayer.views.BindableViewHolder
import kotlin.random.Random

/**
 * lifecycleOwner is the outer owner given to data bindings and inner adapters; it is distinct from
 * each holder's own lifecycle. useShowPoster picks poster_item_width over media_item_width for
 * show rows and is passed to every ShowListAdapter. displayShowTitle reaches the media list
 * adapters and the single media element binding, but not the media-with-show or hero stage
 * adapters.
 */
class PacSectionAdapterUtils(private val lifecycleOwner: LifecycleOwner,
                             val actionHandler: PacSectionHandler,
                             private val useShowPoster: Boolean = false,
                             private val displayShowTitle: Boolean = true) {

    /**
     * getPacItemViewType returns these view type ids, and getPacViewHolder and getPacLayoutId
     * accept them. All three must change together, since an id missing from either of the latter
     * two throws.
     */
    companion object {
        private const val TAG = "PacSectionAdapter"
        /**
         * editorialViewType shares its holder and layout with mediaElementSwimlaneViewType (15),
         * and highlightViewType (16) shares them with showPromotionHighlightView (17).
         */
        const val editorialViewType = 0
        const val heroStageViewType = 1
        const val mediaSwimlaneViewType = 2
        const val mediaGridViewType = 3
        const val mediaElementViewType = 4
        const val favoritesViewType = 5
        const val showSwimlaneViewType = 6
        const val showGridViewType = 7
        const val showElementViewType = 8
        const val liveViewType = 9
        const val topicsSwimlaneViewType = 10
        const val topicsGridViewType = 11
        const val mediaWithShowViewType = 12
        const val showAccessHomeType = 13
        const val showAccessSearchType = 14
        const val mediaElementSwimlaneViewType = 15
        const val highlightViewType = 16
        const val showPromotionHighlightView = 17
    }

    /**
     * Handles the section itself rather than its items, and is set as binding.actionHandler on the
     * list rows. A click forwards the section to onPacSectionClick, while a long click is reported
     * as handled (true) and does nothing else.
     */
    private val pacSectionActionHandler = object : ItemListHandler<PacSection> {
        override fun itemClicked(item: PacSection) {
            actionHandler.onPacSectionClick(item)
        }

        override fun itemLongClicked(item: PacSection): Boolean {
            return true
        }
    }

    /**
     * The inner lists of MediaSwimlaneViewHolder and MediaElementSwimlaneViewHolder share this
     * pool, so item views released by one such row can be reused by another. Both pools live as
     * long as this object.
     */
    private val mediaRecycledViewPool = RecyclerView.RecycledViewPool()
    /**
     * The inner lists of FavoritesViewHolder, ShowListViewHolder and ShowGridViewHolder share this
     * pool in the same way.
     */
    private val showRecycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * Builds the holder for a view already inflated from getPacLayoutId(viewType). Many holders
     * bind to pac_list, so the pairing of type and holder here must stay in line with the layouts
     * there. Ids 0 to 17 are all covered, and any other id throws IllegalArgumentException.
     */
    fun getPacViewHolder(itemView: View, viewType: Int): PacSectionViewHolder {
        return when (viewType) {
            editorialViewType, mediaElementSwimlaneViewType -> MediaElementSwimlaneViewHolder(itemView)
            heroStageViewType -> HeroStageViewHolder(itemView)
            mediaGridViewType -> MediaGridViewHolder(itemView)
            mediaSwimlaneViewType -> MediaSwimlaneViewHolder(itemView)
            mediaElementViewType -> MediaElementViewHolder(itemView)
            favoritesViewType -> FavoritesViewHolder(itemView)
            mediaWithShowViewType -> MediaWithShowSwimlaneViewHolder(itemView)
            showSwimlaneViewType -> ShowListViewHolder(itemView)
            showGridViewType -> ShowGridViewHolder(itemView)
            showElementViewType -> ShowElementViewHolder(itemView)
            liveViewType -> LiveViewHolder(itemView)
            topicsSwimlaneViewType -> TopicsSwimlaneViewHolder(itemView)
            topicsGridViewType -> TopicsGridViewHolder(itemView)
            showAccessHomeType -> PacShowAccessHomeViewHolder(itemView)
            showAccessSearchType -> PacShowAccessSearchViewHolder(itemView)
            highlightViewType, showPromotionHighlightView -> HighlightViewHolder(itemView)
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    /**
     * Ten types share pac_list and differ only in the holder, adapter and layout manager used on
     * its elementList. An id without a layout throws IllegalStateException, not the
     * IllegalArgumentException of getPacViewHolder.
     */
    fun getPacLayoutId(viewTypeId: Int): Int {
        return when (viewTypeId) {
            editorialViewType,
            mediaSwimlaneViewType,
            mediaGridViewType,
            favoritesViewType,
            showSwimlaneViewType,
            showGridViewType,
            topicsSwimlaneViewType,
            topicsGridViewType,
            mediaWithShowViewType,
            mediaElementSwimlaneViewType -> R.layout.pac_list
            heroStageViewType -> R.layout.pac_hero_stage
            mediaElementViewType -> R.layout.pac_media_element
            showElementViewType -> R.layout.pac_show_element
            liveViewType -> R.layout.pac_live
            showAccessHomeType -> R.layout.pac_show_access_home
            showAccessSearchType -> R.layout.pac_show_access_search
            highlightViewType, showPromotionHighlightView -> R.layout.pac_highlight
            else -> throw IllegalStateException("No layout matching this id : $viewTypeId")
        }
    }

    /**
     * Chooses in two steps: sectionType first, then representationName within it. An unknown
     * representation falls back to a swimlane for MediaSection and ShowSection, but throws for
     * SimpleSection. An unknown sectionType also throws. MediaSectionWithShow ignores the
     * representation. Example: a MediaSection with representation HeroStage gives 0 when
     * accessibilityEnabled is true, which yields MediaElementSwimlaneViewHolder on pac_list.
     * Otherwise it gives 1, which yields HeroStageViewHolder on pac_hero_stage.
     */
    fun getPacItemViewType(section: PacSection, accessibilityEnabled: Boolean): Int {
        val representationName = section.representationName
        return when (section.sectionType) {
            "MediaSection" -> when (representationName) {
                // With accessibility on, the hero stage is shown as an editorial swimlane
                "HeroStage" -> if (accessibilityEnabled) editorialViewType else heroStageViewType
                "Swimlane" -> mediaSwimlaneViewType
                "Grid" -> mediaGridViewType
                "MediaElementSwimlane" -> mediaElementSwimlaneViewType
                "MediaElement" -> mediaElementViewType
                "Highlight" -> highlightViewType
                else -> mediaSwimlaneViewType
            }
            "SimpleSection" -> when (representationName) {
                "EditorialSwimlane" -> editorialViewType
                "FavoriteShows" -> favoritesViewType
                "AvailableEpisodes" -> mediaGridViewType
                "WatchLater", "ExpiringSoon", "MyProgram" -> mediaSwimlaneViewType
                "Livestreams" -> liveViewType
                "TopicSelector" -> topicsSwimlaneViewType
                "TopicGrid" -> topicsGridViewType
                "ShowAccess", "ShowAccessRadio" -> showAccessHomeType
                "ShowAccessSearch" -> showAccessSearchType
                else -> throw IllegalStateException("Unexpected section with type: ${section.sectionType} and representation $representationName")
            }
            "MediaSectionWithShow" -> mediaWithShowViewType
            "ShowSection" -> when (representationName) {
                "Grid" -> showGridViewType
                "Swimlane" -> showSwimlaneViewType
                "ShowElement" -> showElementViewType
                "ShowPromotion" -> showPromotionHighlightView
                else -> showSwimlaneViewType
            }
            else -> throw IllegalStateException("Unexpected section with type: ${section.sectionType} and representation $representationName")
        }
    }

    // Each holder owns a lifecycle so its observers only run while it is attached
    abstract class PacSectionViewHolder(itemView: View) : BindableViewHolder<PacSection>(itemView), LifecycleOwner {
        /**
         * Observers registered with this holder as owner follow this registry, so they track
         * attach and detach of the row and not the outer lifecycleOwner.
         */
        private val lifecycleRegistry = LifecycleRegistry(this)

        override val lifecycle: Lifecycle = lifecycleRegistry

        init {
            lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
        }
        /**
         * STARTED makes observers active, so a LiveData that already holds a value delivers it to
         * an observer added right after this call. Subclasses therefore call super first and then
         * observe binding.pacSection. That needs bind to have run before, and the holders that use
         * !! throw otherwise.
         */
        open fun markAttach() {
            lifecycleRegistry.currentState = Lifecycle.State.STARTED
        }

        /**
         * At DESTROYED, LiveData removes every observer registered with this holder as owner, so
         * emissions stop reaching a detached row.
         */
        open fun markDetach() {
            lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        }
    }

    /**
     * Horizontal show row whose ShowListAdapter and layout manager are created once in init and
     * reused across binds. ShowListViewHolder, by contrast, creates a new adapter on each bind.
     */
    inner class FavoritesViewHolder(itemView: View) : PacSectionViewHolder(itemView) {
        val binding: PacListBinding = PacListBinding.bind(itemView)
        val adapter: ShowListAdapter

        init {
            val context = itemView.context
            binding.elementList.apply {
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                // The item width follows the same useShowPoster flag that is passed to
                // ShowListAdapter below, so cell width and cell style agree.
                layoutManager = FixedHorizontalLayoutManager(context, if (useShowPoster) R.dimen.poster_item_width else R.dimen.media_item_width)
                addItemDecoration(RecyclerViewLayoutManagerUtils.buildHorizontalItemDivider(context, R.dimen.show_divider))
            }

            // This handler reads binding.pacSection at click time, so a click reports whichever
            // section is bound now. With no section bound, a click does nothing and a long click
            // returns false.
            adapter = ShowListAdapter(useShowPoster, object : ItemListHandler<Show> {
                override fun itemClicked(item: Show) {
                    binding.pacSection?.let { actionHandler.onPacSectionItemClick(it, item) }
                }

                override fun itemLongClicked(item: Show): Boolean {
                    return binding.pacSection?.let { actionHandler.onPacSectionItemLongClick(it, item) } ?: false
                }
            })
            binding.elementList.adapter = adapter
            binding.actionHandler = pacSectionActionHandler
            binding.elementList.setRecycledViewPool(showRecycledViewPool)
        }

        /**
         * executePendingBindings applies the new section to the views at once, before the holder
         * is attached and drawn, instead of waiting for the next frame.
         */
        override fun bind(item: PacSection) {
            binding.pacSection = item
            binding.hasOverview = item.hasDetailPage
            binding.executePendingBindings()
        }

        override fun markAttach() {
            super.markAttach()
            // Only PacListShow emissions reach the adapter; any other value leaves the current
            // list in place.
            binding.pacSection!!.data.observe(this, {
                if (it is PacListShow) {
                    adapter.submitList(it)
                }
            })
        }
    }

    /**
     * Grid of live media with live_column columns. Unlike most rows, it builds a new layout
     * manager and a new adapter on every bind, while the divider added in init is kept.
     */
    inner class LiveViewHolder(itemView: View) : PacSectionViewHolder(itemView) {
        private val columnCount = itemView.resources.getInteger(R.integer.live_column)
        val binding: PacLiveBinding = PacLiveBinding.bind(itemView)
        /**
         * bind sets this. markAttach uses a safe call on the section, and the section is only set
         * in bind after the adapter, so the adapter is never read before it is assigned.
         */
        lateinit var adapter: PacLiveListAdapter

        init {
            val context = itemView.context
            // Lets data-binding expressions in pac_live observe LiveData under the outer owner
            // rather than this holder's lifecycle.
            binding.lifecycleOwner = lifecycleOwner
            binding.elementList.apply {
                setHasFixedSize(false)
                isNestedScrollingEnabled = false
                addItemDecoration(RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(context, columnCount))
            }
        }

        override fun bind(item: PacSection) {
            val context = itemView.context
            binding.elementList.layoutManager = RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(context, columnCount).apply {
                isMeasurementCacheEnabled = true
            }
            adapter = PacLiveListAdapter(object : ItemListHandler<Media> {
                override fun itemClicked(item: Media) {
                    binding.pacSection?.let { actionHandler.onPacSectionItemClick(it, item) }
                }

                override fun itemLongClicked(item: Media): Boolean {
                    return binding.pacSection?.let { actionHandler.onPacSectionItemLongClick(it, item) } ?: false
                }
            })
            binding.elementList.adapter = adapter

            binding.pacSection = item
            binding.executePendingBindings()
        }

        override fun markAttach() {
            super.markAttach()
            binding.pacSection?.data?.observe(this, {
                // The generic cast below is unchecked at runtime, so only this outer List check
                // guards the path, and the elements are taken to be Media.
                if (it is List<*>) {
                    it as List<Media>
                    adapter.submitList(it)
                }
            })
        }
    }

    /**
     * Shows a single media from the section's list: the first one, or a random one when the
     * section asks for it.
     */
    inner class MediaElementViewHolder(itemView: View) : PacSectionViewHolder(itemView) {
        val binding: PacMediaElementBinding = PacMediaElementBinding.bind(itemView)
        /**
         * -1 means no position has been picked yet. Once picked, the index is kept for later
         * emissions while this holder lives and the index is in range, so the shown media does
         * not change on each update.
         */
        var randomMediaPosition = -1
        /**
         * Copied from the section on each bind and read by the observer in markAttach.
         */
        var pickRandomElement = false

        /**
         * bind does not call executePendingBindings and does not reset randomMediaPosition. A
         * holder rebound to another section therefore keeps its index while that index fits the
         * new list.
         */
        override fun bind(item: PacSection) {
            pickRandomElement = item.isPickRandomElement
            binding.pacSection = item
            binding.actionHandler = actionHandler
            binding.displayShowTitle = displayShowTitle
        }

        override fun markAttach() {
            super.markAttach()
            binding.pacSection!!.data.observe(this, {
                if (it is List<*>) {
                    it as List<Media>
                    // An empty list leaves the media already in the binding unchanged.
                    if (it.isNotEmpty()) {
                        if (pickRandomElement) {
                            // Example: a first emission of 5 items picks from 0 to 4, say 3. A
                            // later emission of 4 items keeps 3, while one of 3 items is out of
                            // range and picks again from 0 to 2.
                            if (randomMediaPosition == -1 || randomMediaPosition >= it.size)
                                randomMediaPosition = Random.nextInt(it.size)
                            binding.media = it[randomMediaPosition]
                        } else {
                            binding.media = it[0]
                        }
                    }
                }
            })
        }
    }

    /**
     * Horizontal media row with item_media_element cells. It is used for editorial sections, for
     * MediaElementSwimlane, and for the hero stage when accessibility is on.
     */
    inner class MediaElementSwimlaneViewHolder(itemView: View) : PacSectionViewHolder(itemView) {
        private val binding = PacListBinding.bind(itemView)
        private val recyclerView: RecyclerView = binding.elementList
        var adapter: PacMediaListAdapter? = null

        init {
            val context = itemView.context
            recyclerView.setHasFixedSize(false)
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.addItemDecoration(RecyclerViewLayoutManagerUtils.buildHorizontalItemDivider(context))
            recyclerView.setRecycledViewPool(mediaRecycledViewPool)
        }

        override fun bind(item: PacSection) {
            // A new adapter on each bind carries a PacMediaActionHandler fixed to this section, so
            // item clicks report the section given here.
            adapter = PacMediaListAdapter(lifecycleOwner, R.layout.item_media_element, PacMediaActionHandler(item), displayShowTitle = displayShowTitle)

            val context = itemView.context
            binding.elementList.apply {
                val horizontalLayoutManager = FixedHorizontalLayoutManager(context, R.dimen.editorial_item_width)
                // Measurement caching is off for this row. initialPrefetchItemCount is the number
                // of inner items the layout manager asks to have ready when the outer list
                // prefetches this row.
                horizontalLayoutManager.isMeasurementCacheEnabled = false
                horizontalLayoutManager.initialPrefetchItemCount = 4
                layoutManager = horizontalLayoutManager
            }
            binding.elementList.adapter = adapter
            binding.pacSection = item
            binding.hasOverview = item.hasDetailPage
            binding.actionHandler = pacSectionActionHandler
            binding.executePendingBindings()
        }

        override fun markAttach() {
            super.markAttach()
            binding.pacSection?.data?.observe(this, {
                // Only PacList emissions reach the adapter. Other values are ignored, and
                // the current list stays in place.
                if (it is PacList<*>) {
                    it as PacList<Media>
                    adapter?.submitList(it)
                }
            })
        }
    }

    /**
     * Vertical media grid. Its inner list keeps its own recycled view pool rather than
     * mediaRecycledViewPool.
     */
    inner class MediaGridViewHolder(itemView: View) : PacSectionViewHolder(itemView) {
        private val binding: PacListBinding = PacListBinding.bind(itemView)
        private val recyclerView: RecyclerView = binding.elementList
        var adapter: PacMediaListAdapter? = null
        var columnCount: Int

        init {
            val context = itemView.context
            recyclerView.setHasFixedSize(false)
            recyclerView.isNestedScrollingEnabled = false

            // Read once here; the divider uses it, and so do the layout manager and adapter built
            // on each bind.
            columnCount = context.resources.getInteger(R.integer.media_grid_column)
            recyclerView.addItemDecoration(RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(context, columnCount))
        }

        override fun bind(item: PacSection) {
            // The fourth argument is columnCount * 4, so a 3-column grid passes 12.
            adapter = PacMediaListAdapter(lifecycleOwner, R.layout.item_media_list_horizontal, PacMediaActionHandler(item), columnCount * 4, displayShowTitle)

            val context = itemView.context
            binding.elementList.apply {
                val verticalLayoutManager = RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(context, columnCount)
                verticalLayoutManager.isMeasurementCacheEnabled = false
                layoutManager = verticalLayoutManager
            }
            recyclerView.adapter = adapter
            binding.pacSection = item
            // Grid rows always set hasOverview to true, whatever the section's hasDetailPage says.
            binding.hasOverview = true
            binding.actionHandler = pacSectionActionHandler
            binding.executePendingBindings()
        }

        override fun markAttach() {
            super.markAttach()
            binding.pacSection?.data?.observe(this, {
                if (it is PacList<*>) {
                    it as PacList<Media>
                    adapter?.submitList(it)
                }
            })
        }
    }

    /**
     * Same flow as MediaElementSwimlaneViewHolder, but with item_media_list_horizontal cells and
     * media_item_width items.
     */
    inner class MediaSwimlaneViewHolder(itemView: View) : PacSectionViewHolder(itemView) {
        private val binding = PacListBinding.bind(itemView)
        private val recyclerView: RecyclerView = binding.elementList
        var adapter: PacMediaListAdapter? = null

        init {
            val context = itemView.context
            recyclerView.setHasFixedSize(false)
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.addItemDecoration(RecyclerViewLayoutManagerUtils.buildHorizontalItemDivider(context))
            recyclerView.setRecycledViewPool(mediaRecycledViewPool)
        }

        override fun bind(item: PacSection) {
            adapter = PacMediaListAdapter(lifecycleOwner, R.layout.item_media_list_horizontal, PacMediaActionHandler(item), displayShowTitle = displayShowTitle)

            val context = itemView.context
            binding.elementList.apply {
                val horizontalLayoutManager = FixedHorizontalLayoutManager(context, R.dimen.media_item_width)
                horizontalLayoutManager.isMeasurementCacheEnabled = false
                horizontalLayoutManager.initialPrefetchItemCount = 4
                layoutManager = horizontalLayoutManager
            }
            binding.elementList.adapter = adapter
            binding.pacSection = item
            binding.hasOverview = item.hasDetailPage
            binding.actionHandler = pacSectionActionHandler
            binding.executePendingBindings()
        }

        override fun markAttach() {
            super.markAttach()
            // A holder attached before any bind has no section, so the safe call skips observing
            // altogether.
            binding.pacSection?.data?.observe(this, {
                if (it is PacList<*>) {
                    it as PacList<Media>
                    adapter?.submitList(it)
                }
            })
        }
    }

    /**
     * Horizontal row that can start with a show, followed by the section's media.
     */
    inner class MediaWithShowSwimlaneViewHolder(itemView: View) : PacSectionViewHolder(itemView) {
        private val binding = PacListBinding.bind(itemView)
        private val recyclerView: RecyclerView = binding.elementList
        var adapter: PacMediaWithShowListAdapter? = null

        init {
            val context = itemView.context
            recyclerView.setHasFixedSize(false)
            recyclerView.isNestedScrollingEnabled = false
            // This row keeps its own recycled view pool and does not join mediaRecycledViewPool.
            recyclerView.addItemDecoration(RecyclerViewLayoutManagerUtils.buildHorizontalItemDivider(context))
        }

        override fun bind(item: PacSection) {
            // Two cell layouts and two handlers, one pair for the show and one for the media, with
            // both handlers fixed to this section.
            adapter = PacMediaWithShowListAdapter(lifecycleOwner, R.layout.item_show, R.layout.item_media_list_horizontal, PacShowActionHandler(item), PacMediaActionHandler(item))

            val context = itemView.context
            binding.elementList.apply {
                val horizontalLayoutManager = FixedHorizontalLayoutManager(context, R.dimen.media_item_width)
                horizontalLayoutManager.isMeasurementCacheEnabled = false
                horizontalLayoutManager.initialPrefetchItemCount = 4
                layoutManager = horizontalLayoutManager
            }
            binding.elementList.adapter = adapter
            binding.pacSection = item
            binding.hasOverview = item.hasDetailPage
            binding.actionHandler = pacSectionActionHandler
            binding.executePendingBindings()
        }

        override fun markAttach() {
            super.markAttach()
            // The show, when there is one, comes before the media.
            binding.pacSection!!.data.observe(this, {
                if (it is PacListMediaWithShow) {
                    // Example: show S with media [m1, m2] submits [S, m1, m2], while a null show
                    // submits [m1, m2].
                    adapter?.submitList(listOfNotNull(it.show) + it.list)
                }
            })
        }
    }

    /**
     * Single-show counterpart of MediaElementViewHolder. Its fields are declared after the
     * methods, but they are initialised in the constructor, before bind or markAttach can run.
     */
    inner class ShowElementViewHolder(itemView: View) : PacSectionViewHolder(itemView) {
        override fun bind(item: PacSection) {
            pickRandomElement = item.isPickRandomElement
            binding.pacSection = item
            binding.actionHandler = actionHandler
        }

        override fun markAttach() {
            super.markAttach()
            binding.pacSection!!.data.observe(this, {
                // An emission that is not a PacListShow, or that has an empty list, leaves the
                // current show in place.
                if (it is PacListShow && it.list.isNotEmpty()) {
                    if (pickRandomElement) {
                        // This works like the media element: -1 means no pick yet, and the first
                        // pick is kept for later emissions while in range. For 3 shows the index is 0 to 2.
                        if (randomShowPosition == -1 || randomShowPosition >= it.list.size)
                            randomShowPosition = Random.nextInt(it.list.size)
                        binding.show = it.list[randomShowPosition]
                    } else
                        binding.show = it.list[0]
                }
            })
        }

        var randomShowPosition = -1
        var pickRandomElement = false
        val binding: PacShowElementBinding = PacShowElementBinding.bind(itemView)
    }

    /**
     * The layout manager, divider and shared pool are set once in init, and bind only swaps in a
     * new adapter and the section.
     */
    inner class ShowListViewHolder(itemView: View) : PacSectionViewHolder(itemView) {
        val binding: PacListBinding = PacListBinding.bind(itemView)
        var adapter: ShowListAdapter? = null

        init {
            val context = itemView.context
            val recyclerView: RecyclerView = binding.elementList

            recyclerView.setHasFixedSize(false)
            recyclerView.isNestedScrollingEnabled = false
            val layoutManager = FixedHorizontalLayoutManager(context, if (useShowPoster) R.dimen.poster_item_width else R.dimen.media_item_width)
            layoutManager.isMeasurementCacheEnabled = false
            layoutManager.initialPrefetchItemCount = 4
            recyclerView.layoutManager = layoutManager
            recyclerView.addItemDecoration(RecyclerViewLayoutManagerUtils.buildHorizontalItemDivider(context, R.dimen.show_divider))
            recyclerView.setRecycledViewPool(showRecycledViewPool)
        }

        override fun bind(item: PacSection) {
            adapter = ShowListAdapter(useShowPoster, object : ItemListHandler<Show> {
                override fun itemClicked(item: Show) {
                    binding.pacSection?.let { actionHandler.onPacSectionItemClick(it, item) }
                }

                override fun itemLongClicked(item: Show): Boolean {
                    return binding.pacSection?.let { actionHandler.onPacSectionItemLongClick(it, item) } ?: false
                }
            })
            binding.elementList.adapter = adapter
            binding.pacSection = item
            binding.hasOverview = item.hasDetailPage
            binding.actionHandler = pacSectionActionHandler
            binding.executePendingBindings()
        }

        override fun markAttach() {
            super.markAttach()
            // !! throws if markAttach runs before bind has set the section.
            binding.pacSection!!.data.observe(this, {
                if (it is PacListShow) {
                    adapter?.submitList(it)
                }
            })
        }
    }

    /**
     * Vertical show grid that shares showRecycledViewPool with the show swimlanes.
     */
    inner class ShowGridViewHolder(itemView: View) : PacSectionViewHolder(itemView) {
        val binding: PacListBinding = PacListBinding.bind(itemView)
        var adapter: ShowListAdapter? = null

        init {
            val context = itemView.context
            val recyclerView: RecyclerView = binding.elementList
            recyclerView.setHasFixedSize(false)
            recyclerView.isNestedScrollingEnabled = false

            // show_column sets both the layout manager's columns and the divider, and the divider
            // also takes show_divider.
            val columnCount = itemView.resources.getInteger(R.integer.show_column)
            recyclerView.layoutManager = RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(context, columnCount)
            recyclerView.addItemDecoration(RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(context, columnCount, R.dimen.show_divider))
            recyclerView.setRecycledViewPool(showRecycledViewPool)
        }

        override fun bind(item: PacSection) {
            adapter = ShowListAdapter(useShowPoster, object : ItemListHandler<Show> {
                override fun itemClicked(item: Show) {
                    binding.pacSection?.let { actionHandler.onPacSectionItemClick(it, item) }
                }

                override fun itemLongClicked(item: Show): Boolean {
                    return binding.pacSection?.let { actionHandler.onPacSectionItemLongClick(it, item) } ?: false
                }
            })
            binding.elementList.adapter = adapter
            binding.pacSection = item
            // As in the media grid, hasOverview is always true here.
            binding.hasOverview = true
            binding.actionHandler = pacSectionActionHandler
            binding.executePendingBindings()
        }

        override fun markAttach() {
            super.markAttach()
            binding.pacSection!!.data.observe(this, {
                if (it is PacListShow) {
                    adapter?.submitList(it)
                }
            })
        }
    }

    /**
     * Hero stage row that hands the section's media to a HeroStageView through
     * PacHeroStageAdapter.
     */
    inner class HeroStageViewHolder(itemView: View) : PacSectionViewHolder(itemView) {
        val binding: PacHeroStageBinding = PacHeroStageBinding.bind(itemView)

        /**
         * The section is kept in this field instead of the binding. markAttach reads it with !!,
         * so bind must come first.
         */
        var pacSection: PacSection? = null

        override fun bind(item: PacSection) {
            pacSection = item

            // A new PacHeroStageAdapter on each bind, with its item clicks fixed to this section.
            binding.heroStageView.setHeroStageAdapter(PacHeroStageAdapter(PacMediaActionHandler(item)))
            binding.executePendingBindings()
        }

        override fun markAttach() {
            // The cast to LiveData<PacListMedia> is unchecked at runtime. This holder is both the
            // owner of the observation and the object given to the observer wrappers.
            super.markAttach()
            (pacSection!!.data as LiveData<PacListMedia>).observe(this, PacSectionAdapterUtilsObserverAdapter(PacSectionAdapterUtilsHeroStageDataObserver(this)))
        }

        /**
         * Returns true as soon as the list has one element. Example: null gives false, an empty
         * list gives false, and [m] gives true.
         */
        fun isPlaceholderList(mediaList: List<Media>?): Boolean {
            mediaList?.forEach {
                return true
            }
            return false
        }
    }

    /**
     * Horizontal topic row. The adapter and layout manager are built once in init, and bind only
     * sets the header data.
     */
    inner class TopicsSwimlaneViewHolder(itemView: View) : PacSectionViewHolder(itemView) {
        private val binding = PacListBinding.bind(itemView)
        private val recyclerView: RecyclerView = binding.elementList
        val topicsAdapter: PacTopicsAdapter

        init {
            val context = itemView.context
            recyclerView.setHasFixedSize(false)
            recyclerView.layoutManager = FixedHorizontalLayoutManager(context, RecyclerView.HORIZONTAL, false, R.dimen.topic_item_width)
            recyclerView.addItemDecoration(RecyclerViewLayoutManagerUtils.buildHorizontalItemDivider(context))
            topicsAdapter = PacTopicsAdapter(object : ItemListHandler<Topic> {
                override fun itemClicked(item: Topic) {
                    // Topic clicks go to onTopicClick without the section, while long clicks are
                    // left unhandled (false).
                    actionHandler.onTopicClick(item)
                }

                override fun itemLongClicked(item: Topic): Boolean {
                    return false
                }
            })
            recyclerView.adapter = topicsAdapter
        }

        override fun bind(item: PacSection) {
            binding.actionHandler = pacSectionActionHandler
            binding.hasOverview = item.hasDetailPage
            binding.pacSection = item
            binding.executePendingBindings()
        }

        override fun markAttach() {
            super.markAttach()
            binding.pacSection!!.data.observe(this, {
                if (it is List<*>) {
                    it as List<Topic>
                    topicsAdapter.submitList(it)
                }
            })
        }
    }

    /**
     * Vertical topic grid with its adapter, divider and layout manager all set up once in init.
     */
    inner class TopicsGridViewHolder(itemView: View) : PacSectionViewHolder(itemView) {
        private val binding: PacListBinding = PacListBinding.bind(itemView)
        private val recyclerView: RecyclerView = binding.elementList
        var columnCount: Int
        val topicsAdapter: PacTopicsAdapter

        init {
            val context = itemView.context
            recyclerView.setHasFixedSize(false)
            recyclerView.isNestedScrollingEnabled = false

            // Uses the same column resource as the media grid, so topic and media grids have the
            // same number of columns.
            columnCount = context.resources.getInteger(R.integer.media_grid_column)
            recyclerView.addItemDecoration(RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(context, columnCount))
            recyclerView.layoutManager = RecyclerViewLayoutManagerUtils.buildVerticalLayoutManager(context, columnCount).apply {
                isMeasurementCacheEnabled = true
            }

            topicsAdapter = PacTopicsAdapter(object : ItemListHandler<Topic> {
                override fun itemClicked(item: Topic) {
                    actionHandler.onTopicClick(item)
                }

                override fun itemLongClicked(item: Topic): Boolean {
                    return false
                }
            })
            recyclerView.adapter = topicsAdapter
        }

        /**
         * Unlike the topic swimlane, bind sets neither actionHandler nor hasOverview, only the
         * outer lifecycleOwner and the section.
         */
        override fun bind(item: PacSection) {
            binding.lifecycleOwner = lifecycleOwner
            binding.pacSection = item
            binding.executePendingBindings()
        }

        override fun markAttach() {
            super.markAttach()
            binding.pacSection!!.data.observe(this, {
                if (it is List<*>) {
                    it as List<Topic>
                    topicsAdapter.submitList(it)
                }
            })
        }
    }

    /**
     * Fixes the section at construction, whereas the anonymous show handlers read
     * binding.pacSection at click time. A long click returns whatever onPacSectionItemLongClick
     * returns.
     */
    private inner class PacMediaActionHandler(private val pacSection: PacSection) : ItemListHandler<Media> {
        override fun itemClicked(item: Media) {
            actionHandler.onPacSectionItemClick(pacSection, item)
        }

        override fun itemLongClicked(item: Media): Boolean {
            return actionHandler.onPacSectionItemLongClick(pacSection, item)
        }
    }

    /**
     * Same as PacMediaActionHandler for show items. The media-with-show row uses it for its
     * leading show.
     */
    private inner class PacShowActionHandler(private val pacSection: PacSection) : ItemListHandler<Show> {
        override fun itemClicked(item: Show) {
            actionHandler.onPacSectionItemClick(pacSection, item)
        }

        override fun itemLongClicked(item: Show): Boolean {
            return actionHandler.onPacSectionItemLongClick(pacSection, item)
        }
    }

    /**
     * Binds only the section and the handler. It does not override markAttach, so the section's
     * data is never observed here.
     */
    inner class PacShowAccessHomeViewHolder(itemView: View) : PacSectionViewHolder(itemView) {
        private val binding: PacShowAccessHomeBinding = PacShowAccessHomeBinding.bind(itemView)

        override fun bind(item: PacSection) {
            binding.section = item
            binding.actionHandler = actionHandler
            binding.executePendingBindings()
        }
    }

    inner class PacShowAccessSearchViewHolder(itemView: View) : PacSectionViewHolder(itemView) {
        private val binding: PacShowAccessSearchBinding = PacShowAccessSearchBinding.bind(itemView)
        /**
         * Fetched once per holder from the view's context and reused on every bind.
         */
        private val appEntryPoint = itemView.context.getAppEntryPoint()

        override fun bind(item: PacSection) {
            binding.lifecycleOwner = lifecycleOwner
            binding.section = item
            binding.actionHandler = actionHandler
            // Each bind creates a new mapped LiveData that is true while liveRadioChannel holds a
            // non-null channel. The binding.lifecycleOwner set above lets data binding observe it.
            binding.radioAvailable = appEntryPoint.radioChannelRepository.liveRadioChannel.map { it != null }
            binding.executePendingBindings()
        }
    }

    inner class HighlightViewHolder(itemView: View) : PacSectionViewHolder(itemView) {
        /**
         * The root of pac_highlight must be a HighlightView. The cast runs on first use, which is
         * in bind.
         */
        private val highlightView: HighlightView by lazy {
            itemView as HighlightView
        }

        /**
         * Latest show list seen while attached. It starts empty and is emptied again in
         * markDetach, so a click on a detached row finds no show.
         */
        private var currentPacListShow = PacListShow(listOf())

        override fun bind(item: PacSection) {
            highlightView.pacSection = item
            // A new listener on each bind captures the section that was just bound.
            highlightView.setOnClickListener {
                onClickHighlightView(item)
            }
        }

        private fun onClickHighlightView(pacSection: PacSection) {
            // A ShowPromotion section opens its first show, or does nothing if no list has arrived
            // yet. Any other section, such as a MediaSection with Highlight, opens the section
            // itself.
            if (pacSection.representationName == "ShowPromotion") {
                val show = currentPacListShow.list.getOrNull(0)
                show?.let {
                    actionHandler.onPacSectionItemClick(pacSection, show)
                }
            } else {
                actionHandler.onPacSectionClick(pacSection)
            }
        }

        /**
         * The generic cast is unchecked at runtime, so the is-check decides which emissions are
         * kept. The !! requires bind to have set the section first.
         */
        override fun markAttach() {
            super.markAttach()
            (highlightView.pacSection!!.data as LiveData<PacListShow>).observe(this, {
                if (it is PacListShow)
                    currentPacListShow = it
            })
        }

        override fun markDetach() {
            super.markDetach()
            currentPacListShow = PacListShow(listOf())
        }
    }
}
