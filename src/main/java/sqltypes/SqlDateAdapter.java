/*
 * A Gson TypeAdapter that reads and writes java.sql.Date as a string in the pattern "MMM d, yyyy",
 * mapping JSON null to null and back. The static factory hands out a fresh adapter only when the
 * requested raw type is exactly java.sql.Date. SimpleDateFormat holds mutable state, so each parse
 * and format call locks the adapter instance.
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

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends TypeAdapter {

    public static final  TypeAdapterFactory factory;
    public final  SimpleDateFormat format;

    public SqlDateAdapter()
    {
        // Created with the default locale, so month abbreviations are read and written in whatever
        // language that locale uses.
        this.format = new SimpleDateFormat("MMM d, yyyy");
    }

    @Override
    public final Object read(JsonReader in) throws IOException
    {
        String dateStr;
        // The null token must be consumed so the reader moves past it before returning.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else {
            // JsonReader.nextString also returns a numeric literal as its text, and that text then
            // fails to parse.
            dateStr= in.nextString();

            try {
                java.util.Date parsed;
                synchronized (this) {
                    // Lenient by default, and parse(String) may stop before the end of the text,
                    // so extra trailing characters do not cause an error.
                    parsed = this.format.parse(dateStr);
                }
                return new Date(parsed.getTime());
            } catch (ParseException e) {
                // Wraps the ParseException with the offending text and the JSON path, so Gson
                // reports it as a syntax error.
                throw new JsonSyntaxException("Failed parsing '" + dateStr + "' as SQL Date; at path " + in.getPreviousPath(), e);
            }
        }
    }

    @Override
    public final void write(JsonWriter out,Object value) throws IOException
    {
        // A value that is not a java.sql.Date fails this cast with ClassCastException.
        Date date = (Date) value;

        if (date == null) {
            out.nullValue();
        } else {

            String s;
            synchronized (this) {
                s = this.format.format(date);
            }
            out.value(s);
        }

    }

    static {
        factory = new TypeAdapterFactory() {
            /** Answers only for Date; null lets Gson ask the next factory. */
            @Override
            @SuppressWarnings("unchecked")
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                // An exact class comparison, so subclasses of java.sql.Date are not matched.
                return type.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
            }
        };
    }
}
