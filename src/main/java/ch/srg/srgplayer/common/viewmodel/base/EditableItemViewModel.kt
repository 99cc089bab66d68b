/*
 * Holds an edit-mode flag as LiveData that starts false, with methods to flip, set and read it,
 * plus a single-delivery event for result messages.
 */
package ch.srg.srgplayer.common.viewmodel.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import ch.srg.srgplayer.common.utils.SingleLiveEvent

abstract class EditableItemViewModel(application: Application) : AutoRetryViewModel(application) {
    val liveDataEditMode = MutableLiveData(false)
    val liveDataMessageResult = SingleLiveEvent<String>()

    fun toggleEditMode() {
        // A null value is treated like enabled here, so toggling from null gives false.
        if (liveDataEditMode.value != null && !liveDataEditMode.value!!) {
            liveDataEditMode.value = true
        } else {
            liveDataEditMode.value = false
        }
    }

    fun setEditMode(enabled: Boolean) {
        liveDataEditMode.value = enabled
    }

    fun isEditModeEnabled(): Boolean {
        return liveDataEditMode.value ?: false
    }
}
