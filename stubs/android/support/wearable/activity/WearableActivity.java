package android.support.wearable.activity;

import android.app.Activity;

/**
 * Stand-in for the Wear support library's WearableActivity (com.google.android.support:wearable,
 * not served by the registries here). The app calls none of its ambient-mode members, so it is a
 * plain Activity.
 */
public class WearableActivity extends Activity {
}
