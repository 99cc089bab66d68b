/*
 * Declares the mutable dirty and deleted flags that implementing entities carry.
 */
package ch.srg.srgplayer.common.data.entity

interface DataSyncEntity {
    var dirty: Boolean
    var deleted: Boolean
}
