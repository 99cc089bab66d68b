/*
 * Wraps a one-argument function as a LiveData Observer that forwards each value to it. Equality
 * and hash code come from the function, so adapters around the same function count as one
 * observer.
 */
package ch.srg.srgplayer.view.player.metadata.live

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveMetaDataFragmentObserverAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    // Observers are equal only if they wrap the same function
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            // Matches any Observer that is also a FunctionAdapter holding an equal function.
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        // Uses the function's hash so it stays consistent with equals.
        return getFunctionDelegate().hashCode()
    }
}
