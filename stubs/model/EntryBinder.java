// Stand-in for the Room insertion adapter of the shrunk DAO in app.menu.SharedComponents: inserts or replaces an entry.
package model;

import android.database.sqlite.SQLiteStatement;

import database.Database;
import database.EntryDao;

public final class EntryBinder implements EntryDao {
    public final Object owner;
    public final Database database;
    public final int kind;

    public EntryBinder(Object owner, Database database, int kind) {
        this.owner = owner;
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void insert(Entry entry) {
        SQLiteStatement statement = database.db.compileStatement("INSERT OR REPLACE INTO entries (key, value) VALUES (?, ?)");
        statement.bindString(1, entry.key);
        if (entry.value == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entry.value);
        }
        statement.executeInsert();
        statement.close();
    }
}
