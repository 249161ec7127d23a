// Stand-in for a Facebook SDK settings callback under a shrunk name (a plain stand-in); nothing is called on it.
package com.facebook.appevents;

public final class l_2 {
}
