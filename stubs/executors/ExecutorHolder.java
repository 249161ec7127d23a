// Stand-in for Fast-Android-Networking's Core singleton, which holds the executor supplier.
package executors;

public class ExecutorHolder {
    private static ExecutorHolder instance;

    public final ExecutorSupplier executors = new ExecutorSupplier();

    public static synchronized ExecutorHolder getInstance() {
        if (instance == null) {
            instance = new ExecutorHolder();
        }
        return instance;
    }
}
