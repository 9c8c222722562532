/*
 * Gson adapter that maps a Date to and from a JSON string holding only a UTC hour and minute.
 * Deserializing parses "HH:mm" in UTC and copies that hour and minute onto the current UTC moment,
 * so the result has today's UTC date plus the current seconds and milliseconds. Serializing
 * formats any Date's UTC hour and minute, dropping the date.
 */
package com.ixnerio.app.data.serializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;

public class TimeSerializer implements JsonSerializer<Date>, JsonDeserializer<Date> {

    /**
     * 24-hour clock with two-digit fields, such as "09:05" or "23:30", used in both directions.
     */
    public static final String PATTERN = "HH:mm";


    @Override
    public Date deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        final String date = json.getAsString();
        // Empty text skips parsing and reaches the null return.
        if (StringUtils.isNotEmpty(date)) {
            try {
                // A new formatter per call means no SimpleDateFormat instance, which is not
                // thread-safe, is shared between calls.
                SimpleDateFormat sdf = new SimpleDateFormat(PATTERN, Locale.US);
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                final Date inputDate = sdf.parse(date);
                Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                // cal and now use UTC, so the parsed time of day is kept regardless of
                // the default zone's offset on either date.
                cal.setTime(inputDate);
                // Keep today's date and apply only the parsed time of day
                Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                // Example: for "14:07", cal yields hour 14 and minute 7; if now is 02:30:45 UTC,
                // the result becomes 14:07:45 UTC on the same day.
                now.set(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY));
                now.set(Calendar.MINUTE, cal.get(Calendar.MINUTE));

                return now.getTime();
            } catch (final ParseException e) {
                // Unparseable text such as "7pm" is printed and produces null instead of a
                // JsonParseException.
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public JsonElement serialize(final Date src, final Type typeOfSrc, final JsonSerializationContext context) {
        // Example: a Date at 14:07:45 UTC serializes to "14:07", losing seconds and the date.
        SimpleDateFormat sdf = new SimpleDateFormat(PATTERN, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String time = sdf.format(src);
        return new JsonPrimitive(time);
    }
}
