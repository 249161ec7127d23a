package sqltypes;

import j8.MalformedValueException;
import j8.ValueAdapter;

import m8.AdapterFactory;

import r8.ValueReader;
import r8.ValueWriter;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends ValueAdapter {

    public static final  AdapterFactory factory;
    public final  SimpleDateFormat format;

    public SqlDateAdapter()
    {
        // No Locale is passed, so month names are read and written in the default locale.
        this.format = new SimpleDateFormat("MMM d, yyyy");
    }

    @Override
    public final Object read(ValueReader in)
    {
        String dateStr;
        // 9 marks a null value
        if (in.peekKind() == 9) {
            in.consumeNull();
            return null;
        } else {
            dateStr= in.readString();

            try {
                java.util.Date parsed;
                // SimpleDateFormat holds mutable state, so parse and format share one lock on this
                // adapter.
                synchronized (this) {
                    parsed = this.format.parse(dateStr);
                }
                // Only the millisecond instant carries over into java.sql.Date.
                Date date = new Date(parsed.getTime());
                return date;
            } catch (ParseException e) {
                // The thrown error includes the text that failed to parse and the reader path.
                throw new MalformedValueException("Failed parsing '" + dateStr + "' as SQL Date; at path " + in.getPath(true), e);
            }
        }
    }

    @Override
    public final void write(ValueWriter out,Object value)
    {
        // A null value passes the cast and is written as null.
        Date date = (Date) value;

        if (date == null) {
            out.writeNull();
        } else {

            String s;
            synchronized (this) {
                s = this.format.format(date);
            }
            out.writeString(s);
        }

    }

    static {
        factory = new AdapterFactory(3);
    }
}
