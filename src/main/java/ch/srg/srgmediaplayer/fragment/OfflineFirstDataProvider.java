/*
 * getPlayableMedia and getMediaInformation each copy the providers into a Chain, local ones first
 * and the remote one last, and ask them one at a time from index 0. Each failure moves on to the
 * next index. The first success goes straight to the caller, and no later provider is asked. The
 * returned Chain is the caller's handle: cancelling it sets a flag that every callback checks, so
 * nothing reaches the caller afterwards.
 */
package ch.srg.srgmediaplayer.fragment;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition;
import ch.srg.dataProvider.integrationlayer.data.remote.Resource;
import ch.srg.mediaplayer.SRGMediaPlayerException;
import ch.srg.srgmediaplayer.fragment.utils.Cancellable;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxMediaFetcher;
import ch.srg.srgmediaplayer.fragment.utils.SRGMediaPlayerDataProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Asks the local data providers first (e.g. the app's downloads), in the order they were added, and the integration
 * layer (the media fetcher) when none of them has the media. Only the last provider's failure is reported.
 */
public class OfflineFirstDataProvider implements SRGMediaPlayerDataProvider {
    private final SRGMediaPlayerDataProvider remoteDataProvider;
    /**
     * The copy-on-write list lets providers be added or removed while providers() copies it for a
     * request.
     */
    private final List<SRGMediaPlayerDataProvider> localDataProviders = new CopyOnWriteArrayList<>();

    public OfflineFirstDataProvider(SRGLetterboxMediaFetcher remoteDataProvider) {
        this.remoteDataProvider = remoteDataProvider;
    }

    public void addLocalDataProvider(@NonNull SRGMediaPlayerDataProvider dataProvider) {
        // The check uses equals, so adding a provider twice keeps it once and it is asked at most
        // once per request.
        if (!localDataProviders.contains(dataProvider)) {
            localDataProviders.add(dataProvider);
        }
    }

    public void removeLocalDataProvider(@NonNull SRGMediaPlayerDataProvider dataProvider) {
        localDataProviders.remove(dataProvider);
    }

    /** The request of the provider being asked; cancelling stops the chain. */
    private static final class Chain implements Cancellable {
        final List<SRGMediaPlayerDataProvider> providers;
        /**
         * These fields are volatile so a cancel made on one thread is seen by provider callbacks
         * running on another.
         */
        volatile boolean cancelled;
        /**
         * Starts as NOT_CANCELLABLE, so current is never null if cancel comes before the first
         * request is stored.
         */
        volatile Cancellable current = NOT_CANCELLABLE;

        Chain(List<SRGMediaPlayerDataProvider> providers) {
            this.providers = providers;
        }

        @Override
        public void cancel() {
            // The flag is set before the in-flight request is cancelled, so any callback that
            // request still delivers is dropped.
            cancelled = true;
            current.cancel();
        }
    }

    private List<SRGMediaPlayerDataProvider> providers() {
        // Each request gets its own copy, so list changes after it starts don't alter its order or
        // length. The remote provider is always appended, so the list is never empty and index 0
        // is valid.
        List<SRGMediaPlayerDataProvider> providers = new ArrayList<>(localDataProviders);
        providers.add(remoteDataProvider);
        return providers;
    }

    @NonNull
    @Override
    public Cancellable getPlayableMedia(@NonNull String mediaIdentifier, int playerType, boolean onlyChapters,
                                        @NonNull GetPlayableMediaCallback callback) {
        Chain chain = new Chain(providers());
        askPlayable(chain, 0, mediaIdentifier, playerType, onlyChapters, callback);
        return chain;
    }

    private void askPlayable(Chain chain, int index, String mediaIdentifier, int playerType, boolean onlyChapters,
                             GetPlayableMediaCallback callback) {
        // With two local providers the list has size 3, so only index 2 is last. Earlier failures
        // are discarded and only the remote provider's failure reaches the caller.
        final boolean last = index == chain.providers.size() - 1;
        // current is replaced with each provider's request, so cancel targets the latest one
        // stored.
        chain.current = chain.providers.get(index).getPlayableMedia(mediaIdentifier, playerType, onlyChapters, new GetPlayableMediaCallback() {
            @Override
            public void onMediaLoaded(@NonNull Uri uri, @NonNull MediaComposition mediaComposition, @NonNull Resource resource, @Nullable Long position, int streamType) {
                if (!chain.cancelled) {
                    callback.onMediaLoaded(uri, mediaComposition, resource, position, streamType);
                }
            }

            @Override
            public void onMediaLoadFailed(@Nullable String identifier, @Nullable MediaComposition mediaComposition, @Nullable SRGMediaPlayerException exception) {
                if (chain.cancelled) {
                    return;
                }
                if (last) {
                    callback.onMediaLoadFailed(identifier, mediaComposition, exception);
                } else {
                    // The next provider gets the same arguments and the caller's own callback.
                    askPlayable(chain, index + 1, mediaIdentifier, playerType, onlyChapters, callback);
                }
            }
        });
    }

    @NonNull
    @Override
    public Cancellable getMediaInformation(@NonNull String mediaIdentifier, int playerType, boolean onlyChapters,
                                           @NonNull GetMediaInformationCallback callback) {
        Chain chain = new Chain(providers());
        askInformation(chain, 0, mediaIdentifier, playerType, onlyChapters, callback);
        return chain;
    }

    /**
     * This mirrors askPlayable step for step, for the media information request.
     */
    private void askInformation(Chain chain, int index, String mediaIdentifier, int playerType, boolean onlyChapters,
                                GetMediaInformationCallback callback) {
        final boolean last = index == chain.providers.size() - 1;
        chain.current = chain.providers.get(index).getMediaInformation(mediaIdentifier, playerType, onlyChapters, new GetMediaInformationCallback() {
            @Override
            public void onMediaLoaded(@NonNull MediaComposition mediaComposition, @NonNull Resource resource) {
                if (!chain.cancelled) {
                    callback.onMediaLoaded(mediaComposition, resource);
                }
            }

            @Override
            public void onMediaLoadFailed(@Nullable String identifier, @Nullable SRGMediaPlayerException exception) {
                // After a cancel, failures are dropped too, so the chain stops instead of asking
                // the next provider.
                if (chain.cancelled) {
                    return;
                }
                if (last) {
                    callback.onMediaLoadFailed(identifier, exception);
                } else {
                    askInformation(chain, index + 1, mediaIdentifier, playerType, onlyChapters, callback);
                }
            }
        });
    }
}
