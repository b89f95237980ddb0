// Stand-in for Realm: its core is native code built for Android devices, which the JVM cannot load.
// It keeps the default configuration that it is given.
package io.realm;

import android.content.Context;

public final class Realm {
    private static RealmConfiguration defaultConfiguration;

    private Realm() {}

    public static void init(Context context) {}

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }
}
