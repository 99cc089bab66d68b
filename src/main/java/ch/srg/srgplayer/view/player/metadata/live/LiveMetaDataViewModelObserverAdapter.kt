/*
 * Wraps a function as a LiveData observer that hands each new value to it. Equality and hash code
 * both come from the wrapped function instance, so two adapters built around the same function are
 * interchangeable wherever observers are looked up.
 */
package ch.srg.srgplayer.view.player.metadata.live

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer delegating to a function; equal to any observer wrapping the same function.
 */
internal class LiveMetaDataViewModelObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes the function so that adapters which are equal also share a hash code.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
