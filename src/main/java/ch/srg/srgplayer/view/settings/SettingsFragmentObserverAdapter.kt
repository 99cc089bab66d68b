/*
 * Wraps a Kotlin function as a LiveData Observer and passes each emitted value to it. Equality and
 * the hash code follow the wrapped function, so two adapters around the same function compare
 * equal.
 */
package ch.srg.srgplayer.view.settings

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as a LiveData <code>Observer</code> for <code>SettingsFragment</code>.
 */
internal class SettingsFragmentObserverAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    override fun getFunctionDelegate() = function
}
