/*
 * Exercises the watch and phone sides of the app under Robolectric: the unlock tip's confirmation,
 * the messaging service's handling of JSON messages, settings arriving as a data item and reaching
 * the keyboard, the phone's language lists, and the timing of the rate reminder. message() and
 * changed() build fake wearable events that are fed directly into CommunicationService. The
 * keyboard tests use inherited helpers to open the keyboard, tap it and read its language
 * indicator.
 */
package net.brasatia.touchone.touchone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.support.wearable.activity.ConfirmationActivity;
import android.widget.ListView;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataItemAsset;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import net.brasatia.touchone.touchone.Setting.SettingMainActivity;

@RunWith(RobolectricTestRunner.class)
public class WatchPhoneTest extends KeyboardHarness {

    @Test
    public void unlockTipOkOpensOnPhoneConfirmsAndCloses() {
        UnlockTipActivity tip = Robolectric.buildActivity(UnlockTipActivity.class).setup().get();
        // Clicking OK must both start the confirmation screen and finish the tip; the intent is
        // read from what the shadow recorded, not from a running activity.
        tip.findViewById(R.id.button_ok).performClick();

        Intent confirmation = shadowOf(tip).getNextStartedActivity();
        assertEquals(ConfirmationActivity.class.getName(), confirmation.getComponent().getClassName());
        assertEquals(ConfirmationActivity.OPEN_ON_PHONE_ANIMATION,
                confirmation.getIntExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, -1));
        assertTrue(tip.isFinishing());
    }

    /**
     * The payload is the JSON text encoded in the platform's default charset; request id, path and
     * source node are fixed values that the tests do not vary.
     */
    private static MessageEvent message(final String json) {
        return new MessageEvent() {
            public int getRequestId() { return 1; }
            public String getPath() { return "/touchone"; }
            public byte[] getData() { return json.getBytes(); }
            public String getSourceNodeId() { return "watch"; }
        };
    }

    @Test
    public void openOnPhoneMessageOpensTheSettingsScreen() {
        CommunicationService service = Robolectric.buildService(CommunicationService.class).create().get();
        service.onMessageReceived(message("{\"Action\":\"open_on_phone\"}"));

        Intent opened = shadowOf(service).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());
        // The service is not an Activity context, so Android requires FLAG_ACTIVITY_NEW_TASK for
        // any activity it starts.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // These are an unknown action, text that is not JSON, and JSON with no Action. The first
        // intent was already taken off the queue above, so null here means none of the three
        // started anything.
        service.onMessageReceived(message("{\"Action\":\"something_else\"}"));
        service.onMessageReceived(message("open_on_phone"));
        service.onMessageReceived(message("{}"));
        assertNull(shadowOf(service).getNextStartedActivity());
    }

    /** A changed data item holding the map, as the phone's settings screen sends it. */
    private static DataEventBuffer changed(final DataMap map) {
        // The item carries the serialized map as its data bytes with no assets, so whoever reads
        // it must rebuild the DataMap from those bytes.
        final DataItem item = new DataItem() {
            public Uri getUri() { return Uri.parse("wear://phone/settings"); }
            public byte[] getData() { return map.toByteArray(); }
            public Map<String, DataItemAsset> getAssets() { return Collections.emptyMap(); }
            public DataItem setData(byte[] data) { return this; }
            public DataItem freeze() { return this; }
            public boolean isDataValid() { return true; }
        };
        final DataEvent event = new DataEvent() {
            public int getType() { return DataEvent.TYPE_CHANGED; }
            public DataItem getDataItem() { return item; }
            public DataEvent freeze() { return this; }
            public boolean isDataValid() { return true; }
        };
        // Only iteration is overridden, so code that walks the buffer with an iterator sees
        // exactly the one changed event.
        return new DataEventBuffer(DataHolder.empty(0)) {
            @Override
            public Iterator<DataEvent> iterator() { return Collections.singletonList(event).iterator(); }
        };
    }

    @Test
    public void settingsFromThePhoneReachTheNextKeyboard() {
        DataMap map = new DataMap();
        map.putString("Theme", "Theme_White");
        map.putBoolean("AutoInsertPeriod", true);
        map.putBoolean("AutoCapitalization", true);
        map.putBoolean("PressVibration", true);
        map.putInt("PressDelay", 300);
        map.putBoolean("PremiumVersion", false);
        map.putInt("DefaultLanguage", 1);
        map.putInt("SecondLanguage", -1);
        // This service instance is discarded before the keyboard opens, so the values must outlive
        // it for the assertions below to pass.
        Robolectric.buildService(CommunicationService.class).create().get().onDataChanged(changed(map));

        open();
        // The Theme string chooses the style that the keyboard applies, checked through the theme
        // id the shadow reports.
        assertEquals(R.style.WhiteTheme_Round, (int) shadowOf(ime).callGetThemeResId());
        assertEquals("De", indicator());
        tap(TOP);
        Vibrator vibrator = (Vibrator) ime.getSystemService(Context.VIBRATOR_SERVICE);
        // With PressVibration on, a single tap must vibrate; the shadow records the length of the
        // last vibration.
        assertEquals(20, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void chosenDefaultLanguageLeavesTheSecondListAndStartsTheKeyboard() {
        // The second language is preset to "2", the same value French takes once it is chosen as
        // the default below. Before the change the second list omits English; afterwards it holds
        // -1, 0, 1, 3, 4, 5, so English returns, French is dropped, and the stored "2" collides
        // and is reset to "-1".
        prefs().edit().putString("multi_language_second", "2").commit();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
        ListPreference second = (ListPreference) fragment.findPreference("multi_language_second");
        assertEquals(7 - 1, second.getEntryValues().length);     // all but the default, English

        ListView list = settings.findViewById(android.R.id.list);
        shadowOf(list).performItemClick(0);                       // the default language list
        AlertDialog languages = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(languages).clickOnItem(2);                      // French
        languages.dismiss();                                      // posted by the list on a device
        idle(0);

        assertArrayEquals(new CharSequence[]{"-1", "0", "1", "3", "4", "5"}, second.getEntryValues());
        assertEquals("-1", second.getValue());
        // A keyboard opened after the change must pick up French as its default language.
        open();
        assertEquals("Fr", indicator());
    }

    @Test
    public void rateReminderIsPostedOnceAfterAWeek() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Six days is 6 × 86,400,000 = 518,400,000 ms, under a week, so launching the settings
        // screen must post nothing.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
                System.currentTimeMillis() - 6 * 86400000L;
        Robolectric.buildActivity(SettingMainActivity.class).setup();
        assertEquals(0, shadowOf(notifications).size());

        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
                System.currentTimeMillis() - 8 * 86400000L;
        Robolectric.buildActivity(SettingMainActivity.class).setup();
        Notification reminder = shadowOf(notifications).getAllNotifications().get(0);
        Intent store = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals("market://details?id=net.brasatia.touchone.touchone&reviewId=0", store.getDataString());

        // The install time is still eight days old, so the empty count after a third launch shows
        // that the reminder is remembered as posted rather than being re-derived from install time
        // alone.
        notifications.cancelAll();
        Robolectric.buildActivity(SettingMainActivity.class).setup();
        assertEquals(0, shadowOf(notifications).size());
    }
}
