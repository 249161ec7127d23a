package com.facebook.internal;

import com.briteno.checkpnrstatusonline.Metro.Hyderabad.HyderabadMetroActivity;

import java.util.ArrayList;

/**
 * The Hyderabad metro screen's station state: b the station ids, c the station names (same order
 * as b), d the station rows as read from the database, e the screen.
 */
public final class p0_2 {
    public Object b = new ArrayList<String>();
    public Object c = new ArrayList<String>();
    public Object d = new ArrayList();
    public Object e;

    public p0_2(HyderabadMetroActivity activity) {
        this.e = activity;
    }
}
