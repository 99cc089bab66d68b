/*
 * Turns a vendor into a Bu parameter from its name, lowercased with the root locale.
 */
package ch.srg.srgplayer.common.utils.extension

import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.dataProvider.integrationlayer.request.parameters.Bu

import java.util.Locale

fun Vendor.toBu(): Bu = Bu(name.lowercase(Locale.ROOT))
