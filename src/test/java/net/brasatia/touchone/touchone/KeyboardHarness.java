package net.brasatia.touchone.touchone;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Opens the keyboard as Android does and touches it with real motion events, at the places of a
 * 320 x 320 round watch.
 */
abstract class KeyboardHarness {
    // wedges of the main keyboard and the places of the other views
    static final float[] TOP_LEFT = {30, 30}, TOP = {160, 15}, TOP_RIGHT = {290, 30}, LEFT = {15, 160},
            BOTTOM = {160, 305}, TEXT = {160, 150}, CANDIDATES = {160, 250};

    NimbusInputMethod ime;
    NimbusKeyboardView root;
    private long downTime;

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    NimbusInputMethod open() {
        return open(new Intent(RuntimeEnvironment.getApplication(), NimbusInputMethod.class), null);
    }

    NimbusInputMethod open(Intent intent, String callingPackage) {
        ActivityController<NimbusInputMethod> controller = Robolectric.buildActivity(NimbusInputMethod.class, intent).create();
        if (callingPackage != null) shadowOf(controller.get()).setCallingPackage(callingPackage);
        ime = controller.start().resume().visible().get();
        root = ime.getNimbusKeyboardView();
        idle(100);
        return ime;
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    String text() {
        return root.getEditText().getText().toString();
    }

    String indicator() {
        return ((TextView) root.findViewById(R.id.indicator_view)).getText().toString();
    }

    void tap(float[] at) {
        down(at);
        touch(MotionEvent.ACTION_UP, at[0], at[1], 0);
    }

    void swipe(float[] from, float dx, float dy) {
        down(from);
        touch(MotionEvent.ACTION_MOVE, from[0] + dx, from[1] + dy, 50);
        touch(MotionEvent.ACTION_UP, from[0] + dx, from[1] + dy, 60);
    }

    /** Puts a finger down and holds it past the long-press interval. */
    void hold(float[] at) {
        down(at);
        idle(600);
    }

    void down(float[] at) {
        downTime = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, at[0], at[1], 0);
    }

    void touch(int action, float x, float y, long afterDown) {
        MotionEvent event = MotionEvent.obtain(downTime, downTime + afterDown, action, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // the letter groups of the eight wedges, clockwise from the top left, and a place in each
    private static final String[] GROUPS = {"abc", "def", "ghi", "mno", "wxyz", "tuv", "pqrs", "jkl"};
    private static final float[][] WEDGES = {TOP_LEFT, TOP, TOP_RIGHT, {305, 160}, {290, 290}, BOTTOM, {25, 295}, LEFT};

    /** Taps the key of each of the given letters. */
    void type(String letters) {
        for (char c : letters.toCharArray()) {
            for (int key = 0; key < GROUPS.length; key++) {
                if (GROUPS[key].indexOf(c) >= 0) tap(WEDGES[key]);
            }
        }
    }
}
