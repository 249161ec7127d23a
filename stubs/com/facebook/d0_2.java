// Stand-in for Fast-Android-Networking's ANResponse under its shrunk name: a parsed result or an error, plus the HTTP response.
package com.facebook;

import a3.ErrorInfo;

import android.content.ClipDescription;
import android.net.Uri;

import java.util.Set;

import scheduling.PriorityConfig;

public class d0_2 {
    /** The parsed result. */
    public Object t;
    /** The error, or null. */
    public Object u;
    /** The HTTP response. */
    public Object v;

    public d0_2(Object result) {
        this.t = result;
    }

    public d0_2(ErrorInfo error) {
        this.u = error;
    }

    // The same shrunk name also stands for (lib.version.TypedHolder) datatransport's SchedulerConfig.ConfigValue
    // builder (kind 22: v flags, t delta, u max delay) and InputContentInfoCompat's base holder (kind 6).
    public int kind;

    public d0_2(int kind) {
        this.kind = kind;
    }

    public d0_2(Uri contentUri, ClipDescription description, Uri linkUri, int kind, int unused) {
        this.kind = kind;
        this.t = contentUri;
        this.u = description;
        this.v = linkUri;
    }

    /** Builds the config value; the delta, the max delay and the flags are required. */
    public PriorityConfig n() {
        if (t == null || u == null || v == null) {
            throw new IllegalStateException("Missing required properties: delta maxAllowedDelay flags");
        }
        return new PriorityConfig((Long) t, (Long) u, (Set) v);
    }
}
