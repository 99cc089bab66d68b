/*
 * Runs a search screen where a SearchView feeds query text into SearchQueryParamViewModel. Typed
 * changes are debounced and submitted queries are applied at once. While the view is started, the
 * view model's mediaParams flow is collected, and each emission invalidates the options menu.
 * onPrepareOptionsMenu then picks the filter icon for default or changed params, or hides the item
 * when the config disables filtering. binding is set in onCreateView, so code using it must run
 * while the view exists.
 */
package ch.srg.srgplayer.view.search

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.analytics.PageViewData
import ch.srg.srgplayer.common.view.search.SearchQueryParamViewModel
import ch.srg.srgplayer.databinding.FragmentSearchBinding
import ch.srg.srgplayer.view.PlayFragment
import ch.srg.srgplayer.view.search.filter.SearchFilterDialogFragment
import kotlinx.coroutines.launch

class SearchFragment : PlayFragment() {
    private lateinit var binding: FragmentSearchBinding
    private val searchViewModel : SearchQueryParamViewModel by viewModels()

    /**
     * One listener serves every view of this fragment; its handler keeps at most one pending query
     * because each change removes earlier callbacks before posting.
     */
    private val queryTextListener = object : SearchView.OnQueryTextListener {
        private val handler = Handler(Looper.getMainLooper())

        override fun onQueryTextSubmit(query: String): Boolean {
            Log.d(TAG, "onQueryTextSubmit: $query")
            searchViewModel.setQueryWord(query)
            binding.searchView.clearFocus()
            // Returning true marks the submit as handled, so SearchView does not run its own
            // search action.
            return true
        }

        override fun onQueryTextChange(query: String): Boolean {
            Log.d(TAG, "onQueryTextChange: $query")
            // Cleared text goes out after 1 ms so results reset almost at once; other text waits
            // QUERY_DELAY_MS, so typing "abc" quickly gives a single setQueryWord("abc") 300 ms
            // after the last key.
            setQueryWordsDelayed(query, if (TextUtils.isEmpty(query)) 1 else QUERY_DELAY_MS.toLong())

            return true
        }

        private fun setQueryWordsDelayed(query: String, delay: Long) {
            // A null token removes every pending callback of this handler, so only the latest text
            // is applied.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                Log.d(TAG, "setQueryWordsDelayed: $query")
                searchViewModel.setQueryWord(query)
            }, delay)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // requireArguments throws if the fragment was created without arguments.
        val args = SearchFragmentArgs.fromBundle(requireArguments())
        if (args.openFromShortcuts) {
            tracker.trackShortCutSearch()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSearchView(binding.searchView)
        // A search link's query fills the field.
        if (savedInstanceState == null) {
            SearchFragmentArgs.fromBundle(requireArguments()).query?.let { binding.searchView.setQuery(it, false) }
        }

        setupToolbar()

        // flowWithLifecycle collects only while the view lifecycle is at least STARTED, and
        // collection ends with the view's scope.
        viewLifecycleOwner.lifecycleScope.launch {
            searchViewModel.mediaParams.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                requireMainActivity().invalidateOptionsMenu()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // With non-default filter params the field drops focus so the keyboard stays down; with
        // defaults it keeps focus for typing.
        if (!searchViewModel.isDefaultMediaParams()) {
            binding.searchView.clearFocus()
        }
    }

    override fun onPause() {
        super.onPause()
        // Ensure keyboard is closed
        if (!requireActivity().isChangingConfigurations) {
            binding.searchView.clearFocus()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val item = menu.findItem(R.id.search_settings)
        // The config switch takes precedence; otherwise the full icon marks filters that differ
        // from the defaults.
        if (playSRGConfig.isNoFilterSearch()) {
            item.isVisible = false
        } else if (searchViewModel.isDefaultMediaParams()) {
            item.setIcon(R.drawable.ic_search_filter)
        } else {
            item.setIcon(R.drawable.ic_search_filter_full)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.activity_search, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.search_settings) {
            openSetting()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun openSetting() {
        // Ensure keyboard is closed
        binding.searchView.clearFocus()
        // Shown in childFragmentManager under a fixed tag.
        SearchFilterDialogFragment.newInstance().show(childFragmentManager, SETTINGS_FRAGMENT_TAG)
    }

    private fun initSearchView(searchView: SearchView) {
        val searchManager = requireContext().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
        searchView.setIconifiedByDefault(false)
        // Not iconified by default and expanded now, so the field is open instead of collapsed to
        // an icon.
        searchView.setIconified(false)
        searchView.isQueryRefinementEnabled = true
        searchView.setOnQueryTextListener(queryTextListener)
        searchView.imeOptions = EditorInfo.IME_ACTION_SEARCH
        searchView.inputType = InputType.TYPE_TEXT_VARIATION_FILTER or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        // Returning false leaves closing to SearchView's own handling.
        searchView.setOnCloseListener { false }
        // Gaining focus asks for the soft keyboard on the focused child view.
        searchView.setOnQueryTextFocusChangeListener { v, hasFocus ->
            if (hasFocus) showKeyBoard(v.findFocus())
        }
    }

    private fun showKeyBoard(v: View?) {
        val getService = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
        // Nullable cast: when no service is returned, showSoftInput is skipped.
        val imm = getService as InputMethodManager?
        imm?.showSoftInput(v, 0)
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        // Title and logo are turned off only when a bar is returned.
        val bar: ActionBar? = setSupportActionBar(toolbar)
        bar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayUseLogoEnabled(false)
        }
    }

    override fun getPageViewData(): LiveData<PageViewData> {
        val name = getString(R.string.title_home)
        val page = getString(R.string.type_navigationpage)
        val stack = arrayOf(getString(R.string.level_root), getString(R.string.level_search))

        // The page data is fixed: home title, navigation-page type, levels root then search; it is
        // set once and never updated.
        return MutableLiveData<PageViewData>(PageViewData(title = name, type = page, levels = stack))
    }

    companion object {
        private const val QUERY_DELAY_MS = 300
        private const val SETTINGS_FRAGMENT_TAG = "SETTINGS_FRAGMENT_TAG"

        private const val TAG = "SearchActivity"
    }
}
