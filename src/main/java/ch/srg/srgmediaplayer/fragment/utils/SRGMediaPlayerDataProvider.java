package ch.srg.srgmediaplayer.fragment.utils;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition;
import ch.srg.dataProvider.integrationlayer.data.remote.Resource;
import ch.srg.mediaplayer.SRGMediaPlayerException;

/**
 * A source of playable media: turns a media identifier (urn) into its composition, the resource to play and the Uri
 * to hand to the player. Callbacks come on the main thread, at most once per request.
 */
public interface SRGMediaPlayerDataProvider {
    /** Playback on this device. */
    int PLAYER_TYPE_LOCAL = 1;
    /** Playback on a remote (cast) device. */
    int PLAYER_TYPE_REMOTE = 2;

    /**
     * @param playerType   one of the PLAYER_TYPE_ constants
     * @param onlyChapters true to play the chapter even when the identifier names one of its segments
     */
    @NonNull
    Cancellable getPlayableMedia(@NonNull String mediaIdentifier, int playerType, boolean onlyChapters,
                                 @NonNull GetPlayableMediaCallback callback);

    /** Same as getPlayableMedia, without the Uri (no token is asked for). */
    @NonNull
    Cancellable getMediaInformation(@NonNull String mediaIdentifier, int playerType, boolean onlyChapters,
                                    @NonNull GetMediaInformationCallback callback);

    /**
     * The fetcher calls one of these two once per request, and neither after a cancel.
     */
    interface GetPlayableMediaCallback {
        /**
         * @param position   where to start (e.g. at the segment that was asked for), or null
         * @param streamType one of the SRGMediaPlayerController.STREAM_ constants
         */
        void onMediaLoaded(@NonNull Uri uri, @NonNull MediaComposition mediaComposition, @NonNull Resource resource,
                           @Nullable Long position, int streamType);

        /**
         * @param mediaComposition the composition when it could be loaded (e.g. a blocked media), else null
         * @param exception        why, or null when this provider simply doesn't have the media
         */
        void onMediaLoadFailed(@Nullable String mediaIdentifier, @Nullable MediaComposition mediaComposition,
                               @Nullable SRGMediaPlayerException exception);
    }

    /**
     * Unlike GetPlayableMediaCallback, a failure here carries no composition, even for blocked
     * media.
     */
    interface GetMediaInformationCallback {
        /**
         * resource is the one getPlayableMedia would play; no Uri or token is fetched for it.
         */
        void onMediaLoaded(@NonNull MediaComposition mediaComposition, @NonNull Resource resource);

        void onMediaLoadFailed(@Nullable String mediaIdentifier, @Nullable SRGMediaPlayerException exception);
    }
}
