package ch.srg.srgplayer.common.view.tvguide.grid

object GridTvGuideUtils {

    /**
     * How many pixels for 1 seconds.
     * 1  = 1Px
     * 2  = 0.5Px
     * 4  = 0.25Px
     * 8  = 0.125Px
     */
    private const val pixelPerSecond: Float = 0.25f

    /**
     * With 0.25 px per second, 100 px gives 1000 * 100 / 0.25 = 400000 ms; the result is cut to a
     * whole millisecond.
     */
    fun convertPixelToTime(pixels: Float) = (1000 * pixels / pixelPerSecond).toLong()
    fun convertTimeToPixel(time: Long) = time / 1000f * pixelPerSecond
}
