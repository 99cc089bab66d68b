// Stand-in for the integration-layer client library's JSON setup: the shared Json instance and its date format.
package ch.srg.dataProvider.integrationlayer.data

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

/**
 * Json used for every integration-layer body. Dates are ISO 8601 strings with an offset
 * (`2024-05-01T20:00:00+02:00`, fractional seconds accepted); unknown keys are skipped and
 * unknown enum values fall back to the property's default.
 */
val dataProviderJson: Json = Json {
    ignoreUnknownKeys = true
    coerceInputValues = true
    serializersModule = SerializersModule { contextual(Date::class, IsoDateSerializer) }
}

internal object IsoDateSerializer : KSerializer<Date> {
    private const val PATTERN = "yyyy-MM-dd'T'HH:mm:ssXXX"
    private const val PATTERN_MILLIS = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"

    override val descriptor = PrimitiveSerialDescriptor("IsoDate", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Date) = encoder.encodeString(format(value))

    override fun deserialize(decoder: Decoder): Date = parse(decoder.decodeString())

    fun format(date: Date): String = SimpleDateFormat(PATTERN, Locale.US).format(date)

    fun parse(text: String): Date = try {
        SimpleDateFormat(PATTERN, Locale.US).parse(text)!!
    } catch (e: ParseException) {
        SimpleDateFormat(PATTERN_MILLIS, Locale.US).parse(text)!!
    }
}
