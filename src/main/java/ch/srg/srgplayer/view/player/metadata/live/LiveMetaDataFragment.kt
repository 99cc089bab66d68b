/*
 * Shows the metadata of a playing livestream by binding LiveMetaDataViewModel to the layout and
 * filling the program and song lists through two adapters. Taps on programs, songs, the show
 * buttons and the regional spinner become seeks, navigation or favorite changes. The view model is
 * created lazily through the producer classes in this package. onViewCreated wires every observer
 * to the view lifecycle, so they stop with the view. The scroller helpers and the regional
 * listener read binding, the adapters, player and playPreferences back from this fragment, which
 * is why those members are not private.
 */
package ch.srg.srgplayer.view.player.metadata.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Program
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.Song
import ch.srg.srgplayer.PlayerMetaDataNavigationDirections
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.utils.preferences.PlayPreferences
import ch.srg.srgplayer.databinding.FragmentLiveMetaDataBinding
import ch.srg.srgplayer.utils.MobileNavigationUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Metadata of a livestream under the player: the current program (a tap on it goes back to live),
 * its show (open, favorite), the program list, the song list of radios and the regional variants
 * of a radio channel.
 */
@AndroidEntryPoint
class LiveMetaDataFragment : Hilt_LiveMetaDataFragment(), ProgramListAdapter.ProgramClickHandler,
    SongLogAdapter.SongClickHandler {

    /**
     * Injected on attach, before any view exists; the regional radio listener writes the chosen
     * variant through it.
     */
    @Inject
    lateinit var playPreferences: PlayPreferences

    @Inject
    lateinit var config: PlaySRGConfig

    /**
     * The regional radio listener uses it to start the chosen variant.
     */
    @Inject
    lateinit var player: Player

    /**
     * Nothing is created until first access. The owner is resolved lazily and without
     * synchronization from this fragment, so the view model lives in this fragment's store. No
     * extras producer is passed, so extras fall back to the owner's default creation extras.
     */
    internal val liveMetaDataViewModel: LiveMetaDataViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        LiveMetaDataFragmentViewModelStoreOwnerProducer(LiveMetaDataFragmentOwnerProducer(this))
    ).let { owner ->
        createViewModelLazy(
            LiveMetaDataViewModel::class,
            LiveMetaDataFragmentViewModelStoreProducer(owner),
            LiveMetaDataFragmentCreationExtrasProducer(null, owner),
            LiveMetaDataFragmentViewModelFactoryProducer(this, owner)
        )
    }

    /**
     * Set in onCreateView; the program scroller reads it to find the nested scroll view.
     */
    internal lateinit var binding: FragmentLiveMetaDataBinding

    /**
     * Assigned in onViewCreated, so reading it earlier throws; the program scroller reads its
     * current list.
     */
    internal lateinit var programListAdapter: ProgramListAdapter

    /**
     * Nullable because onDestroyView clears it. The song scroller dereferences it with !!, so it
     * must only run while the view exists.
     */
    internal var songLogAdapter: SongLogAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached here; the fragment manager adds it to the container.
        binding = FragmentLiveMetaDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The suppression covers the two casts of the scroller functions to (Any?) -> Unit below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the binding expressions observe LiveData only while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.liveViewModel = liveMetaDataViewModel

        val listLayout = binding.programAndSongListLayout

        val rvProgramList = listLayout.rvProgramList
        // Each new view gets a fresh adapter tied to that view's lifecycle.
        programListAdapter = ProgramListAdapter(viewLifecycleOwner, liveMetaDataViewModel, this)
        rvProgramList.layoutManager = LinearLayoutManager(requireContext())
        rvProgramList.adapter = programListAdapter

        val rvSongList = listLayout.rvSongList
        songLogAdapter = SongLogAdapter(viewLifecycleOwner, liveMetaDataViewModel, this)
        rvSongList.layoutManager = LinearLayoutManager(requireContext())
        rvSongList.adapter = songLogAdapter

        // Phones show the song list in a bottom sheet that its title button opens and closes;
        // tablets show it next to the programs.
        val songListBottomSheet: LinearLayout? = listLayout.songListBottomSheet
        val titleButton: MaterialButton? = listLayout.songListTitleButton
        // Both views are absent from the layouts that show the song list beside the programs.
        if (songListBottomSheet != null && titleButton != null) {
            val bottomSheetBehavior = BottomSheetBehavior.from(songListBottomSheet)
            titleButton.setText(R.string.SONG_LIST)
            titleButton.setOnClickListener {
                // Any state other than expanded, such as collapsed, hidden or settling, goes to
                // expanded.
                bottomSheetBehavior.state = if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    BottomSheetBehavior.STATE_EXPANDED
                }
            }
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // The arrow points down while expanded and up otherwise; it changes only
                    // through this callback.
                    titleButton.setIconResource(
                        if (newState == BottomSheetBehavior.STATE_EXPANDED) R.drawable.ic_keyboard_arrow_down_white_24dp
                        else R.drawable.ic_keyboard_arrow_up_white_24dp
                    )
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }

        // The current program is the live button: a tap goes back to the live edge.
        binding.currentProgramView.setOnClickListener {
            liveMetaDataViewModel.srgLetterboxController.goBackToLive()
        }
        binding.buttonOpenShow.setOnClickListener {
            // The show may still be null; in that case the tap does nothing.
            liveMetaDataViewModel.currentProgramShow.value?.let { openShow(it) }
        }
        binding.buttonToggleFavorite.setOnClickListener {
            liveMetaDataViewModel.currentProgramShow.value?.let { toggleFavorite(it) }
        }

        // Nothing to show without a media composition: the no metadata panel takes over.
        liveMetaDataViewModel.mediaComposition.observe(viewLifecycleOwner) {
            if (it == null) {
                // Fires on every change to null, including the first emission if the composition
                // is already null.
                metaDataNavController.navigate(PlayerMetaDataNavigationDirections.actionNoMetadata())
            }
        }

        liveMetaDataViewModel.channel.observe(viewLifecycleOwner) { channel ->
            binding.channelData = mainViewModel.channelDataRepository.findChannelData(channel?.id)
        }

        liveMetaDataViewModel.mediaType.observe(viewLifecycleOwner) {
            programListAdapter.setMediaType(it)
        }

        liveMetaDataViewModel.programListFiltered.observe(viewLifecycleOwner) {
            programListAdapter.submitList(it)
        }

        // The unchecked cast works because the function is erased at runtime. Only Program values
        // reach it from currentProgram.
        liveMetaDataViewModel.currentProgram.observe(
            viewLifecycleOwner,
            LiveMetaDataFragmentObserverAdapter(
                LiveMetaDataFragmentCurrentProgramScroller(rvProgramList, this) as (Any?) -> Unit
            )
        )

        liveMetaDataViewModel.songList.observe(viewLifecycleOwner) {
            // The adapter gets the list held inside the emitted value.
            songLogAdapter?.submitList(it.list)
        }

        liveMetaDataViewModel.currentSong.observe(
            viewLifecycleOwner,
            LiveMetaDataFragmentObserverAdapter(
                LiveMetaDataFragmentCurrentSongScroller(rvSongList, this) as (Any?) -> Unit
            )
        )

        // The regional variants of a radio channel, offered when it has more than one.
        liveMetaDataViewModel.regionalRadioList.observe(viewLifecycleOwner) { mediaList ->
            val channel = liveMetaDataViewModel.channel.value
            // A single variant hides the selector: with 1 media, or with no channel yet, the view
            // is gone.
            if (channel != null && mediaList != null && mediaList.size > 1) {
                showRegionalRadio(mediaList, channel.id)
            } else {
                binding.radioRegionalView.visibility = View.GONE
            }
        }

        // A seek made in the player moves the current program and song before playback gets there.
        letterboxViewModel.userSeekPosition.observe(viewLifecycleOwner) {
            // Forwards the seek so the view model can pick the program and song for that position.
            liveMetaDataViewModel.setUserSeekPosition(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the song adapter with the view; the program adapter and binding are replaced on
        // the next onViewCreated.
        songLogAdapter = null
    }

    /**
     * The spinner starts on the variant being played; choosing another one stores it as the
     * channel's regional radio and plays it.
     */
    private fun showRegionalRadio(mediaList: List<Media>, channelId: String) {
        // Each emission builds a new adapter, and a new listener below, from the current list.
        binding.radioRegionalView.visibility = View.VISIBLE
        binding.audioRadioSelection.adapter =
            ArrayAdapter(requireContext(), R.layout.item_radio_channel_selector, R.id.channel_name, mediaList.map { it.title })
        // indexOfFirst gives -1 when the playing urn is not in the list, and the spinner then
        // keeps its default item.
        val position = mediaList.indexOfFirst { it.urn == liveMetaDataViewModel.urn }
        if (position >= 0) {
            binding.audioRadioSelection.setSelection(position)
        }
        // The new listener starts with first set to true, so it ignores the callback the spinner
        // fires for its initial selection.
        binding.audioRadioSelection.onItemSelectedListener =
            LiveMetaDataFragmentRegionalRadioSelectionListener(mediaList, this, channelId)
    }

    private fun openShow(show: Show) {
        // The overlay is collapsed before navigating so the show details are visible in the main
        // graph.
        requireMainActivity().collapsePlayerOverlay()
        mainNavController.navigate(MobileNavigationUtils.navigateToShowDetails(show))
    }

    private fun toggleFavorite(show: Show) {
        // The work runs on the IO dispatcher in a new MainScope, so it is not cancelled with the
        // fragment. A true result from toggleFavorite is tracked as an add, false as a remove.
        MainScope().launch(Dispatchers.IO) {
            if (mainViewModel.toggleFavorite(show)) {
                getTracker().trackFavoriteAdd(show.urn, Tracker.EventOrigin.button)
            } else {
                getTracker().trackFavoriteRemove(show.urn, Tracker.EventOrigin.button)
            }
        }
    }

    /**
     * Plays the livestream from the start of the program (clickable only when it lies in the
     * timeshift window).
     */
    override fun onProgramClick(program: Program) {
        seekTo(program.startTime)
    }

    override fun onSongClick(song: Song) {
        // Songs outside the reachable range are ignored.
        if (liveMetaDataViewModel.isSongReachable(song)) {
            seekTo(song.date)
        }
    }

    override fun onSongLongClick(song: Song): Boolean {
        // Returning false leaves the long click unconsumed.
        return false
    }

    private fun seekTo(date: Date) {
        val letterboxController = liveMetaDataViewModel.srgLetterboxController
        // The player timeline maps the wall clock time in milliseconds to a position in the
        // stream.
        letterboxController.seekTo(letterboxController.playerTimeLine.getPosition(date.time))
    }
}
