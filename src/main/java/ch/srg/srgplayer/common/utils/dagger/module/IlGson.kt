package ch.srg.srgplayer.common.utils.dagger.module

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

/** Qualifier for the integration layer Gson instance   */
@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class IlGson
