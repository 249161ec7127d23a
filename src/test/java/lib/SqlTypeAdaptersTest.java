/*
 * Checks the Gson adapters for java.sql Date, Time and Timestamp: each registered factory supplies
 * its own adapter, values survive a toJson and fromJson round trip, and nulls are written and read
 * as JSON null. It also checks that text that cannot be parsed fails with a JsonSyntaxException
 * naming the text and its JSON path.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;

import org.junit.Test;

import sqltypes.SqlDateAdapter;
import sqltypes.SqlTimeAdapter;
import sqltypes.SqlTimestampAdapter;
import sqltypes.SqlTypeAdapters;

public class SqlTypeAdaptersTest {
    /**
     * Only the three java.sql factories are added; every other type uses Gson's built-in adapters.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(SqlTypeAdapters.dateFactory)
            .registerTypeAdapterFactory(SqlTypeAdapters.timeFactory)
            .registerTypeAdapterFactory(SqlTypeAdapters.timestampFactory)
            .create();

    @Test
    public void datesTimesAndTimestampsRoundTripThroughTheAdapters() {
        // The factories depend on the java.sql classes being present, which this test expects.
        assertTrue(SqlTypeAdapters.sqlAvailable);
        assertTrue(gson.getAdapter(Date.class) instanceof SqlDateAdapter);
        assertTrue(gson.getAdapter(Time.class) instanceof SqlTimeAdapter);
        assertTrue(gson.getAdapter(Timestamp.class) instanceof SqlTimestampAdapter);

        Date date = Date.valueOf("2024-03-09");
        assertEquals(date, gson.fromJson(gson.toJson(date), Date.class));
        Time time = Time.valueOf("13:45:10");
        // Compared as text, so only hours, minutes and seconds must come back unchanged.
        assertEquals("13:45:10", gson.fromJson(gson.toJson(time), Time.class).toString());
        Timestamp stamp = Timestamp.valueOf("2024-03-09 07:08:09");
        Timestamp back = gson.fromJson(gson.toJson(stamp), Timestamp.class);
        assertEquals(stamp, back);
        // The value must come back as a Timestamp, not a plain java.util.Date, and equal to the
        // original.
        assertEquals(Timestamp.class, back.getClass());

        // A null Date is written as the JSON literal null.
        assertEquals("null", gson.toJson(null, Date.class));
        // Reading JSON null gives a null Time rather than an exception.
        assertNull(gson.fromJson("null", Time.class));
    }

    @Test
    public void unreadableTextFailsWithItsPath() {
        try {
            // Parsing inside an array puts the bad value at path $[0], the first element.
            gson.fromJson("[\"not a date\"]", Date[].class);
            fail();
        } catch (JsonSyntaxException e) {
            // The message is passed to assertTrue so a failure shows the actual text.
            assertTrue(e.getMessage(), e.getMessage().contains("Failed parsing 'not a date' as SQL Date; at path $[0]"));
        }
    }
}
