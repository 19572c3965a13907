/*
 * Writes a Joda DateTime as a JSON string in ISO date-time form, the counterpart of
 * DateTimeDeserializer's parser. serialize delegates to writeDateTime, which prints with a
 * formatter built once in the constructor. That formatter is reused for every value.
 */
package com.obtara.fivepillars.data.remote.serializers;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public class DateTimeSerializer extends JsonSerializer<DateTime> {


    private DateTimeFormatter formatter;

    public DateTimeSerializer() {
        formatter = ISODateTimeFormat.dateTime();
    }

    public void writeDateTime(DateTime dateTime, JsonGenerator jgen, SerializerProvider provider) throws IOException {
        // The output includes milliseconds and the zone offset, the full form that
        // DateTimeDeserializer's parser accepts on read.
        jgen.writeString(formatter.print(dateTime));
    }

    @Override
    public void serialize(DateTime value, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonProcessingException {
        writeDateTime(value, jgen, provider);
    }

}
