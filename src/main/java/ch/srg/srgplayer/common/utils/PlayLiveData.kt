/*
 * Wraps a suspend call in a LiveData that emits Loading first, then Success with the value or
 * Error with the failure.
 */
package ch.srg.srgplayer.common.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import ch.srg.srgplayer.common.data.PlayResponse

/**
 * runCatching turns a thrown exception into a failed Result, so observers get an Error instead of
 * a crash.
 */
fun <T> toLiveData(call:  suspend () -> T): LiveData<PlayResponse<T>> = resultToLiveData { runCatching { call() } }

fun <T> resultToLiveData(call:  suspend () -> Result<T>) = liveData {
    emit(PlayResponse.Loading())

    val result = call()

    if (result.isSuccess) {
        emit(PlayResponse.Success(result.getOrThrow()))
    }

    val error = result.exceptionOrNull()
    if (error != null) {
        emit(PlayResponse.Error(error))
    }
}
