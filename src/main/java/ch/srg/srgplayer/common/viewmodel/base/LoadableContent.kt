/*
 * Defines a contract for content that exposes a PlayState and an empty-list message derived from
 * it, a default implementation that classes can delegate to, and helpers that map results to
 * states. In the implementation, setState writes one MutableLiveData, state exposes it read-only,
 * and stateMessage maps every new value through
 * EmptyListView.Message.createDefaultMessageFromState. The companion turns a Kotlin Result into
 * Success, NoContentError or NoInternetError, and each PlayResponse helper just reads its
 * toPlayState.
 */
package ch.srg.srgplayer.common.viewmodel.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import ch.srg.dataProvider.integrationlayer.data.remote.ListResult
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.ShowListResult
import ch.srg.srgplayer.common.data.PlayResponse
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import ch.srg.srgplayer.common.view.EmptyListView

/**
 * Loadable content interface, state and state message
 */
interface LoadableContent {
    /**
     * State container
     * @param state
     */
    fun setState(state: PlayState)

    /**
     * Get current state
     */
    val state: LiveData<PlayState>

    /**
     * Get state message to display
     */
    val stateMessage: LiveData<EmptyListView.Message?>

    /**
     * Default implementation of state/message for loadable content
     */
    class LoadableContentImpl : LoadableContent {
        /**
         * Mutable live data state
         */
        private val _state = MutableLiveData<PlayState>()

        /**
         * Current request state
         */
        override val state: LiveData<PlayState> = _state
        /**
         * State message
         */
        override val stateMessage = _state
                .map { s ->
                    EmptyListView.Message.createDefaultMessageFromState(s)
                }

        /**
         * State setter
         * @param state
         */
        override fun setState(state: PlayState) {
            // LiveData's setValue must run on the main thread, and the mapped stateMessage only
            // recomputes while it is observed.
            _state.value = state
        }
    }

    companion object {
        fun stateFromResult(result: Result<Any>): PlayState {
            // Any failure maps to NoInternetError, whatever its exception.
            return if (result.isSuccess) {
                val resultData = result.getOrNull()
                // Empty lists and a null payload count as no content. For example, success with an
                // empty List gives NoContentError, a non-empty one gives Success, and any other
                // non-null object gives Success.
                val isEmpty = when (resultData) {
                    is ListResult<*> -> resultData.isEmpty()
                    is List<*> -> resultData.isEmpty()
                    else -> resultData == null
                }
                if (isEmpty) PlayState.NoContentError
                else
                    PlayState.Success
            } else
                PlayState.NoInternetError
        }

        fun stateFromResponse(response: PlayResponse<*>): PlayState {
            return response.toPlayState
        }

        fun stateFromShowListResponse(response: PlayResponse<ShowListResult>): PlayState {
            return response.toPlayState
        }

        fun stateFromSectionResponse(response: PlayResponse<Section>): PlayState {
            return response.toPlayState
        }
    }
}
