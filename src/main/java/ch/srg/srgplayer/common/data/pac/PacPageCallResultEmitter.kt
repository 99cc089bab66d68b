/*
 * A liveData builder block that runs the call once and emits its outcome as a Result, so a failure
 * is emitted rather than thrown.
 */
package ch.srg.srgplayer.common.data.pac

import androidx.lifecycle.LiveDataScope
import kotlin.Result

internal class PacPageCallResultEmitter<T>(private val call: suspend () -> T) : suspend (LiveDataScope<Result<T>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Result<T>>) {
        scope.emit(runCatching { call.invoke() })
    }
}
