/*
 * Turns a JSON string token into a Joda DateTime by trimming it and parsing it with the ISO
 * date-time parser. Blank strings and any token that is not a string give null.
 */
package com.obtara.fivepillars.data.remote.deserializers;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdScalarDeserializer;

import java.io.IOException;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

public class DateTimeDeserializer extends StdScalarDeserializer<DateTime> {

    public DateTimeDeserializer() {
        super(DateTime.class);
    }

    @Override
    public DateTime deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        String dateString;
        // Only string tokens are parsed, so numbers, booleans and JSON null all fall through to
        // the final return null.
        if (p.getCurrentToken() == JsonToken.VALUE_STRING) {
            dateString = p.getText().trim();
            if (dateString.length() == 0) {
                return null;
            }
            // A non-empty string that the ISO parser rejects throws IllegalArgumentException here
            // instead of giving null.
            return ISODateTimeFormat.dateTime().parseDateTime(dateString);

        }
        return null;
    }
}
