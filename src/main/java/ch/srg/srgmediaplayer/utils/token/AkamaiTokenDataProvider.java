/*
 * Adds an access token to a stream URI. fetch derives an ACL pattern from the path, asks
 * LegacyTokenService for a token asynchronously, and appends the returned auth parameters as query
 * parameters before handing the URI to the callback. The ignoreServerError flag is true by default
 * and can be changed with setIgnoreServerError. It decides whether a missing token or a failed
 * request falls back to the unchanged URI or is reported as a TOKEN failure. The flag is read when
 * the response arrives, not when fetch is called.
 */
package ch.srg.srgmediaplayer.utils.token;

import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.text.TextUtils;
import android.util.Log;

import ch.srg.mediaplayer.SRGMediaPlayerException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AkamaiTokenDataProvider {
    private static final String TAG = "AkamaiTokenDataProvider";

    private boolean ignoreServerError = true;
    private LegacyTokenService tokenService;

    @Inject
    public AkamaiTokenDataProvider(LegacyTokenService tokenService) {
        this.tokenService = tokenService;
    }

    public interface GetUriWithTokenCallback {
        void onTokenLoaded(Call<TokenGson> call, Response<TokenGson> response, Uri uri);

        void onTokenLoadFailed(Call<TokenGson> call, Response<TokenGson> response, String urn, SRGMediaPlayerException e);
    }

    public void fetch(final Uri uri, final String mediaIdentifier, final GetUriWithTokenCallback callback) {
        String path = uri.getPath();
        // A URI with no path fails at once with a null call, response and exception, whatever
        // ignoreServerError says.
        if (path == null) {
            callback.onTokenLoadFailed(null, null, mediaIdentifier, null);
            return;
        }
        final String tokenAcl;

        if (path.contains("/hls/playingLive/")) {
            tokenAcl = "/hls/playingLive/*";
        } else {
            // Token acl for other streams
            tokenAcl = path.substring(0, path.lastIndexOf("/") + 1) + "*";
        }
        Log.d(TAG, "token acl: " + tokenAcl);

        tokenService.getToken(tokenAcl).enqueue(new Callback<TokenGson>() {
            @Override
            public void onResponse(Call<TokenGson> call, Response<TokenGson> response) {
                String authParams = null;
                TokenGson tokenGson = response.body();
                // A null body and a token without auth params both lead to the fallback branch
                // below.
                if (tokenGson != null) {
                    authParams = tokenGson.getAuthParams();
                    Log.d(TAG, "token received");
                } else {
                    Log.e(TAG, "No token for " + mediaIdentifier + " (" + response.code() + ")");
                }
                Uri resultUri;
                if (!TextUtils.isEmpty(authParams)) {
                    // The dummy URL only gives the sanitizer something to parse. The parsed names
                    // and values are then appended to the original URI, after any query it already
                    // has.
                    UrlQuerySanitizer tokenQuerySanitizer = new UrlQuerySanitizer("u.rl/p?" + authParams);
                    tokenQuerySanitizer.parseQuery(authParams);

                    Uri.Builder builder = uri.buildUpon();
                    for (String queryParameter : tokenQuerySanitizer.getParameterSet()) {
                        builder.appendQueryParameter(queryParameter, tokenQuerySanitizer.getValue(queryParameter));
                    }
                    resultUri = builder.build();
                } else {
                    // With the flag set, a missing token still reports success with the unchanged
                    // URI, so playback is tried without a token.
                    if (ignoreServerError) {
                        resultUri = uri;
                    } else {
                        callback.onTokenLoadFailed(call, response, mediaIdentifier, new SRGMediaPlayerException("token error HTTP " + response.code(), null, SRGMediaPlayerException.Reason.TOKEN));
                        return;
                    }
                }
                callback.onTokenLoaded(call, response, resultUri);
            }

            @Override
            public void onFailure(Call<TokenGson> call, Throwable t) {
                // Transport failures follow the same flag. On the success path the response passed
                // on is null, because none arrived.
                if (ignoreServerError) {
                    Log.e(TAG, "Ignoring token error", t);
                    callback.onTokenLoaded(call, null, uri);
                } else {
                    callback.onTokenLoadFailed(call, null, mediaIdentifier, new SRGMediaPlayerException(null, t, SRGMediaPlayerException.Reason.TOKEN));
                }
            }
        });
    }

    public void setIgnoreServerError(boolean ignoreServerError) {
        this.ignoreServerError = ignoreServerError;
    }
}
