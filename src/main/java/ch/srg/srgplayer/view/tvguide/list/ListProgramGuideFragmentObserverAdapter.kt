/*
 * Lets a Kotlin function serve as a LiveData Observer by passing each value straight to it.
 */
package ch.srg.srgplayer.view.tvguide.list

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ListProgramGuideFragmentObserverAdapter(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hash go by the wrapped function, so two adapters of one function count as the
     * same observer.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        return function.invoke(value)
    }
}
