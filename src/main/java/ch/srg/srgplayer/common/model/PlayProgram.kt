/*
 * Models one TV-guide program tied to the PlayChannel it airs on, built from a middleware Program
 * by copying its fields one to one and renaming the availability flags. Its methods answer time
 * questions from startTime and endTime only: whether it is on air, how much of it has aired, and
 * its starting hour. There is no mutable state, so the methods can be called in any order.
 */
package ch.srg.srgplayer.common.model

import ch.srg.dataProvider.integrationlayer.data.ImageUrl
import ch.srg.dataProvider.integrationlayer.data.remote.Program
import ch.srg.dataProvider.integrationlayer.data.remote.Show
import ch.srg.dataProvider.integrationlayer.data.remote.YouthProtectionColor
import ch.srg.srgplayer.common.utils.extension.getDayHours
import java.util.Date

/**
 * A program of the TV guide, on its channel.
 */
data class PlayProgram(
    val channel: PlayChannel,
    val title: String,
    val startTime: Date,
    val endTime: Date,
    val subtitle: String? = null,
    val lead: String? = null,
    val description: String? = null,
    val imageUrl: ImageUrl? = null,
    val imageTitle: String? = null,
    val mediaUrn: String? = null,
    val show: Show? = null,
    val genre: String? = null,
    val seasonNumber: Int? = null,
    val episodeNumber: Int? = null,
    val productionYear: Int? = null,
    val productionCountry: String? = null,
    val youthProtectionColor: YouthProtectionColor? = null,
    val hasSubtitle: Boolean = false,
    val hasAlternateAudio: Boolean = false,
    val hasSignLanguage: Boolean = false,
    val hasAudioDescription: Boolean = false,
    val isDolbyDigital: Boolean = false
) {

    /**
     * True while the program is on air at [date]: from its start, included, to its end, excluded.
     */
    fun isInDate(date: Date): Boolean = !date.before(startTime) && date.before(endTime)

    /**
     * Part of the program already aired at [date], from 0 to 100.
     */
    fun getProgressPercentage(date: Date): Int {
        // Length of the program in milliseconds.
        val duration = endTime.time - startTime.time
        // An end that is not after its start would divide by zero below, so such a program always
        // reports 0.
        if (duration <= 0) {
            return 0
        }
        // Clamping gives 0 before the start and the full duration after the end. For example, with
        // a 10:00–11:00 program (3,600,000 ms), 10:15 gives 900,000 ms and 12:00 is clamped to
        // 3,600,000 ms.
        val elapsed = (date.time - startTime.time).coerceIn(0, duration)
        // Multiplying before dividing keeps the Long integer math exact enough. 900,000 × 100 /
        // 3,600,000 gives 25, and integer division truncates, so 59.9% becomes 59.
        return (elapsed * 100 / duration).toInt()
    }

    /**
     * True when the program starts within the hour [hourOfDay] of its day.
     */
    fun isAtDayHour(hourOfDay: Int): Boolean = startTime.getDayHours() == hourOfDay

    companion object {
        /**
         * Every field comes from the Program except the channel, which the caller supplies. The
         * flags map as subtitlesAvailable to hasSubtitle, alternateAudioAvailable to
         * hasAlternateAudio, signLanguageAvailable to hasSignLanguage, audioDescriptionAvailable
         * to hasAudioDescription and dolbyDigital to isDolbyDigital.
         */
        fun createFromProgram(program: Program, channel: PlayChannel): PlayProgram {
            return PlayProgram(
                channel = channel,
                title = program.title,
                startTime = program.startTime,
                endTime = program.endTime,
                subtitle = program.subtitle,
                lead = program.lead,
                description = program.description,
                imageUrl = program.imageUrl,
                imageTitle = program.imageTitle,
                mediaUrn = program.mediaUrn,
                show = program.show,
                genre = program.genre,
                seasonNumber = program.seasonNumber,
                episodeNumber = program.episodeNumber,
                productionYear = program.productionYear,
                productionCountry = program.productionCountry,
                youthProtectionColor = program.youthProtectionColor,
                hasSubtitle = program.subtitlesAvailable,
                hasAlternateAudio = program.alternateAudioAvailable,
                hasSignLanguage = program.signLanguageAvailable,
                hasAudioDescription = program.audioDescriptionAvailable,
                isDolbyDigital = program.dolbyDigital
            )
        }
    }
}
