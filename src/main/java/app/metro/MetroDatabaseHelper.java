/*
 * Installs a prebuilt SQLite database, hyderabadmetro.db, by copying it from the app assets into
 * the app's databases directory. copyDatabaseIfMissing acts only when the file is absent. It first
 * has SQLiteOpenHelper create the directory and an empty database, closes that, then overwrites
 * the file with the asset bytes. onCreate and onUpgrade are empty, so the schema and data come
 * only from the copied asset.
 */
package app.metro;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class MetroDatabaseHelper extends SQLiteOpenHelper {
    public final Context context;
    public SQLiteDatabase database;
    public final String databaseName;
    /**
     * Holds dataDir plus "/databases/", so appending databaseName gives the full file path.
     */
    public String databasePath = "";

    public MetroDatabaseHelper(Context context) {
        super(context, "hyderabadmetro.db", null, 4);
        this.databaseName = "hyderabadmetro.db";
        this.databasePath = context.getApplicationInfo().dataDir + "/databases/";
        this.context = context;
    }

    /**
     * Streams the asset in 1024-byte chunks into the target file, replacing any file already
     * there.
     */
    public final void copyDatabaseFromAssets() throws IOException {
        AssetManager assets = this.context.getAssets();
        String name = this.databaseName;
        // Both streams are closed when the copy ends or fails.
        try (InputStream input = assets.open(name);
             FileOutputStream output = new FileOutputStream(this.databasePath + name)) {
            byte[] buffer = new byte[1024];
            while (true) {
                int read = input.read(buffer);
                // read returns -1 at end of stream, which ends the copy and flushes what was
                // written.
                if (read <= 0) {
                    output.flush();
                    return;
                }
                output.write(buffer, 0, read);
            }
        }
    }

    public final void copyDatabaseIfMissing() {
        if (!new File(this.databasePath + this.databaseName).exists()) {
            // Opening the database creates the databases directory and an empty file, so the
            // FileOutputStream below has a directory to write into; close releases it before the
            // overwrite.
            getReadableDatabase();
            close();
            try {
                copyDatabaseFromAssets();
            } catch (IOException e) {
                // The checked IOException becomes an Error, so callers need no handler; the
                // message keeps no cause.
                throw new Error("ErrorCopyingDataBase");
            }
        }
    }

    @Override
    public final synchronized void close() {
        if (this.database != null) {
            this.database.close();
        }
        super.close();
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
