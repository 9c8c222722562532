package com.ixnerio.app.data.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * Maps Double to and from the old API's numbers, which may come as numbers or as strings.
 */
class DoubleSerializer : JsonSerializer<Double>, JsonDeserializer<Double> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Double? {
        // An empty or non-numeric string reads as null instead of failing the whole response.
        return json.asString.toDoubleOrNull()
    }

    override fun serialize(src: Double?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // Written as a string, as the old API sends it.
        return JsonPrimitive(src?.toString() ?: "")
    }

}
