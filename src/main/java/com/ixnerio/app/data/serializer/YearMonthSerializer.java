/*
 * Gson adapter converting a Date to and from a "yyyy-MM" string, read and written in UTC.
 * Deserializing yields the first instant of that month in UTC, or null for empty or unparseable
 * text; serializing keeps only the UTC year and month of the given Date.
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
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;

public class YearMonthSerializer
        implements JsonSerializer<Date>,
        JsonDeserializer<Date> {

    /**
     * Four-digit year, hyphen, two-digit month, for both parsing and formatting.
     */
    public final static String DATE_PATTERN = "yyyy-MM";

    @Override
    public Date deserialize(final JsonElement json, final Type typeOfT,
                            final JsonDeserializationContext context) throws JsonParseException {
        final String date = json.getAsString();
        // Empty strings bypass parsing and fall through to return null.
        if (StringUtils.isNotEmpty(date)) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN, Locale.US);
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                // Fields absent from the pattern take their minimum, so a month string becomes
                // midnight UTC on day 1 of that month.
                return sdf.parse(date);
            } catch (final ParseException e) {
                // Parse failures are printed and the method returns null rather than throwing.
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public JsonElement serialize(final Date src, final Type typeOfSrc, final JsonSerializationContext context) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN, Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Day and time are dropped, so a round trip moves any Date to the start of its UTC month.
        String time = sdf.format(src);
        return new JsonPrimitive(time);
    }
}
