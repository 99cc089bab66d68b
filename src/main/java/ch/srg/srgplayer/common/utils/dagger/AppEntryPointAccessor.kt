package ch.srg.srgplayer.common.utils.dagger

import android.content.Context

import dagger.hilt.android.EntryPointAccessors

/**
 * The app's entry point, from any context of the application.
 */
fun Context.getAppEntryPoint(): AppEntryPoint =
    EntryPointAccessors.fromApplication(applicationContext, AppEntryPoint::class.java)

/**
 * Lets Java call appEntryPointOf(context); it also goes through applicationContext.
 */
@JvmName("appEntryPointOf")
fun getAppEntryPoint(context: Context): AppEntryPoint = context.getAppEntryPoint()
