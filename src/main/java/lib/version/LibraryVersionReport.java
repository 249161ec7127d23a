/*
 * Builds a space-separated line of "name/version" entries: a summary fixed at construction from a
 * given set, extended at call time by the versions held in a TypedHolder's set.
 */
package lib.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionReport {

  /** See {@link #getVersion()}. */
  public final String versionSummary;

  public final TypedHolder source;

  public LibraryVersionReport(Set<LibraryVersion> librarySourceSet, TypedHolder source) {
    // Joined once here, so later changes to the passed set never reach versionSummary.
    this.versionSummary = joinVersions(librarySourceSet);
    this.source = source;
  }

  /**
   * Entries follow the set's iteration order, separated by single spaces with none trailing; e.g.
   * {(a,1),(b,2)} gives "a/1 b/2", and an empty set gives "".
   */
  public static String joinVersions(Set<LibraryVersion> librarySourceSet) {
    StringBuilder stringBuilder = new StringBuilder();
    Iterator<LibraryVersion> iterator = librarySourceSet.iterator();
    while (iterator.hasNext()) {
      LibraryVersion librarySource = iterator.next();
      stringBuilder.append(librarySource.libraryName);
      stringBuilder.append('/');
      stringBuilder.append(librarySource.version);
      if (iterator.hasNext()) {
        stringBuilder.append(' ');
      }
    }
    return stringBuilder.toString();
  }

  /**
   * source.value must be a Set of LibraryVersion and is read under its own monitor; when it is
   * empty the summary comes back alone, otherwise its entries follow after one space.
   */
  public final String getVersion() {
    Set<LibraryVersion> additionalVersions;
    synchronized ((Set) source.value) {
      additionalVersions = Collections.unmodifiableSet((Set<LibraryVersion>) source.value);
    }
    if (additionalVersions.isEmpty()) {
      return versionSummary;
    } else {
      Set<LibraryVersion> currentVersions;
      synchronized ((Set) source.value) {
        currentVersions = Collections.unmodifiableSet((Set<LibraryVersion>) source.value);
        return versionSummary + ' ' + joinVersions(currentVersions);
      }
    }
  }
}
