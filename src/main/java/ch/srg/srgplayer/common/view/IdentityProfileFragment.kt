/*
 * An empty Fragment subclass declaring no layout, state or callbacks.
 */
package ch.srg.srgplayer.common.view

import androidx.fragment.app.Fragment

class IdentityProfileFragment : Fragment() {

}
