/*
 * Holds the selected clip URN and the user's last seek position as LiveData; only this class
 * writes them, and callers observe the read-only views.
 */
package ch.srg.srgplayer.view.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LetterboxViewModel : ViewModel() {

    private val mutableSelectedSegment: MutableLiveData<String?> = MutableLiveData(null)

    private val mutableUserSeekPosition: MutableLiveData<Long?> = MutableLiveData()

    val selectedSegment: LiveData<String?>
        get() = mutableSelectedSegment

    val userSeekPosition: LiveData<Long?>
        get() = mutableUserSeekPosition

    fun onMediaDisplayed(@Suppress("UNUSED_PARAMETER") fullLengthUrn: String?, clipUrn: String?) {
        mutableSelectedSegment.value = clipUrn
    }


    fun onUserSeek(seekPositionMs: Long?) {
        // postValue allows calls off the main thread, and seeks posted before delivery collapse to
        // the last one.
        mutableUserSeekPosition.postValue(seekPositionMs)
    }
}
