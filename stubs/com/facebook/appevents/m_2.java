// Stand-in for a shrunk static holder; here Fast-Android-Networking's SourceCloseUtil.close.
package com.facebook.appevents;

import okhttp3.Response;

import y2.RequestExecutor;

public final class m_2 {
    /** kotlinx.coroutines' job-completion markers (app.coroutines): the job was already final / retry. */
    public static final Object e = new Object();
    public static final Object g = new Object();

    /** Closes the body of a response the request does not hand on raw (type 4). */
    public static void g(Response response, RequestExecutor request) {
        if (response != null && request.responseType != 4 && response.body() != null) {
            response.body().close();
        }
    }
}
