/*
 * Carries a string resource id that is shown as a section label in the profile list.
 */
package ch.srg.srgplayer.view.profile

import androidx.annotation.StringRes

open class ProfileHeaderItem(@param:StringRes val label: Int)
