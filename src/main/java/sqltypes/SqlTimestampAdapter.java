package sqltypes;

import j8.ValueAdapter;

import m8.AdapterFactory;

import r8.ValueReader;
import r8.ValueWriter;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Reads and writes Timestamps through an adapter that handles java.util.Date.
 */
public final class SqlTimestampAdapter extends ValueAdapter {
    public static final AdapterFactory factory;
    public final  ValueAdapter delegate;


    public SqlTimestampAdapter(ValueAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(ValueReader in) {
        Date date = (Date)this.delegate.read(in);
        // Only milliseconds carry over, and null stays null.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public final void write(ValueWriter out,Object value)
    {
        Timestamp timestamp = (Timestamp) value;
        // Timestamp is a java.util.Date subclass, so the delegate receives it as a Date.
        this.delegate.write(out, timestamp);
    }

    static {
        factory = new AdapterFactory(5);
    }
}
