/*
 * Interface combining d_2 and l_2, with no members of its own.
 */
package app.model;

import ab.l_2;
import app.model.d_2;

public interface SearchItem extends d_2, l_2 {
}
