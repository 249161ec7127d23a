/*
 * Shared singleton state marking an incomplete job as active, printed as "Active".
 */
package app.coroutines;

public final class ActiveState implements IncompleteState {
    public static final ActiveState ACTIVE=new ActiveState();
    @Override
    public String toString() {
        return "Active";
    }
}
