/*
 * Serves a GetMediaInformationCallback through the GetPlayableMediaCallback interface, forwarding
 * each result to the wrapped callback.
 */
package ch.srg.srgplayer.common.dataprovider.userdata

import android.net.Uri
import ch.srg.dataProvider.integrationlayer.data.remote.MediaComposition
import ch.srg.dataProvider.integrationlayer.data.remote.Resource
import ch.srg.mediaplayer.SRGMediaPlayerException
import ch.srg.srgmediaplayer.fragment.utils.SRGMediaPlayerDataProvider

class DownloadRepositoryMediaInformationCallbackAdapter internal constructor(private val callback: SRGMediaPlayerDataProvider.GetMediaInformationCallback) : SRGMediaPlayerDataProvider.GetPlayableMediaCallback {

    /**
     * The uri, position and stream type are dropped; only the composition and the resource are
     * passed on.
     */
    override fun onMediaLoaded(
        uri: Uri,
        mediaComposition: MediaComposition,
        resource: Resource,
        position: Long?,
        streamType: Int
    ) {
        callback.onMediaLoaded(mediaComposition, resource)
    }

    /**
     * The failed composition is dropped; the identifier and the exception are passed on.
     */
    override fun onMediaLoadFailed(
        mediaIdentifier: String?,
        mediaComposition: MediaComposition?,
        exception: SRGMediaPlayerException?
    ) {
        callback.onMediaLoadFailed(mediaIdentifier, exception)
    }

}
