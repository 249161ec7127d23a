// Stand-in for androidx.fragment's special-effects operation (fragment 1.3 and later; not in the served 1.1.0): completed once.
package cancel;

public class Canceller {
    public boolean completed;

    public void complete() {
        completed = true;
    }
}
