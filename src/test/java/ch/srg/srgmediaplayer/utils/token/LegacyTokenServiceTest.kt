/*
 * Calls LegacyTokenService through Retrofit with a Gson converter against StandInServer.baseUrl,
 * and checks the country and the acl in the token it returns.
 */
package ch.srg.srgmediaplayer.utils.token

import ch.srg.srgplayer.testing.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class LegacyTokenServiceTest {

    @Test
    fun tokenIsAskedForTheStreamPathAndReadFromTheAnswer() {
        val service = Retrofit.Builder().baseUrl(StandInServer.baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build().create(LegacyTokenService::class.java)

        // The wildcard stream path is passed as given, and the test expects to find it in
        // authParams as the acl.
        val token = service.getToken("/media/1001/*").execute().body()!!

        assertEquals("CH", token.country)
        assertTrue(token.authParams.contains("acl=/media/1001/*"))
        // A TokenGson built without data leaves authParams null.
        assertNull(TokenGson().authParams)
    }
}
