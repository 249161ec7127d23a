/*
 * Checks once, when the class initializes, whether java.sql.Date can be loaded and publishes the
 * three SQL factories only if it can. Otherwise all three fields are null, so callers should test
 * sqlAvailable or the field before registering a factory.
 */
package sqltypes;

import com.google.gson.TypeAdapterFactory;

public abstract class SqlTypeAdapters {

    public static final boolean sqlAvailable;
    public static final TypeAdapterFactory timestampFactory;

    public static TypeAdapterFactory dateFactory;
    public static TypeAdapterFactory timeFactory;


    static {
        boolean available = true;
        try {
            // Fails with ClassNotFoundException when the runtime lacks the java.sql classes.
            Class.forName("java.sql.Date");
        } catch (ClassNotFoundException e) {
            available = false;
        }

        sqlAvailable = available;
        TypeAdapterFactory factory;
        if (available)
        {
            // Reading these fields initializes each adapter class and its factory.
            dateFactory = SqlDateAdapter.factory;
            timeFactory = SqlTimeAdapter.factory;
            factory = SqlTimestampAdapter.factory;
        } else {
            dateFactory = null;
            timeFactory = null;
            factory = null;
        }

        timestampFactory = factory;
    }
}
