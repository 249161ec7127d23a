// Stand-in for a shrunk appcompat menu callback interface; nothing is called on it.
package widget;

public interface MenuViewCallback {
}
