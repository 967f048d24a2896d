/*
 * The base for the app's Robolectric tests. Before every test it starts the backend, and it gives
 * subclasses helpers to wait for asynchronous answers, store a login and read a screen's visible
 * text. Network answers are handled on other threads and delivered on the main looper, so tests
 * call await instead of asserting right after an action.
 */
package com.galbebex.angeles;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Runs the app on Robolectric against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startServer() {
        backend.ApiServer.start();
    }

    /** Lets the server answer and the main looper deliver, until the condition holds. */
    public static void await(BooleanSupplier condition) {
        // Ten seconds of wall-clock time in total, however long each check takes.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs what Volley has posted to the main looper, so callbacks fire before the
            // condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                // A short pause so the server and network threads can progress between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Stores a login the way the app reads it. */
    public static void login(String userId, String roleId, String mobile) {
        // commit writes synchronously, so the login is stored before the next screen reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("USER_LOGIN", Context.MODE_PRIVATE).edit()
                .putString("user_id", userId).putString("user_role_id", roleId).putString("mobile", mobile).commit();
    }

    /** The texts of the visible TextViews (buttons included) under a view, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // GONE and INVISIBLE views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
