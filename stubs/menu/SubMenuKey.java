// Stand-in for appcompat's SubMenuBuilder: a menu opened from another one.
package menu;

public interface SubMenuKey extends MenuKey {
}
