// Stand-in for a Room insertion adapter (not served): stores one entry.
package database;

import model.Entry;

public interface EntryDao {
    void insert(Entry entry);
}
