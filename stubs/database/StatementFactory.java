// Stand-in for Room's SharedSQLiteStatement (not served): one compiled statement, handed out and taken back.
package database;

import android.database.sqlite.SQLiteStatement;

public interface StatementFactory {
    SQLiteStatement acquire();

    void release(SQLiteStatement statement);
}
