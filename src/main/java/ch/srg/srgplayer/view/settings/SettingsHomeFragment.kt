/*
 * Builds the settings root screen. onCreateView inflates the view binding, onViewCreated installs
 * its toolbar as the action bar, and onDestroyView drops the binding again. getPageViewData
 * reports one fixed page-view record built from string resources.
 */
package ch.srg.srgplayer.view.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.databinding.FragmentSettingsHomeBinding
import ch.srg.srgplayer.view.PlayFragment

class SettingsHomeFragment : PlayFragment() {
    /**
     * Holds a value only between onCreateView and onDestroyView, so the `!!` uses throw if they
     * run outside that window.
     */
    private var binding: FragmentSettingsHomeBinding? = null

    // Called to have the fragment instantiate its user interface view.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSettingsHomeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here keeps the fragment from holding the old view hierarchy while
        // the fragment itself lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Depends on onCreateView having already set the binding, which the fragment lifecycle
        // guarantees for this call.
        setSupportActionBar(binding!!.toolbar)
    }

    override fun getPageViewData(): LiveData<PageViewData>? {
        val data = PageViewData(
            getString(R.string.title_settings),
            getString(R.string.type_navigationpage),
            getString(R.string.level_root),
            getString(R.string.level_application)
        )
        // The data never changes, so a new LiveData with the value already set is returned on each
        // call.
        return MutableLiveData(data)
    }
}
