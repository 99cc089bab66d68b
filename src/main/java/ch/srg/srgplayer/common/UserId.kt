/*
 * Dagger qualifier that marks the injected user ID LiveData.
 */
package ch.srg.srgplayer.common

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class UserId
