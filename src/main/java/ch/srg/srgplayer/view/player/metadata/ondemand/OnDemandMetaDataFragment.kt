/*
 * Shows the metadata of an on-demand media in the player: a collapsible description, a list of
 * related links, a radio channel home button, a download button and favorite toggling. Data comes
 * from the fragment-scoped OnDemandMetaDataViewModel, whose LiveData is observed in onViewCreated
 * and fed into the binding and the related content adapter. The segment the player selects is
 * passed back into that view model. The adapter is built in onCreate, the binding in onCreateView,
 * and mainViewModel in onViewCreated, and the download and favorite handlers rely on all three. A
 * download click looks up the current chapter, reads its download status off the main thread, then
 * starts the download on the main thread.
 */
package ch.srg.srgplayer.view.player.metadata.ondemand

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.NavOptions
import at.blogc.android.views.ExpandableTextView
import ch.srg.dataProvider.integrationlayer.data.remote.Chapter
import ch.srg.dataProvider.integrationlayer.data.remote.RelatedContent
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.PlayerMetaDataNavigationDirections
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.adapters.handlers.FavoriteActionHandler
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.utils.PlayDeepLink
import ch.srg.srgplayer.common.utils.extension.hasDownload
import ch.srg.srgplayer.common.utils.extension.isEllipsized
import ch.srg.srgplayer.common.utils.extension.isNotEmpty
import ch.srg.srgplayer.common.viewmodel.MainViewModel
import ch.srg.srgplayer.databinding.FragmentOnDemandMetaDataBinding
import ch.srg.srgplayer.utils.DownloadUtils
import ch.srg.srgplayer.utils.MobileNavigationUtils
import ch.srg.srgplayer.utils.RecyclerViewLayoutManagerUtils
import ch.srg.srgplayer.view.player.metadata.MetaDataFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handle download button behaviour
 */
class OnDemandMetaDataFragment : MetaDataFragment(), ExpandableTextView.OnExpandListener,
    FavoriteActionHandler {

    /**
     * Scoped to this fragment and also bound into the layout as onDemandViewModel, so layout
     * expressions and the observers below read the same instance.
     */
    private val onDemandMetaDataViewModel: OnDemandMetaDataViewModel by viewModels()
    /**
     * Built once in onCreate, so it survives view recreation; each new view attaches it to its
     * recycler in onCreateView.
     */
    private lateinit var relatedContentAdapter: RelatedContentAdapter

    /**
     * Set in onCreateView; onResume, onPause and every observer use it, so they must run only
     * while a view exists.
     */
    private lateinit var binding: FragmentOnDemandMetaDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clicks on a related item are forwarded to relatedContentClick, which opens its URL.
        relatedContentAdapter = RelatedContentAdapter(object : RelatedContentAdapter.ClickHandler {
            override fun onRelatedContentClick(content: RelatedContent) {
                this@OnDemandMetaDataFragment.relatedContentClick(content)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentOnDemandMetaDataBinding.inflate(inflater, container, false)

        binding.mpaRelatedContentContainer.layoutManager = LinearLayoutManager(requireContext())
        binding.mpaRelatedContentContainer.addItemDecoration(
            RecyclerViewLayoutManagerUtils.buildVerticalItemDivider(requireContext())
        )

        binding.mpaRelatedContentContainer.adapter = relatedContentAdapter

        // Tapping the text and tapping the arrow both toggle the same expandable view; the arrow's
        // icon is then updated in onExpand and onCollapse.
        binding.srgMediaDescription.setOnClickListener { binding.srgMediaDescription.toggle() }
        binding.collapseToggleButton.setOnClickListener { binding.srgMediaDescription.toggle() }
        binding.fabDownload.setOnClickListener { onFabDownloadClick() }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity-scoped, so the download repository and favorites are shared with other screens;
        // it must be set before the download or favorite handlers run.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)

        // Needed so LiveData used in layout bindings is observed and the bound views update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.onDemandViewModel = onDemandMetaDataViewModel
        binding.favoriteActionHandler = this

        binding.buttonRadioChannelHome.setOnClickListener { onRadioHomeClick() }

        // Each of these two observers reads the other LiveData's current value, so the button is
        // refreshed whichever of show or channel arrives first; the other may still be null.
        onDemandMetaDataViewModel.show.observe(viewLifecycleOwner) {
            binding.buttonRadioChannelHome.updateView(it, onDemandMetaDataViewModel.channel.value)
        }
        onDemandMetaDataViewModel.channel.observe(viewLifecycleOwner) {
            binding.buttonRadioChannelHome.updateView(onDemandMetaDataViewModel.show.value, it)
        }

        // Display no meta data if media composition is null
        onDemandMetaDataViewModel.mediaComposition.observe(viewLifecycleOwner) {
            // A null composition swaps this screen for the no-metadata destination in the metadata
            // nav graph.
            if (it == null) {
                metaDataNavController.navigate(PlayerMetaDataNavigationDirections.actionNoMetadata())
            }
        }

        onDemandMetaDataViewModel.relatedContentList.observe(viewLifecycleOwner) {
            relatedContentAdapter.submitList(it)
        }

        // The segment chosen in the player is passed to the view model so it can update what this
        // screen shows.
        letterboxViewModel.selectedSegment.observe(viewLifecycleOwner) {
            onDemandMetaDataViewModel.setUserSelectedSegment(it)
        }

        onDemandMetaDataViewModel.description.observe(viewLifecycleOwner) {
            updateDescription(it)
        }

    }

    /**
     * Links with an empty URL are ignored; any other URL is handed to an ACTION_VIEW intent.
     */
    private fun relatedContentClick(relatedContent: RelatedContent) {
        if (relatedContent.url.isNotEmpty()) {
            Intent(Intent.ACTION_VIEW, Uri.parse(relatedContent.url)).apply {
                startActivity(this)
            }
        }
    }

    override fun onMoreEpisodesClicked(show: Show) {
        // The player overlay is collapsed first so the show details page is visible in the main
        // graph.
        requireMainActivity().collapsePlayerOverlay()
        mainNavController.navigate(MobileNavigationUtils.navigateToShowDetails(show))
    }

    private fun onFabDownloadClick() {
        // Does nothing unless the current chapter is found and offers a download.
        getDownloadableChapter()?.run{
            if(hasDownload()){
                downloadButtonClicked(this)
            }
        }
    }

    /**
     * Returns the composition's chapter that matches the view model's urn, but only if it has a
     * download; a missing composition, urn or chapter, or no download, gives null.
     */
    private fun getDownloadableChapter() : Chapter? {
        onDemandMetaDataViewModel.mediaComposition.value?.let { mediaComposition ->
            onDemandMetaDataViewModel.urn?.let { urn ->
                mediaComposition.findChapter(urn)?.let { current ->
                    if (current.hasDownload()) {
                        return current
                    }
                }
            }
        }
        return null
    }

    private fun downloadChapter(chapter: Chapter) {
        // Downloads started here are tracked with the button event origin.
        DownloadUtils.startDownload(
            chapter,
            mainViewModel.downloadRepository,
            requireActivity(),
            getTracker(),
            Tracker.EventOrigin.button
        )
    }

    private fun downloadButtonClicked(currentMetadata: Chapter) {
        // The status query is synchronous, so it runs on the IO dispatcher; the decision is then
        // made back on the main thread.
        MainScope().launch(Dispatchers.IO) {
            val mediaDownloadStatusSync =
                mainViewModel.downloadRepository.getMediaDownloadStatusSynchronous(currentMetadata.urn)
            withContext(Dispatchers.Main) {
                // The fragment may have been detached while the query ran, and downloadChapter
                // calls requireActivity.
                if (!isAdded) return@withContext
                // A null status means the repository has no record for this urn, so a new download
                // starts.
                if (mediaDownloadStatusSync == null) {
                    downloadChapter(currentMetadata)
                } else {
                    when (mediaDownloadStatusSync) {
                        // A missing status and a pending or failed download start a download; every
                        // other status leaves the click without effect.
                        DownloadManager.STATUS_PENDING, DownloadManager.STATUS_FAILED -> downloadChapter(
                            currentMetadata
                        )
                    }
                }
            }
        }
    }

    /**
     * Open radio home page
     */
    private fun onRadioHomeClick() {
        // The main back stack is popped before the radio home deep link is opened.
        mainNavController.popBackStack()
        val channel = onDemandMetaDataViewModel.channel.value
        val show = onDemandMetaDataViewModel.show.value
        // The channel's id is preferred, with the show's primary channel as fallback; if both are
        // null, null is passed to the deep link builder.
        val channelId = channel?.id ?: show?.primaryChannelId
        val deepLink = PlayDeepLink.Builder(getString(R.string.app_scheme_url)).audioHomePage(channelId)
        // Single top prevents stacking a second copy of the destination if it is already on top.
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .build()
        requireMainActivity().collapsePlayerOverlay()
        requireMainActivity().navigateTo(deepLink, options)
    }

    /* ---- Favorites specification ---- */
    override fun onFavoriteToggleClicked(show: Show) {
        // The work runs in a fresh MainScope on IO, not a lifecycle scope, so it is not cancelled
        // with the fragment. A true result from toggleFavorite is tracked as an add and false as a
        // removal.
        MainScope().launch(Dispatchers.IO) {
            if (mainViewModel.toggleFavorite(show)) {
                getTracker().trackFavoriteAdd(show.urn, Tracker.EventOrigin.button)
            } else {
                getTracker().trackFavoriteRemove(show.urn, Tracker.EventOrigin.button)
            }
        }
    }

    /* ---- Expendable TextView specification ---- */
    override fun onResume() {
        super.onResume()
        // Registered here and removed in onPause, so arrow icon updates happen only while the
        // fragment is resumed.
        binding.srgMediaDescription.addOnExpandListener(this)
    }

    override fun onPause() {
        super.onPause()
        binding.srgMediaDescription.removeOnExpandListener(this)
    }

    private fun updateDescription(value: String?) {
        binding.srgMediaDescription.apply {
            // Null or empty text hides the description; the text is still assigned.
            visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = value
            // The ellipsis check is posted so it runs after layout with the new text; the toggle
            // arrow is shown only when the text is truncated.
            post {
                binding.collapseToggleButton.visibility =
                    if (isEllipsized()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onExpand(view: ExpandableTextView) {
        // Expanded text shows an up arrow; onCollapse restores the down arrow.
        binding.collapseToggleButton
            .setImageResource(R.drawable.ic_keyboard_arrow_up_white_24dp)
    }

    override fun onCollapse(view: ExpandableTextView) {
        binding.collapseToggleButton
            .setImageResource(R.drawable.ic_keyboard_arrow_down_white_24dp)
    }
}
