/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped lambda, so two
 * adapters around the same lambda count as the same observer when added or removed.
 */
package ch.srg.srgplayer.view.search.result

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class SearchResultViewModelObserverAdapter<T>(private val function: (T?) -> Unit) : androidx.lifecycle.Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate() = function

    override fun equals(other: Any?): Boolean  = other is Observer<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate


    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: T) {
        function.invoke(t)
    }

}
