// Stand-in for the Facebook SDK's UserDataStore write task: stores one value in its preferences.
package com.facebook.appevents;

public final class UserDataWriteTask implements Runnable {
    public final String key;
    public final String value;
    public final int kind;

    public UserDataWriteTask(String key, String value, int kind) {
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (UserDataStore.sharedPreferences != null) {
            UserDataStore.sharedPreferences.edit().putString(key, value).apply();
        }
    }
}
