package ch.srg.srgplayer.common.utils.dagger.module

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/** Qualifier for the middleware OkHttp client   */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class MiddlewareOkHttp
