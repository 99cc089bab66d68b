/*
 * Shows a vertical list of onboarding entries under a toolbar and gives a fixed analytics page
 * record for the screen. The injected adapter supplies the rows. The binding is created in
 * onCreateView, then used in onViewCreated to set up the list and toolbar, and unbound in
 * onDestroyView, so those calls must run in that order.
 */
package ch.srg.srgplayer.view.feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.databinding.FragmentFeatureListBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FeatureListFragment : Hilt_FeatureListFragment() {

    @Inject
    lateinit var adapter: OnboardingAdapter

    /**
     * Only valid from onCreateView to onDestroyView; reading it before onCreateView throws because
     * it is lateinit.
     */
    private lateinit var binding: FragmentFeatureListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentFeatureListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A RecyclerView lays out no rows without a layout manager, and the vertical divider
        // matches this linear layout's default orientation.
        binding.mainRecycler.layoutManager = LinearLayoutManager(context)
        binding.mainRecycler.adapter = adapter
        binding.mainRecycler.addItemDecoration(DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL))
        setSupportActionBar(binding.toolbar)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding removes the binding's listeners when the view is torn down.
        binding.unbind()
    }

    override fun getPageViewData(): LiveData<PageViewData> {
        // Each call makes a new LiveData that already holds its value, so an observer gets it at
        // once. It holds a title, a type, and a two-level path of root then application.
        return MutableLiveData(
            PageViewData(
                getString(R.string.title_features),
                getString(R.string.type_help),
                arrayOf(getString(R.string.level_root), getString(R.string.level_application)),
            ),
        )
    }
}
