// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (not served): fetchAndActivate reads the "server side" values from remote_config.properties shipped in stubs/libs/firebase-remoteconfig/resources; getString answers the activated value, or "" before that.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FirebaseRemoteConfig {
    static final String VALUES = "/com/google/firebase/remoteconfig/remote_config.properties";

    private static FirebaseRemoteConfig instance;

    private volatile Properties active = new Properties();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /** True when the fetched values differ from the ones active before. */
    public Task<Boolean> fetchAndActivate() {
        Properties fetched = new Properties();
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream(VALUES)) {
            if (in == null) return Tasks.forException(new IOException("remote config values " + VALUES + " are not on the class path"));
            fetched.load(in);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        boolean changed = !fetched.equals(active);
        active = fetched;
        return Tasks.forResult(changed);
    }

    public String getString(String key) {
        return active.getProperty(key, "");
    }
}
