/*
 * Records which playback features a media offers. Flags are built either from a [Media] through
 * its extension checks or from a [Resource] through the variant helpers below. Both factories set
 * only the subtitle, audio description and multiple audio track flags. Sign language, Dolby
 * Digital and 360 stay false unless a caller assigns them.
 */
package ch.srg.srgplayer.common.data.media

import ch.srg.dataProvider.integrationlayer.data.remote.Media
import ch.srg.dataProvider.integrationlayer.data.remote.Resource
import ch.srg.dataProvider.integrationlayer.data.remote.Variant
import ch.srg.dataProvider.integrationlayer.data.remote.VariantSource
import ch.srg.dataProvider.integrationlayer.data.remote.VariantType
import ch.srg.srgplayer.common.utils.extension.hasAudioDescription
import ch.srg.srgplayer.common.utils.extension.hasMultiAudioTrack
import ch.srg.srgplayer.common.utils.extension.hasSubtitles

data class MediaCapabilities(
    var isHasSubtitle: Boolean = false,
    var isHasMultipleAudioTrack: Boolean = false,
    var isHasAudioDescription: Boolean = false,
    var isHasSignLanguage: Boolean = false,
    var isHasDolbyDigital: Boolean = false,
    var isHas360: Boolean = false
) {
    companion object {
        fun create(media: Media): MediaCapabilities {
            val capabilities = MediaCapabilities()
            capabilities.isHasSubtitle = media.hasSubtitles()
            capabilities.isHasAudioDescription = media.hasAudioDescription()
            capabilities.isHasMultipleAudioTrack = media.hasMultiAudioTrack()
            return capabilities
        }

        /**
         *
         * @param resource may be null
         */
        fun create(resource: Resource?): MediaCapabilities {
            // A null resource yields an instance with every flag false.
            val capabilities = MediaCapabilities()
            if (resource != null) {
                capabilities.isHasSubtitle = MediaCapabilities.hasSubtitle(resource.subtitleVariants)
                capabilities.isHasAudioDescription =
                    MediaCapabilities.hasAudioDescription(resource.audioVariants)
                capabilities.isHasMultipleAudioTrack =
                    MediaCapabilities.hasMultiAudioTrack(resource.audioVariants)
            }

            return capabilities
        }

        /**
         * Counts distinct locales among variants of exactly the given type, compared by identity;
         * a null type counts only variants whose type is null. Example: null-type variants with
         * locales de, de and fr give 2.
         */
        private fun countDistinct(
            variants: List<Variant>?,
            type: VariantType?
        ): Int {
            if (variants == null || variants.isEmpty()) return 0

            val locales = HashSet<String>()
            for (variant in variants) {
                if (variant.type === type) {
                    locales.add(variant.locale)
                }
            }
            return locales.size
        }

        /**
         * True once untyped variants carry at least two different locales; the same locale listed
         * twice counts once.
         */
        fun hasMultiAudioTrack(variants: List<Variant>?): Boolean {
            return countDistinct(variants, null) >= 2
        }

        /**
         * One audio-description variant with any locale is enough.
         */
        fun hasAudioDescription(variants: List<Variant>?): Boolean {
            return countDistinct(variants, VariantType.AUDIO_DESCRIPTION) >= 1
        }

        /**
         * True as soon as one variant has a source other than EXTERNAL, even when its language is
         * null, since the set accepts null. A list holding only external variants gives false.
         */
        fun hasSubtitle(variants: List<Variant>?): Boolean {
            if (variants == null || variants.isEmpty()) return false

            val locales = HashSet<String?>()
            for (variant in variants) {
                if (variant.source !== VariantSource.EXTERNAL) {
                    locales.add(variant.language)
                }
            }
            return !locales.isEmpty()
        }
    }
}
