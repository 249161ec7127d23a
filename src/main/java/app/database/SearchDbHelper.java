/*
 * Keeps a small local history of searched trains and stations in three tables: trains, stations,
 * and a one-column PNR table. Each insert opens the writable database, adds one row and closes it.
 * The read methods load every row of a table into model objects and then reverse the list. Every
 * method catches and prints its exceptions rather than throwing them, so a failed read gives back
 * an empty or partial list, and isTableEmpty gives back true.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;

import model.StationSearchInfo;
import model.TrainInfo;

public final class SearchDbHelper extends SQLiteOpenHelper {

    public SearchDbHelper(Context context) {
        // The database file is Data_DB.db at version 1. Raising the version number makes
        // SQLiteOpenHelper call onUpgrade on existing installs.
        super(context, "Data_DB.db", null, 1);
        Intrinsics.checkNotNullParameter(context, "mContext");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        // The columns are plain TEXT with no key or unique constraint. Inserting the same train
        // twice therefore stores two rows, and both show up in getTrains.
        String createTrainTable = "CREATE TABLE Train_Search(Train_No TEXT,Train_Name TEXT);";
        String createStationTable = "CREATE TABLE Station_Search(Station_Code TEXT,Station_Name TEXT);";
        String createHistoryTable = "CREATE TABLE PNR_NO(PNR_No TEXT);";
        db.execSQL(createTrainTable);
        db.execSQL(createStationTable);
        db.execSQL(createHistoryTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(db, "db");
        String deleteTrainTable = "DROP TABLE IF EXISTS Train_Search";
        String deleteStationTable = "DROP TABLE IF EXISTS Station_Search";
        String deleteHistoryTable = "DROP TABLE IF EXISTS PNR_NO";
        db.execSQL(deleteTrainTable);
        db.execSQL(deleteStationTable);
        db.execSQL(deleteHistoryTable);
        // All three tables are dropped and then recreated empty, so a version change discards
        // every stored search.
        onCreate(db);
    }

    public final void insertTrain(String trainNo, String trainName) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put("Train_No", trainNo);
            cv.put("Train_Name", trainName);
            db.insert("Train_Search", null, cv);
            // The database is closed after each insert. The next call to getWritableDatabase
            // reopens it.
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void insertStation(String code, String name) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put("Station_Code", code);
            cv.put("Station_Name", name);
            db.insert("Station_Search", null, cv);
            db.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * SQL parameters cannot stand for a table name, so the name is concatenated into the query and
     * must be one of the tables created in onCreate. A failing query, such as one on a missing
     * table, is caught and reported as empty.
     */
    public final boolean isTableEmpty(String table) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM ".concat(table), null);
            if (cursor.getCount() > 0) {
                cursor.close();
                return false;
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public final ArrayList getStations() {
        ArrayList stationSearchInfos = new ArrayList();
        try {
            SQLiteDatabase db = getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM 'Station_Search'", null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    // Columns are read by position, following the order in onCreate: 0 is the
                    // station code and 1 is the name. StationSearchInfo takes the name first.
                    String name = cursor.getString(1);
                    Intrinsics.checkNotNullExpressionValue(name, "cur.getString(1)");
                    String code = cursor.getString(0);
                    Intrinsics.checkNotNullExpressionValue(code, "cur.getString(0)");
                    stationSearchInfos.add(new StationSearchInfo(name, code));
                } while (cursor.moveToNext());
            }
            cursor.close();
            // Reversing turns the query's row order around. For example, rows returned as A, B, C
            // come back as C, B, A.
            Collections.reverse(stationSearchInfos);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stationSearchInfos;
    }

    public final ArrayList getTrains() {
        // The list is created as the first step of the try, so what is returned is the list and
        // not this null.
        ArrayList trainInfos = null;
        try {
            trainInfos = new ArrayList();
            SQLiteDatabase db = getWritableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM 'Train_Search'", null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    String no = cursor.getString(0);
                    Intrinsics.checkNotNullExpressionValue(no, "cur.getString(0)");
                    String name = cursor.getString(1);
                    Intrinsics.checkNotNullExpressionValue(name, "cur.getString(1)");
                    trainInfos.add(new TrainInfo(no, name));
                } while (cursor.moveToNext());
            }
            cursor.close();
            Collections.reverse(trainInfos);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return trainInfos;
    }

    public static final int STABILITY = 0;
}
