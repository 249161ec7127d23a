// Stand-in for a shrunk Facebook SDK file-name filter group; kind 3 accepts error report files.
package com.facebook.internal;

import java.io.File;
import java.io.FilenameFilter;

public final class e0_2 implements FilenameFilter {
    public final int kind;

    public e0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("error_log_") && name.endsWith(".json");
    }
}
