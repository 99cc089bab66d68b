/*
 * Wraps a Kotlin function as a LiveData Observer. Equality and hash code follow the wrapped
 * function, so two adapters around the same function count as the same observer.
 */
package ch.srg.srgplayer.view.tvguide

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class TvGuideFragmentObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        (other is Observer<*> && other is FunctionAdapter) && function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
