package net.brasatia.touchone.touchone;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;

import java.util.List;

/**
 * Sends messages from the watch to the paired phone, where CommunicationService reads them.
 */
public class Communicator {
    private static final String MESSAGE_PATH = "/touchone";

    private static Communicator gInstance = null;

    public static Communicator getInstance() {
        if (gInstance == null) {
            gInstance = new Communicator();
        }
        return gInstance;
    }

    protected Communicator() {
    }

    /**
     * Asks the phone to open its screen of the app.
     */
    public void openOnPhone(Context context) {
        sendMessage(context, "{\"Action\":\"open_on_phone\"}");
    }

    // The JSON message goes to every connected node; without a phone nothing is sent.
    private void sendMessage(Context context, String message) {
        final MessageClient client = Wearable.getMessageClient(context);
        final byte[] data = message.getBytes();
        Wearable.getNodeClient(context).getConnectedNodes().addOnSuccessListener(new OnSuccessListener<List<Node>>() {
            @Override
            public void onSuccess(List<Node> nodes) {
                for (Node node : nodes) {
                    client.sendMessage(node.getId(), MESSAGE_PATH, data);
                }
            }
        });
    }
}
