/*
 * Immutable pair of a library name and a version string, compared and hashed on both fields
 * together; neither field may be null.
 */
package lib.version;

import util.PathBuilder;

public final class LibraryVersion {

  public final String libraryName;

  public final String version;

  /**
   * Rejects null for either argument with NullPointerException, checking the name first, so equals
   * and hashCode can dereference both fields without checks.
   */
  public LibraryVersion(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return libraryName.equals(that.libraryName) && version.equals(that.version);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes both hashes with the multiplier 1000003, so equal instances always hash alike and
    // swapping name and version usually changes the hash.
    return ((libraryName.hashCode() ^ 1000003) * 1000003) ^ version.hashCode();
  }

  @Override
  public final String toString() {
    return PathBuilder.build(
        new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="),
        version,
        "}");
  }
}
