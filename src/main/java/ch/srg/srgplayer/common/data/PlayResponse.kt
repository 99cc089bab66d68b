/*
 * Wraps a result as Success, Loading (which may hold data) or Error; bodyOrNull reads data from
 * the first two, and toPlayState maps any state to a PlayState.
 */
package ch.srg.srgplayer.common.data

import ch.srg.dataProvider.integrationlayer.data.remote.ListResult
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState

sealed class PlayResponse<out T> {
    fun bodyOrNull(): T? {
        return when (this) {
            is Success -> body
            is Loading -> body
            else -> null
        }
    }

    val isLoading: Boolean get() = this is Loading
    val isSuccess: Boolean get() = this is Success
    val isError: Boolean get() = this is Error

    data class Success<out T>(val body: T) : PlayResponse<T>()

    data class Error(val throwable: Throwable? = null) : PlayResponse<Nothing>()

    data class Loading<out T>(val body: T? = null) : PlayResponse<T>()

    /**
     * Error always gives NoInternetError, whatever its throwable; a Success holding an empty
     * ListResult or List gives NoContentError, so Success(emptyList()) counts as no content, while
     * any other body gives Success.
     */
    val toPlayState: PlayState
        get() {
        return when (this) {
            is Loading -> PlayState.Loading
            is Success -> {
                if (body is ListResult<*>) {
                    if (body.isEmpty())
                        return PlayState.NoContentError
                } else if (body is List<*>) {
                    if (body.isEmpty())
                        return PlayState.NoContentError
                }

                return PlayState.Success
            }

            is Error -> PlayState.NoInternetError
        }
    }
}
