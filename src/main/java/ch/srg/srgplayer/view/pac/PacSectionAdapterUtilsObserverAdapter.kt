package ch.srg.srgplayer.view.pac

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as a LiveData observer; equality and hash follow the wrapped function.
 */
internal class PacSectionAdapterUtilsObserverAdapter<T>(private val function: (t: T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Two wrappers around the same function compare equal, so the same observer can be matched
     * when it is removed.
     */
    override fun equals(other: Any?): Boolean {
        // Only observers that also expose a function delegate can match, so a plain Observer never
        // equals this wrapper.
        return if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    }

    override fun hashCode(): Int {
        // Kept consistent with equals, so hashed collections find wrappers around the same
        // function.
        return functionDelegate.hashCode()
    }

    /**
     * The value is passed on unchanged, null included, since the wrapped function accepts null.
     */
    override fun onChanged(t: T) {
        function(t)
    }
}
