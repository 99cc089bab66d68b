/*
 * Wraps a one-argument function as a LiveData Observer that passes each value to it. Equality and
 * hash code come from the wrapped function, so two adapters around the same function count as the
 * same observer.
 */
package ch.srg.srgplayer.view.player

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PlayerOverlayFragmentObserverAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    // Observers are equal only if they wrap the same function
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            // Compares the wrapped functions, so an adapter matches any other Observer that is
            // also a FunctionAdapter and holds an equal function.
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        // Hashes the function so the result agrees with equals.
        return getFunctionDelegate().hashCode()
    }
}
