package app.metro.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Serves a prebuilt database that ships in assets under the same file name. Nothing is created or
 * migrated here.
 */
public final class StationDatabaseHelper extends SQLiteOpenHelper{

    //The Android's default system path of your application database.
    public static String databasePath ="";
    private static final String DATABASE_NAME = "Kolkatametro.db";

    public SQLiteDatabase database;

    public final Context context;

    public StationDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 4);
        ApplicationInfo info = context.getApplicationInfo();
        databasePath = info.dataDir+"/databases/";
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {}

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

    @Override
    public synchronized void close() {
        if(database != null)
            database.close();
        super.close();
    }

    /**
     * Copies your database from your local assets-folder to the just created empty database in the
     * system folder, from where it can be accessed and handled.
     * This is done by transferring bytestream.
     * */
    public final void copyDatabaseFromAssets() throws IOException {
        // The asset file name is the same as the database name.
        InputStream mInput = context.getAssets().open(DATABASE_NAME);
        String outFileName = databasePath + DATABASE_NAME;
        OutputStream mOutput = new FileOutputStream(outFileName);
        byte[] mBuffer = new byte[1024];
        int mLength;
        // read returns -1 at end of stream, so the loop stops there.
        while ((mLength = mInput.read(mBuffer)) > 0)
            mOutput.write(mBuffer, 0, mLength);
        mOutput.flush();
        mOutput.close();
        mInput.close();
    }

    /**
     * Copies the database from the assets unless it already exists, to avoid re-copying the file
     * each time you open the application.
     */
    public final void checkAndCopyDatabase(){

        boolean dbExist = true;

        File databaseFile = new File(databasePath + DATABASE_NAME);
        dbExist = databaseFile.exists();
        // By calling this method and empty database will be created into the default system path
        //of your application so we are going to be able to overwrite that database with our database.
        if(!dbExist) {
            // Opening the database first creates the databases directory and an empty file.
            // Closing it afterwards lets the asset copy overwrite that file.
            this.getReadableDatabase();
            this.close();
            try {
                copyDatabaseFromAssets();
            } catch (IOException mIOException) {
                // An IOException is rethrown as an Error.
                throw new Error("ErrorCopyingDataBase");
            }
        }
    }


}
