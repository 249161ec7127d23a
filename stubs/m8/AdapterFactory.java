// Stand-in for Gson's shrunk group of java.sql TypeAdapterFactory classes: kind 3 java.sql.Date, 4 java.sql.Time, 5 java.sql.Timestamp.
package m8;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import sqltypes.SqlDateAdapter;
import sqltypes.SqlTimeAdapter;
import sqltypes.SqlTimestampAdapter;

public final class AdapterFactory implements TypeAdapterFactory {
    public final int kind;

    public AdapterFactory(int kind) {
        this.kind = kind;
    }

    /** Answers only for the one java.sql type of its kind; null lets Gson ask the next factory. */
    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<?> raw = type.getRawType();
        switch (kind) {
            case 3:
                return raw == java.sql.Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
            case 4:
                return raw == java.sql.Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
            default:
                return raw == java.sql.Timestamp.class
                        ? (TypeAdapter<T>) new SqlTimestampAdapter(gson.getAdapter(java.util.Date.class)) : null;
        }
    }
}
