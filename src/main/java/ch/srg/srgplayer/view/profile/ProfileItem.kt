/*
 * One profile menu row: a label, an optional icon, and either a navigation target or an action id.
 */
package ch.srg.srgplayer.view.profile

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.navigation.NavDirections

open class ProfileItem(
    @param:StringRes val label: Int,
    @param:DrawableRes val icon: Int? = null,
    val navDirections: NavDirections? = null,
    val id: Int? = null
)
