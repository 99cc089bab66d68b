/*
 * Account row, holding only the destination a tap navigates to.
 */
package ch.srg.srgplayer.view.profile

import androidx.navigation.NavDirections

class ProfileLoginItem(val navDirections: NavDirections)
