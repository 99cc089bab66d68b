package ch.srg.srgplayer.view.search.result

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to a lifecycle Observer; two adapters are equal when they wrap the same function
 */
internal class SearchResultFragmentObserverAdapter(private val function: (Any) -> Unit) :
    Observer<Any>,
    FunctionAdapter {
    /**
     * Every value is passed on unchanged; the adapter does no filtering of its own.
     */
    override fun onChanged(t: Any) {
        function(t)
    }

    /**
     * Equality depends only on the wrapped function, so the same lambda wrapped twice is treated
     * as one observer when removing or deduplicating.
     */
    override fun equals(other: Any?): Boolean {
        var result = false
        // Any Observer that is also a FunctionAdapter can compare equal, not only instances of
        // this class.
        if (other is Observer<*> && other is FunctionAdapter) {
            result = getFunctionDelegate() == other.getFunctionDelegate()
        }
        return result
    }

    /**
     * Hash matches equals by using the same function delegate.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
