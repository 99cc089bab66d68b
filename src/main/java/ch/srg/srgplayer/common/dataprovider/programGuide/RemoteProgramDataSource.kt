/*
 * Loads one day of the TV program guide from the integration layer and maps it to a
 * PlayProgramGuide. The guide holds the channels in answer order and each channel's programs,
 * keyed by channel urn.
 */
package ch.srg.srgplayer.common.dataprovider.programGuide

import ch.srg.dataProvider.integrationlayer.data.remote.Transmission
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.srgplayer.common.model.PlayChannel
import ch.srg.srgplayer.common.model.PlayProgram
import ch.srg.srgplayer.common.model.PlayProgramGuide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The TV guide of the integration layer; its day is the one of the date in the default time zone.
 */
class RemoteProgramDataSource @Inject constructor(
    private val vendor: Vendor,
    private val ilService: IlService
) : ProgramDataSource {

    override suspend fun getProgramGuide(date: Date): PlayProgramGuide {
        val day = SimpleDateFormat(DAY_FORMAT, Locale.US).format(date)
        val channelPrograms = ilService.getProgramGuide(vendor, Transmission.TV, day)
            .filter { it.channel != null }
        val channels = channelPrograms.map { PlayChannel.createFromChannel(it.channel!!) }
        // If two entries share a channel urn, associate keeps the programs of the later one.
        val programs = channelPrograms.zip(channels).associate { (result, channel) ->
            channel.urn to result.list.map { PlayProgram.createFromProgram(it, channel) }
        }
        return PlayProgramGuide(channels, programs)
    }

    companion object {
        private const val DAY_FORMAT = "yyyy-MM-dd"
    }
}
