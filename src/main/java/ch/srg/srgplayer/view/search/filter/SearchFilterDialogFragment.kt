/*
 * Full-screen dialog that edits the media part of the search parameters held by the search
 * screen's SearchQueryParamViewModel. The view model is fetched in onCreate from
 * requireParentFragment(), so the dialog must be shown as a child of that screen, and
 * onViewCreated relies on the view model already being set. User input flows one way: the
 * content-type toggle group calls setMediaType, the reset button calls resetMediaParams, and the
 * topic and show buttons open list dialogs. Changes flow back through two paths: the
 * mediaAggregations observer refreshes the status, aggregations and button labels, and the
 * non-null mediaParams flow is handed to SearchFilterParamsCollector.
 */
package ch.srg.srgplayer.view.search.filter

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import ch.srg.dataProvider.integrationlayer.data.remote.MediaAggregations
import ch.srg.dataProvider.integrationlayer.data.remote.MediaType
import ch.srg.dataProvider.integrationlayer.data.remote.SearchParams
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig
import ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel
import ch.srg.srgplayer.databinding.FragmentSearchSettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Filters of the media search: media type, topics and shows (each picked in its own list dialog),
 * and a button putting the filters back to their defaults. Shown by the search screen, whose
 * SearchQueryParamViewModel it changes.
 */
@AndroidEntryPoint
class SearchFilterDialogFragment : Hilt_SearchFilterDialogFragment() {

    @Inject
    lateinit var config: PlaySRGConfig

    @Inject
    lateinit var tracker: Tracker

    /**
     * Set in onCreateView; onViewCreated, initView and the label methods all assume it is already
     * inflated.
     */
    lateinit var binding: FragmentSearchSettingsBinding

    lateinit var searchQueryParamViewModel: SearchQueryParamViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same store owner yields the same instance, so every change made here reaches the
        // searches of the search screen.
        searchQueryParamViewModel = ViewModelProvider(requireParentFragment()).get(SearchQueryParamViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart because the dialog's window exists only then; the safe calls cover a
        // missing dialog or window.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's data-bound expressions follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.title.setText(R.string.SEARCH_FILTERS)
        binding.closeButton.setText(R.string.CLOSE)
        binding.contentTypeTitle.setText(R.string.SEARCH_FILTER_CONTENT_TYPE)
        binding.contentTypeAll.setText(R.string.SEARCH_FILTER_CONTENT_TYPE_ALL)
        binding.contentTypeVideo.setText(R.string.SEARCH_FILTER_CONTENT_TYPE_VIDEO)
        binding.contentTypeAudio.setText(R.string.SEARCH_FILTER_CONTENT_TYPE_AUDIO)
        binding.clearFilters.setText(R.string.SEARCH_FILTER_RESET)
        // The search params have no sort order, period, duration or availability filter.
        listOf(
            binding.contentSortByTitle, binding.contentSortBySelection, binding.textView, binding.periodSelection,
            binding.durationTitle, binding.durationSelection, binding.switchPlayableAbroad, binding.switchHasSubtitles,
            binding.switchCanDownload
        ).forEach { it.visibility = View.GONE }

        // With selection required, the group can't be left with nothing checked, so tapping the
        // checked button again doesn't clear it.
        binding.contentTypeSelection.isSelectionRequired = true
        // The listener fires on unchecks too; only the checked event sets the type, so switching
        // from video to audio calls setMediaType once. Any id other than video or audio, the 'all'
        // button, maps to null, meaning no media type filter.
        binding.contentTypeSelection.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                searchQueryParamViewModel.setMediaType(
                    when (checkedId) {
                        R.id.content_type_video -> MediaType.VIDEO
                        R.id.content_type_audio -> MediaType.AUDIO
                        else -> null
                    }
                )
            }
        }
        // The list dialogs are shown by the search screen too, so that they share its view model.
        binding.topicButton.setOnClickListener {
            SearchFilterTopicListDialogFragment().show(parentFragmentManager, TOPIC_LIST_FRAGMENT_TAG)
        }
        binding.showButton.setOnClickListener {
            SearchFilterShowListDialogFragment().show(parentFragmentManager, SHOW_LIST_FRAGMENT_TAG)
        }
        binding.clearFilters.setOnClickListener { searchQueryParamViewModel.resetMediaParams() }
        binding.closeButton.setOnClickListener { dismiss() }

        // Each response sets the binding's status and its aggregations, null when the response has
        // no body, then rebuilds both labels so selected URNs can show their titles.
        searchQueryParamViewModel.mediaAggregations.observe(viewLifecycleOwner) { response ->
            val aggregations = response.bodyOrNull()
            binding.status = response
            binding.aggregations = aggregations
            // Labels are skipped while mediaParams has no value yet.
            searchQueryParamViewModel.mediaParams.value?.let { params ->
                updateShowButtonLabel(aggregations, params)
                updateTopicButtonLabel(aggregations, params)
            }
        }
        // flowWithLifecycle stops collecting when the view drops below STARTED and restarts
        // collection when it comes back.
        viewLifecycleOwner.lifecycleScope.launch {
            searchQueryParamViewModel.mediaParams.filterNotNull().flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(SearchFilterParamsCollector(this@SearchFilterDialogFragment))
        }
    }

    /**
     * Puts the params in the layout and checks the button matching the media type, null giving the
     * 'all' button. Checking fires the toggle listener, which calls setMediaType with that same
     * type.
     */
    fun initView(params: SearchParams.MediaParams) {
        binding.mediaParams = params
        binding.contentTypeSelection.check(
            when (params.mediaType) {
                MediaType.VIDEO -> R.id.content_type_video
                MediaType.AUDIO -> R.id.content_type_audio
                null -> R.id.content_type_all
            }
        )
    }

    /**
     * Titles are looked up by URN in the aggregations' show list; with null aggregations no title
     * is known, so a selection shows only its count.
     */
    fun updateShowButtonLabel(aggregations: MediaAggregations?, params: SearchParams.MediaParams) {
        binding.showButtonTitle =
            buttonTitle(R.string.SHOWS_LABEL, params.showUrns, aggregations?.showList?.associate { it.urn to it.title })
    }

    /**
     * Same as the show label, with topicUrns and the aggregations' topic list.
     */
    fun updateTopicButtonLabel(aggregations: MediaAggregations?, params: SearchParams.MediaParams) {
        binding.topicButtonTitle =
            buttonTitle(R.string.SEARCH_FILTER_CATEGORY_PROMPT, params.topicUrns, aggregations?.topicList?.associate { it.urn to it.title })
    }

    /**
     * The label alone when nothing is selected, otherwise followed by the titles of the selection,
     * or by its size while the aggregations don't name every selected item.
     */
    private fun buttonTitle(@StringRes labelRes: Int, selectedUrns: Set<String>?, titles: Map<String, String>?): SpannableString {
        val label = getString(labelRes)
        if (selectedUrns.isNullOrEmpty()) {
            return SpannableString(label)
        }
        val selectedTitles = selectedUrns.mapNotNull { titles?.get(it) }
        // Example: URNs {a, b} with only a's title known give one title for two URNs, so "2" is
        // shown; with both known the result is "A, B", in the order of the URN set.
        val selection = if (selectedTitles.size == selectedUrns.size) selectedTitles.joinToString(", ") else selectedUrns.size.toString()
        return SpannableString(getString(R.string.countable_label, label, selection))
    }

    companion object {
        /**
         * Tags under which the list dialogs are added to the parent fragment manager.
         */
        private const val TOPIC_LIST_FRAGMENT_TAG = "TOPIC_LIST_FRAGMENT_TAG"
        private const val SHOW_LIST_FRAGMENT_TAG = "SHOW_LIST_FRAGMENT_TAG"

        fun newInstance(): SearchFilterDialogFragment {
            return SearchFilterDialogFragment()
        }
    }
}
