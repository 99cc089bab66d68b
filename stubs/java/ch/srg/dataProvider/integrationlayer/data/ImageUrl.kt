// Stand-in for the integration-layer client library's image URL wrapper: only the members the app calls.
package ch.srg.dataProvider.integrationlayer.data

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * URL of an image as sent by the server; written to JSON as a plain string (by kotlinx and Gson alike).
 * [toString] gives the raw URL.
 */
@Serializable(with = ImageUrlSerializer::class)
@JsonAdapter(ImageUrlGsonAdapter::class)
data class ImageUrl(val url: String) : java.io.Serializable {
    override fun toString(): String = url
}

internal object ImageUrlSerializer : KSerializer<ImageUrl> {
    override val descriptor = PrimitiveSerialDescriptor("ImageUrl", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ImageUrl) = encoder.encodeString(value.url)

    override fun deserialize(decoder: Decoder): ImageUrl = ImageUrl(decoder.decodeString())
}

internal class ImageUrlGsonAdapter : TypeAdapter<ImageUrl>() {
    override fun write(writer: JsonWriter, value: ImageUrl?) {
        writer.value(value?.url)
    }

    override fun read(reader: JsonReader): ImageUrl = ImageUrl(reader.nextString())
}
