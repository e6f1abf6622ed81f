/*
 * Gson adapter for Date fields. The pattern is fixed for each instance, and each read or write
 * builds its own formatter from it.
 */
package com.client.irrigerconnect.network.api;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Writes and reads dates as text in the given pattern, in GMT whatever the device's time zone.
 */
public class GmtDateTypeAdapter extends TypeAdapter<Date> {

    private final String pattern;

    public GmtDateTypeAdapter(String pattern) {
        this.pattern = pattern;
    }

    /**
     * A fresh formatter per call, since SimpleDateFormat is not thread-safe; Locale.US keeps
     * digits and names the same on every device.
     */
    private SimpleDateFormat format() {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format;
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(format().format(value));
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String text = in.nextString();
        try {
            // Parsing starts at the front and may ignore trailing text: with "yyyy-MM-dd", the
            // text "2020-01-02T10:00" yields midnight GMT of that day.
            return format().parse(text);
        } catch (ParseException e) {
            // Wrapped so that Gson reports a bad date as malformed JSON, naming both the text and
            // the pattern.
            throw new JsonSyntaxException("Date \"" + text + "\" is not " + pattern, e);
        }
    }
}
