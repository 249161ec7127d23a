// Stand-in for the Facebook SDK's UserDataStore write task under its shrunk name: stores one value in its preferences.
package com.facebook.appevents;

public final class s_2 implements Runnable {
    public final String key;
    public final String value;
    public final int kind;

    public s_2(String key, String value, int kind) {
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (t_2.a != null) {
            t_2.a.edit().putString(key, value).apply();
        }
    }
}
