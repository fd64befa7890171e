// Stand-in for Firebase Remote Config (stubs/, not the real SDK): values come only from the
// defaults XML; fetch/activate contact no server and change nothing.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    private final Map<String, String> values = new ConcurrentHashMap<>();
    private final List<ConfigUpdateListener> listeners = new CopyOnWriteArrayList<>();

    private FirebaseRemoteConfig() {}

    public static FirebaseRemoteConfig getInstance() { return instance; }

    /** Parses the defaultsMap XML at once; the Task is complete (failed if unreadable). */
    public Task<Void> setDefaultsAsync(int xmlResId) {
        // The caller passes no Context: the Application comes from the hidden
        // ActivityThread.currentApplication(), by reflection (works on devices and Robolectric).
        try (XmlResourceParser p = ((Context) Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null)).getResources().getXml(xmlResId)) {
            String tag = null, key = null, value = null;
            for (int ev = p.next(); ev != XmlPullParser.END_DOCUMENT; ev = p.next()) {
                if (ev == XmlPullParser.START_TAG) {
                    tag = p.getName();
                } else if (ev == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = p.getText().trim();
                } else if (ev == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = p.getText();
                } else if (ev == XmlPullParser.END_TAG) {
                    tag = null;
                    if (p.getName().equals("entry")) {
                        if (key != null) values.put(key, value == null ? "" : value);
                        key = value = null;
                    }
                }
            }
            return Tasks.forResult(null);
        } catch (Exception e) { // includes a NullPointerException when no Application exists yet
            return Tasks.forException(e);
        }
    }

    /** True for "true", "1", "yes", "on" (any case); false otherwise or when absent. */
    public boolean getBoolean(String key) {
        String v = getString(key).trim().toLowerCase(Locale.ROOT);
        // Unlike Firebase, which also takes "t" and "y" as true, only these four count here.
        return v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("on");
    }

    /** 0 when absent or not a whole number. */
    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public String getString(String key) {
        String v = values.get(key);
        return v == null ? "" : v;
    }

    public Task<Void> fetch() { return Tasks.forResult(null); }

    /** Nothing was fetched, so nothing changes: false. */
    public Task<Boolean> activate() { return Tasks.forResult(false); }

    public Task<Boolean> fetchAndActivate() { return Tasks.forResult(false); }

    /** Kept but never called: there are no real-time updates. */
    public void addOnConfigUpdateListener(ConfigUpdateListener listener) {
        listeners.add(listener);
    }
}
