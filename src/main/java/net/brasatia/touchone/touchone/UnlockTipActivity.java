/*
 * Shows a tip screen whose OK button asks Communicator to open something on the paired phone, then
 * starts the system open-on-phone confirmation and closes itself.
 */
package net.brasatia.touchone.touchone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.activity.ConfirmationActivity;
import android.view.View;
import android.widget.Button;

public class UnlockTipActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unlock_tip);

        Button button = (Button) findViewById(R.id.button_ok);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Open click message on phone
                Communicator.getInstance().openOnPhone(UnlockTipActivity.this);

                // Show the open-on-phone confirmation
                Intent intent = new Intent(UnlockTipActivity.this, ConfirmationActivity.class);
                intent.putExtra(ConfirmationActivity.EXTRA_ANIMATION_TYPE, ConfirmationActivity.OPEN_ON_PHONE_ANIMATION);
                startActivity(intent);

                // finish comes after startActivity, so the confirmation animation shows while this
                // tip leaves the back stack.
                finish();
            }
        });
    }
}
