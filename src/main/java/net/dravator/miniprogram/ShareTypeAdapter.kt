/*
 * Writes ShareTypes as its integer value and reads it back by matching that value, with JSON null
 * and Kotlin null mapped to each other.
 */
package net.dravator.miniprogram

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class ShareTypeAdapter : TypeAdapter<ShareTypes?>() {
    @Throws(IOException::class)
    override fun write(writer: JsonWriter, shareTypes: ShareTypes?) {
        if (shareTypes == null) {
            writer.nullValue()
            return
        }
        writer.value(shareTypes.value)
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader): ShareTypes? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // An int that matches no entry reads as null. A token that cannot be read as an int makes
        // nextInt throw.
        val intValue = reader.nextInt()
        return ShareTypes.entries.firstOrNull { it.value == intValue }
    }
}
