/*
 * Retrofit GET to akahd/token that sends the ACL as the acl query parameter and returns the parsed
 * token.
 */
package ch.srg.srgmediaplayer.utils.token;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LegacyTokenService {
    @GET("akahd/token")
    Call<TokenGson> getToken(@Query("acl") String acl);
}
