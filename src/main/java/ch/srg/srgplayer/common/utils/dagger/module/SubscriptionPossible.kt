/*
 * Qualifier that sets one Dagger binding apart from others of the same type.
 */
package ch.srg.srgplayer.common.utils.dagger.module

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SubscriptionPossible
