// Stand-in for androidx core's WindowInsetsCompat.BuilderBaseImpl (private there, added after the served core 1.2.0); nothing is called on it.
package sdkimpl;

public final class BaseImpl {
}
