/*
 * Gives app code the data provider's shared Json setup as ilJson.
 */
package ch.srg.srgplayer.common.utils

import ch.srg.dataProvider.integrationlayer.data.dataProviderJson
import kotlinx.serialization.json.Json

object Serialization {

    val ilJson: Json = dataProviderJson
}
