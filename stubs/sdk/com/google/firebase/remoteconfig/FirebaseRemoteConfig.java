// SDK stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which cannot reach
// its server here. Only the members the app calls. setDefaultsAsync reads the given XML defaults
// resource (<defaultsMap><entry><key/><value/></entry></defaultsMap>) through the application's
// Resources. The project's server stands in as a properties file named by -Dfirebase.remoteconfig.values
// (key=value): fetch reads it (nothing new when the property is unset or the file is missing),
// activate (and fetchAndActivate after fetching) makes the fetched values active, and getBoolean
// answers from the active values, then the defaults. Tasks are the real play-services-tasks ones.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public final class FirebaseRemoteConfig {

    /** The strings the real SDK reads as true; any other value, or a missing key, is false. */
    private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new ConcurrentHashMap<>();
    private final Map<String, String> fetched = new ConcurrentHashMap<>();
    private final Map<String, String> active = new ConcurrentHashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Replaces the defaults with the entries of the XML resource. The real SDK takes the context from
     * the default FirebaseApp; here it is the running application.
     */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> read = new ConcurrentHashMap<>();
        try (XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("value".equals(parser.getName()) && value == null) {
                        value = "";
                    } else if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            read.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
                event = parser.next();
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        defaults.clear();
        defaults.putAll(read);
        return Tasks.forResult(null);
    }

    public boolean getBoolean(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value != null && TRUE_REGEX.matcher(value).matches();
    }

    /** Reads the server's values; the fetch succeeds with nothing new when there are none. */
    public synchronized Task<Void> fetch() {
        String file = System.getProperty("firebase.remoteconfig.values");
        if (file == null || !Files.exists(Path.of(file))) {
            return Tasks.forResult(null);
        }
        Properties values = new Properties();
        try (Reader in = Files.newBufferedReader(Path.of(file), StandardCharsets.UTF_8)) {
            values.load(in);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        fetched.clear();
        values.stringPropertyNames().forEach(name -> fetched.put(name, values.getProperty(name)));
        return Tasks.forResult(null);
    }

    /** Fetches and makes the fetched values active; true when that changed the active values. */
    public synchronized Task<Boolean> fetchAndActivate() {
        Task<Void> fetch = fetch();
        if (!fetch.isSuccessful()) {
            return Tasks.forException(fetch.getException());
        }
        return activate();
    }

    /** Makes the fetched values active; true when that changed the active values. */
    public synchronized Task<Boolean> activate() {
        boolean changed = !active.equals(fetched);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }
}
