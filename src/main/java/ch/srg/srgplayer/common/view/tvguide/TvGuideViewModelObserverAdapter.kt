/*
 * Wraps a function as a LiveData observer that passes each value it receives to that function.
 */
package ch.srg.srgplayer.common.view.tvguide

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class TvGuideViewModelObserverAdapter(private val function: (p0: Any?) -> Any?) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Two adapters are equal when they wrap the same function, so adapters built from one function
     * compare equal, and hashCode follows the same function.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
