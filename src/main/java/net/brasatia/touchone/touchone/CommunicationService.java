/*
 * Receives Wearable Data Layer events on the phone side. A message whose JSON "Action" field
 * equals "open_on_phone" launches SettingsActivity, and each changed data item has its DataMap
 * passed to ConfigManager for saving. The two callbacks run independently and share only the
 * action constant.
 */
package net.brasatia.touchone.touchone;

import android.content.Intent;

import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.WearableListenerService;

import org.json.JSONException;
import org.json.JSONObject;

/*
  Connect wearable and phone
  Can communicate with wearable
 */
public class CommunicationService extends WearableListenerService {
    private static final String ACTION_OPEN_ON_PHONE = "open_on_phone";
    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
        super.onMessageReceived(messageEvent);
        // JSON message sent by the wearable
        String stringMessage = new String(messageEvent.getData());

        try {
            JSONObject jo = new JSONObject(stringMessage);
            String action = jo.getString("Action");
            if(action.equals(ACTION_OPEN_ON_PHONE)){
                Intent intent = new Intent(this, SettingsActivity.class);
                // A Service has no activity task of its own, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } catch (JSONException e) {
            // Payloads that are not valid JSON or lack an "Action" key land here and are only
            // logged.
            e.printStackTrace();
        }

    }

    // Settings sent by the phone are stored for the next keyboard.
    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
        for (DataEvent event : dataEvents) {
            // Deleted items are skipped, so only changed items reach saveSettings.
            if (event.getType() == DataEvent.TYPE_CHANGED) {
                ConfigManager.getInstance().saveSettings(this,
                        DataMapItem.fromDataItem(event.getDataItem()).getDataMap());
            }
        }
    }
}
