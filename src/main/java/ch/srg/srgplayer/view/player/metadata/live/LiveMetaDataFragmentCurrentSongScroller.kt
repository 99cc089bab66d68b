/*
 * Scrolls the song list to the current song when it changes. The last song handled is kept as the
 * RecyclerView tag, so an equal song is not scrolled to twice.
 */
package ch.srg.srgplayer.view.player.metadata.live

import androidx.recyclerview.widget.RecyclerView
import ch.srg.dataProvider.integrationlayer.data.remote.Song

internal class LiveMetaDataFragmentCurrentSongScroller(private val rvSongList: RecyclerView, private val fragment: LiveMetaDataFragment
) : Function1<Song?, Unit> {
    override fun invoke(song: Song?) {
        // Check position of current object and scroll
        val adapter = fragment.songLogAdapter!!
        val songList = adapter.currentList
        if (song != null && song != rvSongList.tag && songList != null) {
            // Store song as view tag
            rvSongList.setTag(song)
            var position = RecyclerView.NO_POSITION
            for (i in songList.indices) {
                if (song == songList[i]) {
                    // When several items are equal, the last matching index is kept.
                    position = i
                }
            }
            if (position >= 0) {
                rvSongList.scrollToPosition(position)
            }
        }
    }
}
