/*
 * getMediaComposition builds a Retrofit call from MediaCompositionService, records its URL for
 * reporting, enqueues it and returns a Cancellable bound to that call. An answer counts as loaded
 * only when it is a success and has a body. Any other answer is reported as a failure carrying its
 * status code and cache header, and a transport error is reported with neither.
 */
package ch.srg.srgmediaplayer.fragment.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Loads media compositions from the integration layer. Callbacks come on an HTTP thread.
 */
public class IlMediaCompositionRemoteDataSource {
    private final MediaCompositionService mediaCompositionService;

    public interface Callback {
        /**
         * @param varnish the cache header of the answer, if any
         */
        void onMediaCompositionLoaded(@NonNull MediaComposition mediaComposition, @NonNull String url, int httpStatusCode,
                                      @Nullable String varnish);

        /**
         * @param httpStatusCode null when no answer came
         */
        void onMediaCompositionFailed(@NonNull String url, @Nullable Integer httpStatusCode, @Nullable String varnish,
                                      @NonNull Throwable error);
    }

    @Inject
    public IlMediaCompositionRemoteDataSource(MediaCompositionService mediaCompositionService) {
        this.mediaCompositionService = mediaCompositionService;
    }

    @NonNull
    public Cancellable getMediaComposition(@NonNull String urn, @NonNull Callback callback) {
        Call<MediaComposition> call = mediaCompositionService.getMediaCompositionByUrn(urn);
        // Read before enqueue, so both outcomes report the same address, including transport
        // errors where no response exists.
        final String url = call.request().url().toString();
        call.enqueue(new retrofit2.Callback<MediaComposition>() {
            @Override
            public void onResponse(@NonNull Call<MediaComposition> call, @NonNull Response<MediaComposition> response) {
                // Read for success and error answers alike; it is null when the header is absent.
                String varnish = response.headers().get("X-Varnish");
                MediaComposition body = response.body();
                if (response.isSuccessful() && body != null) {
                    callback.onMediaCompositionLoaded(body, url, response.code(), varnish);
                } else {
                    // A non-success status or an empty body becomes an Exception carrying the
                    // status line, e.g. "HTTP 404 Not Found".
                    callback.onMediaCompositionFailed(url, response.code(), varnish,
                            new Exception("HTTP " + response.code() + " " + response.message()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<MediaComposition> call, @NonNull Throwable t) {
                // A cancelled call ends here as a failure; skipping it keeps the promise that the
                // callback is not called after cancel().
                if (!call.isCanceled()) {
                    callback.onMediaCompositionFailed(url, null, null, t);
                }
            }
        });
        // The method reference is bound to the call that was enqueued, so cancel() stops this very
        // request.
        return call::cancel;
    }
}
