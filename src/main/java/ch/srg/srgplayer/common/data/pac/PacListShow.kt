/*
 * Wraps a list of possibly null Show values in PacList, with null as its second argument.
 */
package ch.srg.srgplayer.common.data.pac

import ch.srg.dataProvider.integrationlayer.data.remote.Show

class PacListShow(listShow: List<Show?>) :
    PacList<Show?>(listShow, null) {
    /**
     * All three overrides forward to PacList and return its results unchanged.
     */
    override operator fun contains(show: Show?): Boolean {
        return super.contains(show)
    }

    override fun indexOf(show: Show?): Int {
        return super.indexOf(show)
    }

    override fun lastIndexOf(show: Show?): Int {
        return super.lastIndexOf(show)
    }
}
