/*
 * Emits Loading, then a section fetched from the integration layer or, for local section ids, from
 * the local PAC data source. The Result returned by either source becomes Success or Error.
 */
package ch.srg.srgplayer.common.dataprovider.pac

import androidx.lifecycle.LiveDataScope
import ch.srg.dataProvider.integrationlayer.data.remote.Section
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.common.data.PlayResponse

/**
 * Emit the requested section using IL or using locally constructed section
 */
internal suspend fun LiveDataScope<PlayResponse<Section>>.emitSection(sectionId: String, repository: PlayPacRepository, vendor: Vendor, isPublished: Boolean) {
    emit(PlayResponse.Loading())
    // The isPublished flag is only passed to the integration layer; local sections are looked up
    // by vendor and id alone.
    val result = if (!ModuleStylePacDataProvider.isLocalSectionId(sectionId))
        repository.ilDataProvider.getSection(vendor, sectionId, isPublished)
    else
        repository.localPacDataSource.getSection(vendor, sectionId)


    if (result.isSuccess) {
        // getOrThrow cannot throw here because isSuccess was checked just above.
        emit(PlayResponse.Success(result.getOrThrow()))
    } else {
        emit(PlayResponse.Error(result.exceptionOrNull()))
    }
}
