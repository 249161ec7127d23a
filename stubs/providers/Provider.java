// Stand-in for javax.inject's Provider (not on the classpath): hands out a value.
package providers;

public interface Provider {
    Object get();
}
