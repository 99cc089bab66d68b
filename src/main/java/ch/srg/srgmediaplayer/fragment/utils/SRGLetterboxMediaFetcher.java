/*
 * getPlayableMedia starts a composition request and posts its result to the main thread. There,
 * Target.of resolves the urn to a chapter, chooseResource picks what to play, and getStreamType
 * decides whether a token round trip is needed before the callback. getMediaInformation runs the
 * same resolution without tokens or performance reports. Both return a Request whose cancelled
 * flag post checks just before each callback, so cancelling stops any callback that has not yet
 * run. Each failure passes an SRGMediaPlayerException, and getPlayableMedia's failures also pass
 * the composition once it is loaded.
 */
package ch.srg.srgmediaplayer.fragment.utils;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.dataProvider.integrationlayer.data.remote.BlockReason;
import ch.srg.dataProvider.integrationlayer.data.remote.Chapter;
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition;
import ch.srg.dataProvider.integrationlayer.data.remote.Quality;
import ch.srg.dataProvider.integrationlayer.data.remote.Resource;
import ch.srg.dataProvider.integrationlayer.data.remote.Segment;
import ch.srg.dataProvider.integrationlayer.data.remote.StreamingMethod;
import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.mediaplayer.SRGMediaPlayerException;
import ch.srg.srgmediaplayer.srganalytics.PerformanceReporter;
import ch.srg.srgmediaplayer.utils.token.AkamaiTokenDataProvider;
import ch.srg.srgmediaplayer.utils.token.TokenGson;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Plays media from the integration layer: loads the media composition, picks the chapter (and the start position
 * when the urn names a segment), refuses blocked media ({@link IlMediaBlockedException}), chooses a resource and,
 * for streamed (HLS) resources, adds a stream token. Every step is reported to the {@link PerformanceReporter}.
 * Callbacks come on the main thread; requests are started from it.
 */
public class SRGLetterboxMediaFetcher implements SRGMediaPlayerDataProvider {
    private final AkamaiTokenDataProvider tokenDataProvider;
    private final PerformanceReporter performanceReporter;
    private final IlMediaCompositionRemoteDataSource remoteDataSource;
    /**
     * Bound to the main looper, so callbacks reach the caller on the main thread whatever thread
     * the data source or token provider calls back on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SRGLetterboxMediaFetcher(AkamaiTokenDataProvider tokenDataProvider, PerformanceReporter performanceReporter,
                                    IlMediaCompositionRemoteDataSource remoteDataSource) {
        this.tokenDataProvider = tokenDataProvider;
        this.performanceReporter = performanceReporter;
        this.remoteDataSource = remoteDataSource;
    }

    /** A request in flight; cancelling it drops every later callback. */
    private static final class Request implements Cancellable {
        /**
         * Volatile so that a cancel from any thread is seen by the check in post on the main
         * thread.
         */
        volatile boolean cancelled;
        /**
         * Starts as a no-op so cancel never hits null before the composition request is assigned;
         * the token fetch is not stored here, so during that step cancelling only suppresses the
         * callback.
         */
        Cancellable http = NOT_CANCELLABLE;

        @Override
        public void cancel() {
            cancelled = true;
            http.cancel();
        }
    }

    /** The chapter to play for a urn, where to start, and what blocks it. */
    private static final class Target {
        final Chapter chapter;
        final Long position;
        final BlockReason blockReason;

        Target(Chapter chapter, Long position, BlockReason blockReason) {
            this.chapter = chapter;
            this.position = position;
            this.blockReason = blockReason;
        }

        /**
         * Search order: a chapter whose urn matches exactly, then the first chapter holding a
         * matching segment, then the main chapter as fallback. For a segment, the chapter's block
         * reason takes precedence over the segment's, and the segment's mark-in becomes the start
         * position unless onlyChapters is set. For example, a segment with mark-in 120000 yields
         * position 120000, or null with onlyChapters.
         */
        static Target of(String urn, MediaComposition mediaComposition, boolean onlyChapters) {
            Chapter chapter = mediaComposition.findChapter(urn);
            if (chapter != null) {
                return new Target(chapter, null, chapter.getBlockReason());
            }
            for (Chapter candidate : mediaComposition.getChapters()) {
                Segment segment = candidate.findSegment(urn);
                if (segment != null) {
                    BlockReason blockReason = candidate.getBlockReason() != null ? candidate.getBlockReason() : segment.getBlockReason();
                    return new Target(candidate, onlyChapters ? null : segment.getMarkIn(), blockReason);
                }
            }
            Chapter mainChapter = mediaComposition.getMainChapter();
            return new Target(mainChapter, null, mainChapter.getBlockReason());
        }
    }

    @NonNull
    @Override
    public Cancellable getPlayableMedia(@NonNull String urn, int playerType, boolean onlyChapters,
                                        @NonNull GetPlayableMediaCallback callback) {
        final Request request = new Request();
        // Opens the timing for this urn; each path that is not cancelled then reports exactly one
        // of onIlError, onIlBlocked, onIlResourceNotFound or onIlSuccess.
        performanceReporter.onIlStart(urn);
        request.http = remoteDataSource.getMediaComposition(urn, new IlMediaCompositionRemoteDataSource.Callback() {
            @Override
            public void onMediaCompositionLoaded(@NonNull MediaComposition mediaComposition, @NonNull String url, int httpStatusCode, @Nullable String varnish) {
                // The whole resolution runs inside post, so it happens on the main thread and is
                // skipped if the request was cancelled in the meantime.
                post(request, () -> onPlayableCompositionLoaded(request, urn, mediaComposition, onlyChapters, url, httpStatusCode, varnish, callback));
            }

            @Override
            public void onMediaCompositionFailed(@NonNull String url, @Nullable Integer httpStatusCode, @Nullable String varnish, @NonNull Throwable error) {
                post(request, () -> {
                    performanceReporter.onIlError(urn, url, httpStatusCode, error.getMessage(), null, varnish);
                    callback.onMediaLoadFailed(urn, null, loadError(urn, error));
                });
            }
        });
        return request;
    }

    private void onPlayableCompositionLoaded(Request request, String urn, MediaComposition mediaComposition, boolean onlyChapters,
                                             String url, int httpStatusCode, String varnish, GetPlayableMediaCallback callback) {
        Target target = Target.of(urn, mediaComposition, onlyChapters);
        Boolean playableAbroad = target.chapter.getPlayableAbroad();
        // Blocking is checked before resources, so a blocked chapter reports its block reason even
        // when it also has nothing to play.
        if (target.blockReason != null) {
            performanceReporter.onIlBlocked(urn, url, target.blockReason.name(), playableAbroad, varnish, httpStatusCode);
            callback.onMediaLoadFailed(urn, mediaComposition, new IlMediaBlockedException(urn, target.blockReason));
            return;
        }
        Resource resource = chooseResource(target.chapter);
        if (resource == null) {
            performanceReporter.onIlResourceNotFound(urn, url, playableAbroad, httpStatusCode);
            callback.onMediaLoadFailed(urn, mediaComposition, noResourceError(urn));
            return;
        }
        performanceReporter.onIlSuccess(urn, url, playableAbroad, httpStatusCode, varnish);
        Uri uri = Uri.parse(resource.getUrl());
        int streamType = getStreamType(resource, uri);
        // Only HLS resources go through the token provider; progressive and local resources are
        // handed over at once with the Uri unchanged.
        if (streamType != SRGMediaPlayerController.STREAM_HLS) {
            callback.onMediaLoaded(uri, mediaComposition, resource, target.position, streamType);
            return;
        }
        performanceReporter.onTokenStart(urn);
        tokenDataProvider.fetch(uri, urn, new AkamaiTokenDataProvider.GetUriWithTokenCallback() {
            @Override
            public void onTokenLoaded(Call<TokenGson> call, Response<TokenGson> response, Uri tokenizedUri) {
                post(request, () -> {
                    // A null call or response leaves the token URL or status code null in the
                    // report instead of failing.
                    performanceReporter.onTokenSuccess(urn, tokenUrl(call), response != null ? response.code() : null);
                    callback.onMediaLoaded(tokenizedUri, mediaComposition, resource, target.position, streamType);
                });
            }

            @Override
            public void onTokenLoadFailed(Call<TokenGson> call, Response<TokenGson> response, String mediaIdentifier, SRGMediaPlayerException e) {
                post(request, () -> {
                    // A failure that arrives without an exception still reaches the caller as a
                    // TOKEN error naming the untokenized Uri, so onMediaLoadFailed never gets a
                    // null exception on this path.
                    SRGMediaPlayerException error = e != null ? e : new SRGMediaPlayerException("No token for " + uri, null, SRGMediaPlayerException.Reason.TOKEN);
                    performanceReporter.onTokenError(urn, tokenUrl(call), error.getMessage(), response != null ? response.code() : null);
                    callback.onMediaLoadFailed(urn, mediaComposition, error);
                });
            }
        });
    }

    @NonNull
    @Override
    public Cancellable getMediaInformation(@NonNull String urn, int playerType, boolean onlyChapters,
                                           @NonNull GetMediaInformationCallback callback) {
        final Request request = new Request();
        request.http = remoteDataSource.getMediaComposition(urn, new IlMediaCompositionRemoteDataSource.Callback() {
            @Override
            public void onMediaCompositionLoaded(@NonNull MediaComposition mediaComposition, @NonNull String url, int httpStatusCode, @Nullable String varnish) {
                post(request, () -> {
                    // Same resolution and the same failure order as onPlayableCompositionLoaded
                    // (block first, then missing resource), without a stream type, token or
                    // performance reports.
                    Target target = Target.of(urn, mediaComposition, onlyChapters);
                    Resource resource = chooseResource(target.chapter);
                    if (target.blockReason != null) {
                        callback.onMediaLoadFailed(urn, new IlMediaBlockedException(urn, target.blockReason));
                    } else if (resource == null) {
                        callback.onMediaLoadFailed(urn, noResourceError(urn));
                    } else {
                        callback.onMediaLoaded(mediaComposition, resource);
                    }
                });
            }

            @Override
            public void onMediaCompositionFailed(@NonNull String url, @Nullable Integer httpStatusCode, @Nullable String varnish, @NonNull Throwable error) {
                post(request, () -> callback.onMediaLoadFailed(urn, loadError(urn, error)));
            }
        });
        return request;
    }

    /**
     * The resource to play: streamed (HLS) before progressive, HD before SD, unprotected before DRM; null when the
     * chapter has none.
     */
    @Nullable
    static Resource chooseResource(@NonNull Chapter chapter) {
        // A null or empty resource list means there is nothing to play; callers turn the null into
        // a DATA error.
        List<Resource> resources = chapter.getResources();
        if (resources == null || resources.isEmpty()) {
            return null;
        }
        // The copy is sorted, so the chapter's own list keeps its order. DRM is the first key and
        // outranks the others, then HLS, then HD. Ties keep composition order because List.sort is
        // stable. For example, [HLS HD with DRM, HLS SD, progressive HD] gives keys (1,0,0),
        // (0,0,1) and (0,1,0), so the unprotected HLS SD wins.
        List<Resource> sorted = new ArrayList<>(resources);
        sorted.sort(Comparator.<Resource>comparingInt(r -> r.hasDrm() ? 1 : 0)
                .thenComparingInt(r -> r.getStreamingMethod() == StreamingMethod.HLS ? 0 : 1)
                .thenComparingInt(r -> r.getQuality() == Quality.HD ? 0 : 1));
        return sorted.get(0);
    }

    static int getStreamType(@NonNull Resource resource, @NonNull Uri uri) {
        // The streaming method alone decides HLS, whatever the URL looks like.
        if (resource.getStreamingMethod() == StreamingMethod.HLS) {
            return SRGMediaPlayerController.STREAM_HLS;
        }
        // No scheme, or a file or content scheme, means a local file. For example, a bare path
        // such as /data/x.mp4 or a content Uri gives STREAM_LOCAL_FILE, while an https URL gives
        // STREAM_HTTP_PROGRESSIVE.
        String scheme = uri.getScheme();
        return scheme == null || "file".equalsIgnoreCase(scheme) || "content".equalsIgnoreCase(scheme)
                ? SRGMediaPlayerController.STREAM_LOCAL_FILE
                : SRGMediaPlayerController.STREAM_HTTP_PROGRESSIVE;
    }

    private void post(Request request, Runnable runnable) {
        // The cancelled flag is read when the runnable executes, not when it is posted, so a
        // cancel made on the main thread any time before that still stops the callback.
        mainHandler.post(() -> {
            if (!request.cancelled) {
                runnable.run();
            }
        });
    }

    @Nullable
    private static String tokenUrl(@Nullable Call<TokenGson> call) {
        // The URL is taken from the request that Retrofit built for the token call.
        return call != null ? call.request().url().toString() : null;
    }

    private static SRGMediaPlayerException loadError(String urn, Throwable error) {
        // Keeps the original throwable as the cause and copies its message; DATA sets it apart
        // from the TOKEN reason used for token failures.
        return new SRGMediaPlayerException("Cannot load " + urn + ": " + error.getMessage(), error, SRGMediaPlayerException.Reason.DATA);
    }

    private static SRGMediaPlayerException noResourceError(String urn) {
        return new SRGMediaPlayerException("Nothing to play for " + urn, null, SRGMediaPlayerException.Reason.DATA);
    }
}
