package sqltypes;

import j8.MalformedValueException;
import j8.ValueAdapter;

import m8.AdapterFactory;

import r8.ValueReader;
import r8.ValueWriter;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlTimeAdapter extends ValueAdapter {

    public static final  AdapterFactory factory;
    public final  SimpleDateFormat format;

    public SqlTimeAdapter() {
        // This is a 12-hour clock with an AM/PM marker, in the default locale. A parsed value has
        // no date part beyond the formatter's default day.
        this.format = new SimpleDateFormat("hh:mm:ss a");
    }

    @Override
    public final Object read(ValueReader in) {
        String dateStr;
        // 9 marks a null value
        if (in.peekKind() == 9) {
            in.consumeNull();
            return null;
        } else {
            dateStr = in.readString();

            try {
                // Uses the same lock as write, because the formatter cannot be shared without
                // synchronization.
                synchronized (this) {
                    Time time = new Time(this.format.parse(dateStr).getTime());
                    return time;
                }
            } catch (ParseException e) {

                throw new MalformedValueException("Failed parsing '" + dateStr + "' as SQL Time; at path " + in.getPath(true), e);
            }
        }
    }

    @Override
    public final void write(ValueWriter out,Object value) {
        // Null is written as null. A non-null value must be a java.sql.Time.
        Time time = (Time) value;

        if (time == null) {
            out.writeNull();
        } else {

            String s;
            synchronized (this) {
                s = this.format.format(time);
            }
            out.writeString(s);
        }

    }

    static {
        factory = new AdapterFactory(4);
    }
}
