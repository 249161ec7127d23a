package app.network;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Singleton holding a thread-safe set of pending entries and a counter.
 * <p>
 * The instance can be accessed via {@link #getInstance()}.
 */
public final class RequestTracker {

  public static RequestTracker instance;

  /** Thread-safe set of pending entries. */
  public final Set pending = Collections.newSetFromMap(new ConcurrentHashMap<>());

  /** Thread-safe counter. */
  public final AtomicInteger counter = new AtomicInteger();

  /** Retrieves (or lazily creates) the singleton instance of {@link RequestTracker}. */
  public static RequestTracker getInstance() {

    // The unlocked check skips synchronization once created; the second check inside the lock
    // stops two threads both creating an instance.
    if (instance == null) {

      synchronized (RequestTracker.class) {

        if (instance == null) {

          instance = new RequestTracker();
        }
      }
    }

    return instance;
  }
}
