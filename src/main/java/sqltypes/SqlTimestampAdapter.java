/*
 * A Gson TypeAdapter for java.sql.Timestamp that does no formatting of its own. Its factory asks
 * gson for the java.util.Date adapter, and read and write pass values through it, so the text form
 * of a Timestamp is whatever that Date adapter produces.
 */
package sqltypes;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import java.sql.Timestamp;
import java.util.Date;

public final class SqlTimestampAdapter extends TypeAdapter {
    public static final TypeAdapterFactory factory;
    public final  TypeAdapter delegate;


    public SqlTimestampAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // The delegate returns a java.util.Date, which keeps only milliseconds, so a Timestamp
        // built from it has no precision below one millisecond.
        Date date = (Date)this.delegate.read(in);
        // A null from the delegate, such as a JSON null, comes back as null.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public final void write(JsonWriter out,Object value) throws IOException
    {
        Timestamp timestamp = (Timestamp) value;
        // A Timestamp is a java.util.Date, so it goes to the delegate unchanged, and a null value
        // is handed over as well.
        this.delegate.write(out, timestamp);
    }

    static {
        factory = new TypeAdapterFactory() {
            /** Answers only for Timestamp; null lets Gson ask the next factory. */
            @Override
            @SuppressWarnings("unchecked")
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
                // The delegate comes from the Gson instance doing the lookup, so any Date adapter
                // registered there is the one used.
                return type.getRawType() == Timestamp.class ? (TypeAdapter<T>) new SqlTimestampAdapter(gson.getAdapter(Date.class)) : null;
            }
        };
    }
}
