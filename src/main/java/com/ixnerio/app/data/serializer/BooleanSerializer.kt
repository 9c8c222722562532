/*
 * Converts Booleans to and from a 0/1 JSON form for Gson: reading treats only the integer 1 as
 * true, and writing emits the string "1" or "0".
 */
package com.ixnerio.app.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class BooleanSerializer : JsonSerializer<Boolean>, JsonDeserializer<Boolean> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Boolean? {
        // Any other number, such as 0 or 2, gives false; the string "1" also parses to 1, while
        // text that is not a number makes asInt throw.
        return json.asInt == 1
    }

    override fun serialize(src: Boolean?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // A null Boolean is written as "0", so it reads back as false.
        return if (src == null)
            JsonPrimitive("0")
        else
            JsonPrimitive(if (src) "1" else "0")
    }

}
