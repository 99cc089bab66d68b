package ch.srg.srgplayer.view.player.metadata.ondemand

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Function observer which allow us to use it as Observable inside a {[LiveData]} object.
 */
internal class OnDemandMetaDataFragmentObserverAdapter<T : Any>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {

    /**
     * Two wrappers around the same function compare equal, so LiveData.removeObserver can find an
     * observer registered through a different wrapper instance.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * This also makes it equal to the live package's adapter around the same function, since
     * equals only checks the interfaces.
     */
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Kept consistent with equals by hashing the wrapped function.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    /**
     * T is non-null here, while the wrapped function accepts null.
     */
    override fun onChanged(value: T) {
        function(value)
    }
}
