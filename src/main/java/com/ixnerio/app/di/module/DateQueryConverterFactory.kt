/*
 * Lets Retrofit turn Date arguments of string-typed parameters such as @Query into UTC text
 * through utcDateFormat(). For any other type it returns null, so Retrofit tries the next factory.
 */
package com.ixnerio.app.di.module

import android.annotation.SuppressLint

import java.lang.reflect.Type
import java.util.Date

import retrofit2.Converter
import retrofit2.Retrofit

class DateQueryConverterFactory: Converter.Factory() {

    override fun stringConverter(type: Type,
                                 annotations: Array<out Annotation>,
                                 retrofit: Retrofit): Converter<*, String>? {
        return if (type == Date::class.java)
            DateQueryConverter()
        else
            null
    }

    private class DateQueryConverter : Converter<Date, String> {

        @SuppressLint("SimpleDateFormat")
        override fun convert(value: Date?): String {
            // A new format is made on each call, so no SimpleDateFormat instance is shared between
            // threads.
            val format = utcDateFormat()
            return format.format(value)
        }

    }

}
