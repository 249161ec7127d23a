// Stand-in for the Room shared statements of the shrunk DAO in app.menu.SharedComponents: kind 0 deletes the entry
// whose key is bound first, kind 1 deletes all entries. The statement is compiled once and reused.
package model;

import android.database.sqlite.SQLiteStatement;

import database.Database;
import database.StatementFactory;

public final class EntryWorker implements StatementFactory {
    public final Object owner;
    public final Database database;
    public final int kind;
    private SQLiteStatement statement;

    public EntryWorker(Object owner, Database database, int kind) {
        this.owner = owner;
        this.database = database;
        this.kind = kind;
    }

    @Override
    public synchronized SQLiteStatement acquire() {
        if (statement == null) {
            statement = database.db.compileStatement(kind == 0 ? "DELETE FROM entries WHERE key = ?" : "DELETE FROM entries");
        }
        return statement;
    }

    @Override
    public void release(SQLiteStatement released) {
        released.clearBindings();
    }
}
