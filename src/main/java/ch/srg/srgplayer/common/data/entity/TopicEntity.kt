/*
 * Bundles a Topic with its urn and transmission strings, none of which can be reassigned.
 */
package ch.srg.srgplayer.common.data.entity

import ch.srg.dataProvider.integrationlayer.data.remote.Topic

class TopicEntity(val urn: String, val transmission: String, val topic: Topic)
