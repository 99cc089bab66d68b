package ch.srg.srgplayer.view.search.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import ch.srg.srgplayer.adapters.SelectableListAdapter
import ch.srg.srgplayer.common.viewmodel.base.SelectableViewModel
import ch.srg.srgplayer.databinding.FragmentSearchInListBinding

/**
 * Dialog listing items to check, with a title, a search field filtering the list and a positive
 * button. Subclasses set selectableViewModel and adapter in onCreate, fill the view model's items,
 * and apply the selection in onPositiveClick.
 */
abstract class SelectableListDialogFragment<T> : DialogFragment() {

    /**
     * Set by the subclass before onViewCreated; reading it earlier throws.
     */
    lateinit var selectableViewModel: SelectableViewModel<T>

    lateinit var adapter: SelectableListAdapter<T>

    /**
     * Cleared in onDestroyView so the fragment doesn't keep the views of a dialog that is gone.
     */
    private var binding: FragmentSearchInListBinding? = null

    /**
     * Called when the positive button is clicked, before the dialog is dismissed.
     */
    abstract fun onPositiveClick()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchInListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null copy for the rest of this call.
        val binding = binding!!
        // The title and the search field's visibility come from the view model.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.selectableViewModel = selectableViewModel

        binding.items.layoutManager = LinearLayoutManager(requireContext())
        binding.items.adapter = adapter
        selectableViewModel.listVisibleItems.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
        }

        binding.showSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Submitting filters like typing. Returning true keeps the SearchView from its
                // default submit handling.
                selectableViewModel.setQuery(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                selectableViewModel.setQuery(newText)
                return true
            }
        })

        binding.buttonPositive.setOnClickListener {
            // Runs first, while the view and view model are still in place.
            onPositiveClick()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
