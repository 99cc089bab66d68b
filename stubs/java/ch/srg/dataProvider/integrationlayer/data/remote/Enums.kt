// Stand-in for the integration-layer client library's enumerations: only the constants the app uses.
package ch.srg.dataProvider.integrationlayer.data.remote

enum class Vendor { SRF, RTS, RSI, RTR, SWI, SSATR }

enum class MediaType { AUDIO, VIDEO }

enum class Type { EPISODE, LIVESTREAM, SCHEDULED_LIVESTREAM }

enum class Transmission { TV, RADIO, ONLINE }

enum class BlockReason { STARTDATE, ENDDATE }

enum class YouthProtectionColor { YELLOW, RED }

enum class Quality { SD, HD }

enum class StreamingMethod { PROGRESSIVE, HLS }

enum class Presentation { DEFAULT, VIDEO_360 }

enum class VariantType { AUDIO_DESCRIPTION }

enum class VariantSource { HLS, EXTERNAL }
