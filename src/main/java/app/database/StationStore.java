/*
 * Gives read access to a prebuilt SQLite database of stations, trains and schedules that ships as
 * an app asset. openDatabase must run before any query: it copies the asset into the databases
 * directory when no file exists yet, because onCreate and onUpgrade create nothing. The two search
 * methods do substring LIKE matches on a code or number column and on a name column, then map the
 * rows into model objects. getDepartureTime looks up one schedule row. Query errors are printed
 * and turn into empty results.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import model.AvailabilityQuery;
import model.StationSearchInfo;

import util.PathBuilder;

public final class StationStore extends SQLiteOpenHelper {

    public final Context context;

    public StationStore(Context context) {
        // Because onCreate and onUpgrade are empty, a change to version 138 leaves an existing
        // file untouched. Only a missing file leads to a fresh copy from the assets.
        super(context, "Data_Open_DB.db", null, 138);
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        Intrinsics.checkNotNullParameter(sqLiteDatabase, "db");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(sqLiteDatabase, "db");
    }

    public final void copyDatabase() throws IOException {
        String fileName = "trains_and_stations_8.db";
        InputStream inputStream = context.getAssets().open(fileName);
        Intrinsics.checkNotNullExpressionValue(inputStream, "mContext.assets.open(file_name)");
        // The copy goes into the databases directory under the app's data directory, which is the
        // file openDatabase checks for.
        String path = PathBuilder.build(new StringBuilder(), context.getApplicationInfo().dataDir, "/databases/Data_Open_DB.db");
        File file = new File(PathBuilder.build(new StringBuilder(), context.getApplicationInfo().dataDir, "/databases/"));
        // mkdir creates only the last directory level. Without it, FileOutputStream would fail
        // when the directory does not exist yet.
        if (!file.exists()) {
            file.mkdir();
        }
        // Both streams are closed when the copy ends or fails.
        try (inputStream; OutputStream newDbStream = new FileOutputStream(path)) {
            // The asset is copied in 1024-byte chunks until read reports the end. For example, a
            // 2500-byte file is written as 1024, 1024 and then 452 bytes.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read <= 0) {
                    break;
                } else {
                    newDbStream.write(buffer, 0, read);
                }
            }
            newDbStream.flush();
        }
    }

    public final ArrayList searchStations(String keyword) {
        // A null keyword throws here, before the try, so the exception reaches the caller instead
        // of producing an empty list.
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        ArrayList stationSearchInfos = new ArrayList();
        try {
            SQLiteDatabase db = getWritableDatabase();
            // Wrapping the keyword in % makes the match a substring match. Binding it as a
            // parameter keeps it out of the SQL text, but any % or _ inside the keyword still acts
            // as a LIKE wildcard.
            String pattern = "%" + keyword + "%";
            Cursor cursor = db.rawQuery("SELECT * FROM 'station' WHERE (scode LIKE ?) OR (sname LIKE ?) ORDER BY sname ASC", new String[]{pattern, pattern});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    // Column 1 is read as the station name and column 0 as the code.
                    String name = cursor.getString(1);
                    Intrinsics.checkNotNullExpressionValue(name, "cur.getString(1)");
                    String code = cursor.getString(0);
                    Intrinsics.checkNotNullExpressionValue(code, "cur.getString(0)");
                    stationSearchInfos.add(new StationSearchInfo(name, code));
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stationSearchInfos;
    }

    public final void openDatabase() {
        File dbFile = context.getDatabasePath("Data_Open_DB.db");
        Intrinsics.checkNotNullExpressionValue(dbFile, "mContext.getDatabasePath(file_name)");
        if (!dbFile.exists()) {
            try {
                this.copyDatabase();
            } catch (IOException e) {
                // A failed copy is rethrown unchecked, with the IOException as its cause.
                throw new RuntimeException("Error creating source database", e);
            }
        }
        // The file is opened once without localized collators and closed straight away. Later
        // queries reopen it through getWritableDatabase.
        SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS | SQLiteDatabase.CREATE_IF_NECESSARY).close();
    }

    public final ArrayList searchTrains(String keyword) {
        ArrayList availabilityQueries = new ArrayList();
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // There is no null check here, so Java concatenation turns a null keyword into the
            // pattern %null%.
            String pattern = "%" + keyword + "%";
            Cursor cursor = db.rawQuery("SELECT * FROM 'trains' WHERE (tno LIKE ?) OR (tname LIKE ?)", new String[]{pattern, pattern});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    AvailabilityQuery availabilityQuery = new AvailabilityQuery();
                    // The id and the two station columns are read by position (0, 5 and 6), while
                    // the name and number are looked up by column name. A missing name column
                    // throws, and the catch then returns the rows collected so far.
                    availabilityQuery.trainId = cursor.getString(0);

                    availabilityQuery.trainName = cursor.getString(cursor.getColumnIndexOrThrow("tname"));
                    availabilityQuery.trainNo = cursor.getString(cursor.getColumnIndexOrThrow("tno"));
                    availabilityQuery.fromStation = cursor.getString(5);
                    availabilityQuery.toStation = cursor.getString(6);
                    availabilityQueries.add(availabilityQuery);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return availabilityQueries;
    }

    public final String getDepartureTime(String trainId, String stationCode) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            // String.valueOf turns a null id or code into the text null. Only the first matching
            // row is used.
            Cursor cursor = db.rawQuery("SELECT depart FROM schedule WHERE tid=? AND scode = ?", new String[]{String.valueOf(trainId), String.valueOf(stationCode)});
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                String departureTime = cursor.getString(0);
                cursor.close();
                Intrinsics.checkNotNullExpressionValue(departureTime, "cur.getString(0)");
                return departureTime;
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty string means no schedule row matched, or the query failed.
        return "";
    }
}
