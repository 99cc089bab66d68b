/*
 * Reads the page title for PacPage.title, or null when it has none.
 */
package ch.srg.srgplayer.common.data.pac

import ch.srg.dataProvider.integrationlayer.data.remote.Page

internal object PacPageTitleMapper : (Page) -> String? {
    override fun invoke(obj: Page): String? = obj.title
}
