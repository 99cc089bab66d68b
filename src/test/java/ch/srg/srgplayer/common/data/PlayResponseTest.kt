/*
 * Checks how PlayResponse maps to PlayState and which of its variants keep a body.
 */
package ch.srg.srgplayer.common.data

import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PlayResponseTest {

    @Test
    fun playStateFollowsResponseKindAndEmptiness() {
        assertEquals(PlayState.Loading, PlayResponse.Loading("cached").toPlayState)
        // An error is expected to become NoInternetError even when its cause is not a network
        // exception.
        assertEquals(PlayState.NoInternetError, PlayResponse.Error(IllegalStateException()).toPlayState)
        // Emptiness is checked both for a MediaListResult that wraps an empty list and for a plain
        // empty list. A body that is not a list, such as a String, counts as Success.
        assertEquals(PlayState.NoContentError, PlayResponse.Success(MediaListResult(emptyList())).toPlayState)
        assertEquals(PlayState.NoContentError, PlayResponse.Success(emptyList<String>()).toPlayState)
        assertEquals(PlayState.Success, PlayResponse.Success(listOf("item")).toPlayState)
        assertEquals(PlayState.Success, PlayResponse.Success("body").toPlayState)
    }

    @Test
    fun bodyIsKeptBySuccessAndLoadingOnly() {
        assertEquals("body", PlayResponse.Success("body").bodyOrNull())
        assertEquals("cached", PlayResponse.Loading("cached").bodyOrNull())
        assertNull(PlayResponse.Error().bodyOrNull())
    }
}
