/*
 * Pairs a serializer with a deserializer for each of the two kotlinx types. Writing uses toString
 * and reading uses the type's own parse, which throws on text that is not in that form.
 */
package pregnancy.backup

import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime

/** The backup's JSON keeps dates (LocalDate) and date-times (LocalDateTime) as their ISO text. */
object GsonAdapters {
    /**
     * Generic, so both serializers below delegate to this single lambda.
     */
    private fun <T> isoText() = JsonSerializer<T> { src, _, _ -> JsonPrimitive(src.toString()) }

    class DateSerializer : JsonSerializer<LocalDate> by isoText()

    class NullableSerializer : JsonSerializer<LocalDateTime> by isoText()

    class DateDeserializer : JsonDeserializer<LocalDate> by JsonDeserializer({ json, _, _ -> LocalDate.parse(json.asString) })

    class NullableDeserializer : JsonDeserializer<LocalDateTime> by JsonDeserializer({ json, _, _ -> LocalDateTime.parse(json.asString) })
}
