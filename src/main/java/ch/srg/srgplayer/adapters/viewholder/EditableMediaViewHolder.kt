/*
 * Binds one Media to an editable, swipeable row. The action handler and edit-mode value are wired
 * once at construction. Each bind looks up the download status and user information by urn through
 * the app entry point, builds the accessibility texts and flushes the binding. The foreground view
 * is handed to SweepableViewHolder.
 */
package ch.srg.srgplayer.adapters.viewholder

import android.view.View
import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.srgplayer.adapters.SweepableViewHolder
import ch.srg.srgplayer.adapters.handlers.EditableItemListHandler
import ch.srg.srgplayer.common.utils.dagger.getAppEntryPoint
import ch.srg.srgplayer.common.view.binding.getMediaContentDescription
import ch.srg.srgplayer.databinding.ItemMediaListEditableBinding

class EditableMediaViewHolder(
        itemView: View,
        listHandler: EditableItemListHandler<Media>,
        private val contentDescriptionEditModeFormatter: Int = 0
) : SweepableViewHolder(itemView) {

    /**
     * This is public so the adapter can set the lifecycle owner on each bind.
     */
    val binding = ItemMediaListEditableBinding.bind(itemView)

    init {
        binding.actionHandler = listHandler
        binding.editModeEnable = listHandler.liveDataEditMode
    }

    /**
     * This supplies the row's foreground layer to SweepableViewHolder.
     */
    override fun getForegroundView(): View = binding.foreground

    fun bind(media: Media?) {
        val entryPoint = itemView.context.getAppEntryPoint()
        binding.apply {
            // The media is assigned even when it is null, so a placeholder clears it.
            this.media = media
            if (media != null) {
                val urn = media.urn
                downloadStatus = entryPoint.downloadRepository.getMediaDownloadStatus(urn)
                mediaInformation = entryPoint.mediaUserInformationRepository.getDisplayableMediaInformation(urn)

                // 0 means no formatter. Any other value is read as a string resource with the
                // title as its argument.
                if (contentDescriptionEditModeFormatter != 0) {
                    contentDescriptionEditMode = itemView.resources.getString(contentDescriptionEditModeFormatter, media.title)
                }
                contentDescription = itemView.context.getMediaContentDescription(media)
            }
            // This applies the changes now, so the row is measured with the new item rather than a
            // frame later.
            executePendingBindings()
        }
    }
}
