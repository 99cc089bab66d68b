/*
 * Declares read-only accessors for app-wide dependencies such as the integration layer service,
 * player, repositories, tracker and configuration, so that code outside constructor injection can
 * obtain the same graph instances. Each property type needs a binding in the graph, and the
 * qualified one also needs its qualifier's binding.
 */
package ch.srg.srgplayer.common.utils.dagger

import androidx.databinding.ObservableBoolean

import ch.srg.dataProvider.integrationlayer.request.IlService
import ch.srg.srgplayer.common.analytics.Tracker
import ch.srg.srgplayer.common.dataprovider.ChannelDataRepository
import ch.srg.srgplayer.common.dataprovider.userdata.DownloadRepository
import ch.srg.srgplayer.common.dataprovider.userdata.MediaUserInformationRepository
import ch.srg.srgplayer.common.dataprovider.userdata.UserDataRepository
import ch.srg.srgplayer.common.model.Player
import ch.srg.srgplayer.common.utils.config.PlaySRGConfig

/**
 * Define entry point within the app for all custom components/module needing to be access from generic part of the
 * application model.
 */
interface AppEntryPoint {
    val ilService: IlService

    val player: Player

    /**
     * The qualifier on the getter selects the singleton ObservableBoolean from
     * provideNotificationEnabled, not an unqualified boolean.
     */
    @get:NotificationEnabled
    val notificationEnabled: ObservableBoolean

    val downloadRepository: DownloadRepository

    val tracker: Tracker

    val userDataRepository: UserDataRepository

    val radioChannelRepository: ChannelDataRepository

    val playSRGConfig: PlaySRGConfig

    val mediaUserInformationRepository: MediaUserInformationRepository
}
