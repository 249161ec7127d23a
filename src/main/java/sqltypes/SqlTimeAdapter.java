/*
 * A Gson TypeAdapter for java.sql.Time that uses the 12-hour pattern "hh:mm:ss a", with hours 01
 * to 12 plus an AM/PM marker, and maps JSON null to null in both directions. Its factory creates
 * an adapter only for the exact raw type java.sql.Time. Each instance keeps its own
 * SimpleDateFormat, so parse and format are locked on the instance.
 */
package sqltypes;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlTimeAdapter extends TypeAdapter {

    public static final  TypeAdapterFactory factory;
    public final  SimpleDateFormat format;

    public SqlTimeAdapter() {
        // Without the a marker the hour would be ambiguous, so the text needs both hh and the
        // marker to round-trip; the marker is written in the default locale's language.
        this.format = new SimpleDateFormat("hh:mm:ss a");
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        String dateStr;
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else {
            // Any token other than null is taken as a string, and a non-string token makes
            // nextString throw.
            dateStr = in.nextString();

            try {
                synchronized (this) {
                    // The Time is built from the parsed milliseconds while the lock is still held;
                    // the return inside the block releases it.
                    return new Time(this.format.parse(dateStr).getTime());
                }
            } catch (ParseException e) {

                // Carries the failing text and the JSON path so the message points at the bad
                // value.
                throw new JsonSyntaxException("Failed parsing '" + dateStr + "' as SQL Time; at path " + in.getPreviousPath(), e);
            }
        }
    }

    @Override
    public final void write(JsonWriter out,Object value) throws IOException {
        // Passing a value that is not a java.sql.Time throws ClassCastException here.
        Time time = (Time) value;

        if (time == null) {
            out.nullValue();
        } else {

            String s;
            synchronized (this) {
                s = this.format.format(time);
            }
            out.value(s);
        }

    }

    static {
        factory = new TypeAdapterFactory() {
            /** Answers only for Time; null lets Gson ask the next factory. */
            @Override
            @SuppressWarnings("unchecked")
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                return type.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
            }
        };
    }
}
