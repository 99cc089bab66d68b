/*
 * Hosts the A–Z show list below a toolbar. onCreateView reads the navigation arguments and adds
 * ShowAtoZFragment for the optional radio channel id, but only when no fragment with its tag
 * exists yet. onViewCreated sets up the toolbar, with the channel's variant when an id is given.
 * getPageViewData reports the page for analytics. The binding exists only from onCreateView to
 * onDestroyView.
 */
package ch.srg.srgplayer.view.shows.az

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.databinding.FragmentShowAccessHomeBinding
import ch.srg.srgplayer.view.PlayFragment

/**
 * The A–Z screen: a toolbar over [ShowAtoZFragment], for TV or for the radio channel of the
 * arguments.
 */
class ShowAtoZHomeFragment : PlayFragment() {
    /**
     * Nullable and cleared in onDestroyView, so a fragment on the back stack does not hold its
     * destroyed views; binding!! is valid only between those calls.
     */
    private var binding: FragmentShowAccessHomeBinding? = null

    private lateinit var args: ShowAtoZHomeFragmentArgs

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShowAccessHomeBinding.inflate(inflater, container, false)
        // Set here, before onViewCreated and getPageViewData read it; requireArguments throws when
        // there are no arguments.
        args = ShowAtoZHomeFragmentArgs.fromBundle(requireArguments())
        // The child fragment manager keeps the list across configuration changes and back stack
        // returns.
        if (childFragmentManager.findFragmentByTag(ShowAtoZFragment.TAG) == null) {
            // On a re-created view the child manager already holds the tagged list, so the check
            // keeps a second instance from being added.
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, ShowAtoZFragment.createInstance(args.radioChannelId), ShowAtoZFragment.TAG)
                .commit()
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val radioChannelId = args.radioChannelId
        // Both variants can return null, so the title and up button are set only when an action
        // bar comes back.
        val supportActionBar = if (radioChannelId != null) {
            setSupportActionBar(binding!!.toolbar, radioChannelId)
        } else {
            setSupportActionBar(binding!!.toolbar)
        }
        supportActionBar?.apply {
            title = getString(R.string.BROWSE_BY_SHOWS)
            setDisplayShowTitleEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Audio with the channel's name for a known radio channel, video otherwise.
     */
    override fun getPageViewData(): LiveData<PageViewData> {
        // The radio channel id is optional. When no channel data is found for it, the page is
        // reported as video without a channel name.
        val channelData = mainViewModel.channelDataRepository.findChannelData(args.radioChannelId)
        val pageViewData = if (channelData == null) {
            PageViewData(
                getString(R.string.title_radio_all_show),
                getString(R.string.type_overview),
                getString(R.string.level_root),
                getString(R.string.level_video)
            )
        } else {
            PageViewData(
                getString(R.string.title_radio_all_show),
                getString(R.string.type_overview),
                getString(R.string.level_root),
                getString(R.string.level_audio),
                channelData.name
            )
        }
        // Each call returns a new LiveData that already holds the single value.
        return MutableLiveData(pageViewData)
    }
}
