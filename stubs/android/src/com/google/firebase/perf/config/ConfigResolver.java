// Stand-in for Firebase Performance (not served here): holds the context it was given.
package com.google.firebase.perf.config;

import android.content.Context;

public class ConfigResolver {
    private static final ConfigResolver INSTANCE = new ConfigResolver();
    private Context context;

    public static ConfigResolver getInstance() {
        return INSTANCE;
    }

    public void setContentProviderContext(Context context) {
        this.context = context.getApplicationContext();
    }
}
