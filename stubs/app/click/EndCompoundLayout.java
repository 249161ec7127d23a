// Stand-in for Material's EndCompoundLayout (text-field end icon holder, Material 1.6 and later; the served 1.2.1 has none); nothing is called on it.
package app.click;

public class EndCompoundLayout {
}
