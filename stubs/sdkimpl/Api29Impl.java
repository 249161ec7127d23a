// Stand-in for androidx core's WindowInsetsCompat.BuilderApi29Impl (private there, added after the served core 1.2.0); nothing is called on it.
package sdkimpl;

public final class Api29Impl {
}
