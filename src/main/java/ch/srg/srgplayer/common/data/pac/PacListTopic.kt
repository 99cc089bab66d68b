/*
 * Wraps a list of possibly null Topic values in PacList, passing null as its second constructor
 * argument.
 */
package ch.srg.srgplayer.common.data.pac

import ch.srg.dataProvider.integrationlayer.data.remote.Topic

class PacListTopic(listTopic: List<Topic?>) :
    PacList<Topic?>(listTopic, null) {
    /**
     * contains, indexOf and lastIndexOf return whatever PacList returns for the same topic.
     */
    override operator fun contains(topic: Topic?): Boolean {
        return super.contains(topic)
    }

    override fun indexOf(topic: Topic?): Int {
        return super.indexOf(topic)
    }

    override fun lastIndexOf(topic: Topic?): Int {
        return super.lastIndexOf(topic)
    }
}
