package ch.srg.srgplayer.common.data

import ch.srg.dataProvider.integrationlayer.data.remote.MediaListResult
import ch.srg.srgplayer.common.dataprovider.middleware.PlayState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PlayResponseTest {

    @Test
    fun playStateFollowsResponseKindAndEmptiness() {
        assertEquals(PlayState.Loading, PlayResponse.Loading("cached").getToPlayState())
        assertEquals(PlayState.NoInternetError, PlayResponse.Error(IllegalStateException()).getToPlayState())
        assertEquals(PlayState.NoContentError, PlayResponse.Success(MediaListResult(emptyList())).getToPlayState())
        assertEquals(PlayState.NoContentError, PlayResponse.Success(emptyList<String>()).getToPlayState())
        assertEquals(PlayState.Success, PlayResponse.Success(listOf("item")).getToPlayState())
        assertEquals(PlayState.Success, PlayResponse.Success("body").getToPlayState())
    }

    @Test
    fun bodyIsKeptBySuccessAndLoadingOnly() {
        assertEquals("body", PlayResponse.Success("body").bodyOrNull())
        assertEquals("cached", PlayResponse.Loading("cached").bodyOrNull())
        assertNull(PlayResponse.Error().bodyOrNull())
    }
}
