/*
 * Adapts a function to a LiveData observer that hands each value to that function.
 */
package ch.srg.srgplayer.common.view.tvguide.grid

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class GridTvGuideFragmentObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hash code both follow the wrapped function, so two adapters of the same
     * function compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()

    override fun getFunctionDelegate() = function
}
