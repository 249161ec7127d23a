// Stand-in for a Room entity of the shrunk DAO in app.menu.SharedComponents (a key and its value).
package model;

public class Entry {
    public final String key;
    public final String value;

    public Entry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
