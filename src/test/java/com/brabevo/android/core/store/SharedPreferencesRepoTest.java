/*
 * Robolectric tests of SharedPrefEditor and SharedPreferencesRepo on the application context.
 * Before each test, setUp builds a fresh editor and a repo that stores a small State class as Gson
 * JSON through that same editor. The repo logs to a logger that records only error messages, so a
 * test can count failures. The tests check that values outlast the editor instance, unset keys
 * give defaults, objects come back by key and a second save replaces the first. They also check
 * that an empty or missing value reads as null without an error, and malformed JSON reads as null
 * with exactly one logged error.
 */
package com.brabevo.android.core.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.brabevo.android.core.diagnostics.ApplicationInfo;
import com.brabevo.java.core.interfaces.ILogger;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesRepoTest {

    /**
     * A static nested class has a no-argument constructor, so Gson can create it when reading. The
     * list starts empty rather than null.
     */
    static class State {
        String name;
        int count;
        List<String> items = new ArrayList<>();
    }

    private final List<String> errors = new ArrayList<>();
    /**
     * Only e records anything, so errors holds exactly the error-level messages the repo logs; the
     * other levels are ignored.
     */
    private final ILogger logger = new ILogger() {
        @Override public void d(String tag, String message, boolean hideLog) { }
        @Override public void e(String tag, String message, Throwable throwable, boolean hideLog) { errors.add(message); }
        @Override public void i(String tag, String message, boolean hideLog) { }
        @Override public void v(String tag, String message, boolean hideLog) { }
        @Override public void w(String tag, String message, boolean hideLog) { }
    };

    private Context context;
    private SharedPrefEditor editor;
    private SharedPreferencesRepo<State> repo;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        editor = new SharedPrefEditor(context);
        // The repo and the test share one editor, so a value written directly through editor is
        // what the repo reads next.
        repo = new SharedPreferencesRepo<>(context, logger, new Gson(), editor,
                new ApplicationInfo("com.example.app", "1.0", 1, false, false));
    }

    @Test
    public void editorKeepsValuesAcrossInstancesAndDefaultsUnsetKeys() {
        editor.setPreferenceBoolean("flag", true);
        editor.setPreferenceInt("load", 12345);
        editor.setPreferenceString("mode", "Light");

        // A second editor on the same context sees the values, showing they live in the
        // preferences and not in the first instance.
        SharedPrefEditor reopened = new SharedPrefEditor(context);
        assertTrue(reopened.getPreferenceBoolean("flag"));
        assertEquals(12345, reopened.getPreferenceInt("load"));
        assertEquals("Light", reopened.getPreferenceString("mode"));

        // Unset keys fall back to false, 0 and null instead of throwing.
        assertFalse(reopened.getPreferenceBoolean("unset"));
        assertEquals(0, reopened.getPreferenceInt("unset"));
        assertNull(reopened.getPreferenceString("unset"));
    }

    @Test
    public void repoReturnsWhatWasSavedUnderEachKey() {
        State first = new State();
        first.name = "first";
        first.count = 2;
        first.items.add("a");
        State second = new State();
        second.name = "second";
        repo.saveData("key1", first, State.class);
        repo.saveData("key2", second, State.class);

        // key1 still reads back after key2 was written, so saves under different keys do not
        // overwrite each other.
        State read = repo.getData("key1", State.class);
        assertEquals("first", read.name);
        assertEquals(2, read.count);
        // The list survives the JSON round trip with its single item.
        assertEquals(1, read.items.size());
        assertEquals("second", repo.getData("key2", State.class).name);

        // Saving again replaces the earlier value.
        first.count = 3;
        repo.saveData("key1", first, State.class);
        assertEquals(3, repo.getData("key1", State.class).count);
    }

    @Test
    public void clearedOrMissingStateReadsAsNull() {
        State state = new State();
        state.name = "kept";
        repo.saveData("key", state, State.class);

        // The stores clear their key by writing an empty string.
        editor.setPreferenceString("key", "");

        // An empty string reads as null just like a key never written. errors staying empty shows
        // neither case is logged as a failure.
        assertNull(repo.getData("key", State.class));
        assertNull(repo.getData("never-saved", State.class));
        assertTrue(errors.isEmpty());
    }

    @Test
    public void unreadableStateIsLoggedAndReadsAsNull() {
        // Text that is not valid JSON makes the repo's parse fail.
        editor.setPreferenceString("key", "{not json");

        // The repo catches the parse failure, returns null and logs it once at error level.
        assertNull(repo.getData("key", State.class));
        assertEquals(1, errors.size());
    }
}
