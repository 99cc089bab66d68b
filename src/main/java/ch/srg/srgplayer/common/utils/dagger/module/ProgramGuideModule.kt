/*
 * Binds the program-guide interfaces to their implementations without provider code: program data
 * comes from RemoteProgramDataSource and channel data from DataBaseChannelDataSource, so injecting
 * either interface yields that implementation.
 */
package ch.srg.srgplayer.common.utils.dagger.module

import ch.srg.srgplayer.common.dataprovider.programGuide.ChannelDataSource
import ch.srg.srgplayer.common.dataprovider.programGuide.DataBaseChannelDataSource
import ch.srg.srgplayer.common.dataprovider.programGuide.ProgramDataSource
import ch.srg.srgplayer.common.dataprovider.programGuide.RemoteProgramDataSource

import dagger.Binds
import dagger.Module

@Module
abstract class ProgramGuideModule {
    @Binds
    abstract fun bindProgramDataSource(
        dataSource: RemoteProgramDataSource
    ): ProgramDataSource

    @Binds
    abstract fun bindChannelDataSource(
        dataSource: DataBaseChannelDataSource
    ): ChannelDataSource
}
