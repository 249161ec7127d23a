package app.coroutines;

import java.io.Closeable;

import runtime.IntrinsicsKt;

public abstract class CloseableDispatcher extends ReportSource implements Closeable {

    static {
        // Runs once, when the class is loaded, checking ReportSource.BASE_KEY against null.
        IntrinsicsKt.checkNotNullParameter(ReportSource.BASE_KEY, "baseKey");
    }
}
