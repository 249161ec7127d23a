// Stand-in for Material's BaseTransientBottomBar dismiss callback (package-private there): told the view was dismissed.
package visibility;

public interface VisibilityCallback {
    void onChanged(int event);
}
