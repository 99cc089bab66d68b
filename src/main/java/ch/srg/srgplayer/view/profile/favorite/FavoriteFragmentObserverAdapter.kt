/*
 * Wraps a Kotlin function as a LiveData Observer. Equality and the hash code follow the wrapped
 * function, so two adapters around the same function compare equal.
 */
package ch.srg.srgplayer.view.profile.favorite

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FavoriteFragmentObserverAdapter<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * This counts as equal to any Observer that is also a FunctionAdapter with the same delegate,
     * whatever its class.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: T) {
        function(value)
    }
}
