/*
 * Displays one advanced tip: the title and description passed in the launching intent's extras,
 * with the description scrollable. Tapping the player image opens GifPlayerActivity with the tip's
 * GifResource extra, which that activity opens as an asset path.
 */
package net.brasatia.touchone.touchone.Setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.brasatia.touchone.touchone.R;

public class AdvancedContentActivity extends Activity {
    private String mGifResource = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advanced_content);

        Bundle bundle = getIntent().getExtras();
        String title = bundle.getString("Title");
        String description = bundle.getString("Description");
        // Kept in a field so the click listener below reads it at tap time.
        mGifResource = bundle.getString("GifResource");

        TextView titleView = (TextView) findViewById(R.id.advance_title_view);
        TextView desView = (TextView) findViewById(R.id.advance_description_view);
        ImageView player = (ImageView) findViewById(R.id.advance_player_view);

        titleView.setText(title);
        desView.setText(description);
        desView.setMovementMethod(new ScrollingMovementMethod());
        player.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null value means the extra was absent, and the tap then does nothing.
                if ( mGifResource != null ) {
                    Intent intent = new Intent(AdvancedContentActivity.this,
                            GifPlayerActivity.class);
                    intent.putExtra("GifResource", mGifResource);
                    startActivity(intent);
                }
            }
        });
    }
}
