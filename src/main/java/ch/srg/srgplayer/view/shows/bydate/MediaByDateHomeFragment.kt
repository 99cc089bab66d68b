/*
 * Shows a "by date" screen that hosts a MediaByDateFragment for one date and an optional radio
 * channel, both taken from the navigation arguments. onCreateView inflates the binding, reads the
 * arguments and adds the child fragment; onViewCreated then sets up the toolbar. The toolbar and
 * the page-view data both read args, so they only work after onCreateView has run. When a channel
 * id matches known channel data, the page view is reported at the audio level under that channel's
 * name; otherwise it is reported at the video level.
 */
package ch.srg.srgplayer.view.shows.bydate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.utils.PlayDateFormatter
import ch.srg.srgplayer.databinding.FragmentShowAccessHomeBinding
import ch.srg.srgplayer.view.PlayFragment

import java.text.DateFormat

class MediaByDateHomeFragment : PlayFragment() {
    /**
     * Set only between onCreateView and onDestroyView, and cleared there so the fragment does not
     * keep a destroyed view hierarchy.
     */
    private var binding: FragmentShowAccessHomeBinding? = null

    /**
     * Assigned in onCreateView; setupToolbar and pagViewData read it and would throw if called
     * before then.
     */
    private lateinit var args: MediaByDateHomeFragmentArgs

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShowAccessHomeBinding.inflate(inflater, container, false)
        args = MediaByDateHomeFragmentArgs.fromBundle(requireArguments())
        // After recreation the child fragment manager restores the existing child, so the child is
        // created only on first creation to avoid replacing it with a fresh one.
        if (savedInstanceState == null) {
            // Initial setup of the fragment
            var date = args.date
            // The child receives the date as a formatted string, so when none is given, today is
            // formatted in the medium style to match that form.
            if (date.isNullOrEmpty()) {
                // Default to today's date
                date = PlayDateFormatter.format(
                        requireContext(),
                        DateFormat.MEDIUM,
                        System.currentTimeMillis()
                )
            }
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, MediaByDateFragment.createInstance(date!!, args.radioChannelId))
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
        setupToolbar()
    }

    private fun setupToolbar() {
        // With a radio channel id, the channel-specific overload is used; if either overload
        // returns null, the title and up-button settings are skipped.
        val supportActionBar = if (args.radioChannelId != null){
            setSupportActionBar(binding!!.toolbar, args.radioChannelId!!)
        } else {
            setSupportActionBar(binding!!.toolbar)
        }
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(true)
            supportActionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    private val pagViewData: PageViewData
        get() {
            // An id with no matching channel data counts as no channel, so the page view falls
            // back to the video level.
            val channelData =
                if (args.radioChannelId != null) mainViewModel.channelDataRepository.findChannelData(
                        args.radioChannelId!!
                ) else null
            return if (channelData == null) {
                PageViewData(
                        getString(R.string.title_showsByDate),
                        getString(R.string.type_overview),
                        getString(R.string.level_root),
                        getString(R.string.level_video)
                )
            } else {
                PageViewData(
                        getString(R.string.title_showsByDate),
                        getString(R.string.type_overview),
                        getString(R.string.level_root),
                        getString(R.string.level_audio),
                    channelData.name
                )
            }
        }

    /**
     * Builds a new LiveData from a fresh snapshot on each call, so the channel lookup is repeated
     * each time.
     */
    override fun getPageViewData(): LiveData<PageViewData>
        = MutableLiveData(pagViewData)
}
