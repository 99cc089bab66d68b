/*
 * Adds a user-toggled edit mode to the list fragment. The mode lives in the editable view model,
 * and its live data drives the options menu icon. The fragment observes the view model's edit-mode
 * flag, copies it into isEditMode and invalidates the options menu so that onPrepareOptionsMenu
 * swaps the delete icon. On pause it records the current mode in wasInEditMode and turns edit mode
 * off; the recorded value is what gets saved and later restored into the view model. Result
 * messages from the view model are shown as snackbars.
 */
package ch.srg.srgplayer.fragments.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import ch.srg.srgplayer.R
import ch.srg.srgplayer.common.viewmodel.base.AutoRetryViewModel
import ch.srg.srgplayer.common.viewmodel.base.EditableItemViewModel
import ch.srg.srgplayer.utils.SnackBarUtils

abstract class BaseEditableItemsFragment : BaseItemsFragment() {

    companion object {
        private const val EDIT_MODE_ENABLED = "EDIT_MODE_ENABLED"
    }

    /**
     * Local copy of the view model's mode, written only by onEditMode and read by
     * onPrepareOptionsMenu to pick the icon.
     */
    var isEditMode: Boolean = false
    /**
     * Mode as it was at the last onPause, before it was forced off; this value, not isEditMode, is
     * written to the saved state.
     */
    var wasInEditMode: Boolean = false

    /**
     * The same object serves as the base list view model, so the editable view model must also be
     * an AutoRetryViewModel or this cast throws.
     */
    override val baseListViewModel: AutoRetryViewModel
        get() = editableViewModel as AutoRetryViewModel

    abstract val editableViewModel: EditableItemViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        editableViewModel.liveDataEditMode.observe(viewLifecycleOwner, Observer<Boolean> {
            this.onEditMode(it)
        })

        // Only a recreated view restores the mode saved in onSaveInstanceState; on a first start
        // the view model keeps its own mode.
        if (savedInstanceState != null) {
            val editMode = savedInstanceState.getBoolean(EDIT_MODE_ENABLED, false)
            editableViewModel.setEditMode(editMode)
        }

        editableViewModel.liveDataMessageResult.observe(viewLifecycleOwner, Observer { message ->
            message?.let {
                showMessage(it)
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(EDIT_MODE_ENABLED, wasInEditMode)
    }

    override fun onPause() {
        super.onPause()

        // Read before setEditMode(false) below, otherwise the saved value would always be false.
        wasInEditMode = editableViewModel.isEditModeEnabled()
        // Always disable edition mode when closing page
        editableViewModel.setEditMode(false)
    }

    protected fun showMessage(message: String) {
        SnackBarUtils.showMessage(requireActivity(), R.id.snackbar_coordinator, message)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // Only menus that contain the delete action get an icon change; other menus are left as
        // they are.
        if (menu.findItem(R.id.action_delete_mode) != null) {
            if (isEditMode) {
                menu.findItem(R.id.action_delete_mode).setIcon(R.drawable.ic_delete_on)
            } else {
                menu.findItem(R.id.action_delete_mode).setIcon(R.drawable.ic_delete_off)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var result: Boolean
        when (item.itemId) {
            R.id.action_delete_mode -> {
                // Only the view model is toggled here; the icon changes once liveDataEditMode
                // reaches onEditMode.
                editableViewModel.toggleEditMode()
                result = true
            } else -> result = super.onOptionsItemSelected(item)
        }
        return result
    }

    protected fun <T> onItemLongClicked(item: T): Boolean {
        showContextMenu(item)
        return true
    }

    protected fun onEditMode(isEditMode: Boolean) {
        this.isEditMode = isEditMode
        // The observer can fire while the fragment is detached, and requireActivity would then
        // throw.
        if (activity != null) {
            requireActivity().invalidateOptionsMenu()
        }
    }
}
