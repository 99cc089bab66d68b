/*
 * Binds PAC section headers and items. A header's content description and trailing arrow depend on
 * whether an overview exists. Each media or show item gets click and long-click listeners that
 * pass the item and its section to a PacSectionHandler. When an item has no media or show, both
 * listeners are cleared, so a rebound view keeps no handlers from its earlier content.
 */
package ch.srg.srgplayer.common.view.binding

import android.view.View
import android.widget.TextView

import androidx.databinding.BindingAdapter

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.srgplayer.common.R
import ch.srg.srgplayer.common.data.pac.PacSection
import ch.srg.srgplayer.common.utils.extension.isNotEmpty
import ch.srg.srgplayer.common.view.pac.PacSectionHandler

@BindingAdapter("pac_title", "has_overview")
fun TextView.setPacHasOverview(pacTitle: String?, hasOverview: Boolean?) {
    // A null title starts the description empty.
    val cd = StringBuilder(pacTitle ?: "")
    if (hasOverview == true) {
        cd.append(" ").append(context.getString(R.string.SHOW_ALL_CONTENTS))
        // The arrow sits in the right-hand slot. The else branch clears it, so rebinding to a
        // section without an overview removes it.
        this.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_keyboard_arrow_right_white_24dp, 0)
    } else {
        this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }
    this.contentDescription = cd
}

@BindingAdapter("pac_section_element", "media_element", "actionHandler")
fun View.setPacMediaElement(pacSection: PacSection, media: Media?, actionHandler: PacSectionHandler) {
    val cd = StringBuilder()
    val sectionLabel = pacSection.label
    // When present, the section label comes directly before the media description, with no
    // separator in between.
    if (sectionLabel.isNotEmpty()) {
        cd.append(sectionLabel)
    }
    cd.append(getMediaContentDescription(context, media))
    this.contentDescription = cd
    if (media != null) {
        // The lambdas capture the non-null media. The long-click listener returns the handler's
        // result as its consumed flag.
        this.setOnLongClickListener { actionHandler.onPacSectionItemLongClick(pacSection, media) }
        this.setOnClickListener { actionHandler.onPacSectionItemClick(pacSection, media) }
    } else {
        this.setOnClickListener(null)
        this.setOnLongClickListener(null)
    }
}

@BindingAdapter("pac_section_element", "show_element", "actionHandler")
fun View.setPacShowElement(pacSection: PacSection?, show: Show?, actionHandler: PacSectionHandler) {
    if (show != null) {
        this.setOnLongClickListener { actionHandler.onPacSectionItemLongClick(pacSection!!, show) }
        this.setOnClickListener { actionHandler.onPacSectionItemClick(pacSection!!, show) }
    } else {
        this.setOnClickListener(null)
        this.setOnLongClickListener(null)
    }
}
