package ch.srg.srgplayer.common.utils.dagger

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/** Qualifier for the notification enabled state   */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class NotificationEnabled
