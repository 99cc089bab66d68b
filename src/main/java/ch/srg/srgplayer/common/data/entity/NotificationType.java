/*
 * Notification kinds: NONE, or NEW_OD.
 */
package ch.srg.srgplayer.common.data.entity;

public enum NotificationType {

	NONE,
	NEW_OD
}
