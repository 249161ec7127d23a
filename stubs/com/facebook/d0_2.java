// Stand-in for Fast-Android-Networking's ANResponse under its shrunk name: a parsed result or an error, plus the HTTP response.
package com.facebook;

import a3.ErrorInfo;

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
}
