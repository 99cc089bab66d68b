/*
 * Wraps a Kotlin function as a LiveData Observer that calls it with each changed value.
 */
package ch.srg.srgplayer.view.shows.details

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ShowDetailFragmentObserverAdapter<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Two adapters are equal when both wrap equal functions, so the same lambda wrapped twice
     * matches; hashCode uses that function too so it stays consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && (other is FunctionAdapter) &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
