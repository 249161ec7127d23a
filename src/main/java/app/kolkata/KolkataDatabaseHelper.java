/*
 * Provides a prepackaged transport database: on first use SQLiteOpenHelper creates an empty file
 * at the app's database path, which is then overwritten by the bundled asset of the same name.
 * Construct a helper before anything reads dbDirectory, then call createDatabaseIfNeeded before
 * opening the file.
 */
package app.kolkata;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class KolkataDatabaseHelper extends SQLiteOpenHelper {

    public SQLiteDatabase database;
    public final Context context;

    private static final String DATABASE_NAME = "KolkataTranportDatabase.db";
    /**
     * Set by the constructor; before that it is empty and paths built from it lack the directory.
     */
    public static String dbDirectory = "";
    private static final int DATABASE_VERSION = 4;

    public KolkataDatabaseHelper(final Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        dbDirectory = context.getApplicationInfo().dataDir + "/databases/";
        this.context = context;
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db,
                          final int oldVersion, final int newVersion) {
    }

    public void copyDatabase() throws IOException {
        InputStream inputStream = context.getAssets().open(DATABASE_NAME);
        FileOutputStream outputStream = new FileOutputStream(dbDirectory + DATABASE_NAME);

        byte[] buffer = new byte[1024];
        int length;
        while ((length = inputStream.read(buffer)) > 0) {
            outputStream.write(buffer, 0, length);
        }

        outputStream.flush();
        outputStream.close();
        inputStream.close();
    }

    public void createDatabaseIfNeeded(){
        // Opening a readable database first creates the databases directory and an empty file,
        // which the asset copy then overwrites; an IOException becomes an Error that aborts the
        // caller.
        if(!new File(dbDirectory + DATABASE_NAME).exists()){
            this.getReadableDatabase();
            this.close();

            try {
                copyDatabase();
            } catch (IOException e) {
                throw new Error("ErrorCopyingDataBase");
            }
        }
    }

    @Override
    public synchronized void close() {
        // Closes the separately opened handle as well as the helper's own connection.
        if(database != null) database.close();
        super.close();
    }

}
