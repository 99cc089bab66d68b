/*
 * Filters a LiveData so that observers only see a value when it differs from the last one
 * forwarded. A MediatorLiveData listens to the source, and a local variable captured by the
 * listener holds the last forwarded value. A caller-supplied callback decides what counts as
 * equal.
 */
package ch.srg.srgplayer.common.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

object PlayTransformations {

    interface EqualsCallback<T> {
        fun isEquals(o1: T?, o2: T?): Boolean
    }

    @JvmStatic
    fun <T> distinctUntilChanged(source: LiveData<T>): LiveData<T> {
        return distinctUntilChanged(source, object : EqualsCallback<T> {
            override fun isEquals(o1: T?, o2: T?): Boolean {
                // Null is never equal to anything here, so null values are always forwarded once
                // the first value has gone out.
                return o1 != null && o1 == o2
            }
        })
    }

    @JvmStatic
    fun <T> distinctUntilChanged(
            source: LiveData<T>, callback: EqualsCallback<T>): LiveData<T> {
        val outputLiveData = MediatorLiveData<T>()
        // Each call gets its own copy of this variable, so separate outputs never share state.
        var lastPostedValue: T? = null
        outputLiveData.addSource(source) { currentValue ->
            // It's the first time, so emit the value
            if (outputLiveData.getValue() == null) {
                lastPostedValue = currentValue
                outputLiveData.postValue(currentValue)
            } else {
                // We need to get the most recent value
                val afterValue = lastPostedValue

                // Now we can do the check
                if (!callback.isEquals(afterValue, currentValue)) {
                    lastPostedValue = currentValue
                    // postValue hands the value to the main thread, so observers get it later
                    // rather than during this listener.
                    outputLiveData.postValue(currentValue)
                }
            }
        }
        return outputLiveData
    }
}
