package ch.srg.srgplayer.common.utils.extension

import android.util.Rational

import ch.srg.dataProvider.integrationlayer.data.remote.AspectRatio

/**
 * Width divided by height, e.g. 16:9 gives 1.78.
 */
fun AspectRatio.toFloat(): Float = width.toFloat() / height

/**
 * Exact width to height ratio, without the rounding of toFloat.
 */
fun AspectRatio.toRational(): Rational = Rational(width, height)
