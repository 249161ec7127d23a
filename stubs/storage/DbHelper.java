// Stand-in for OneSignal's database helper (not served); nothing is called on it.
package storage;

public class DbHelper {
}
