/*
 * Full-screen player for one GIF asset. onCreate decodes the asset named by the GifResource extra
 * into a GifImageView. Playback runs between onStart and onStop, so the view stops redrawing while
 * hidden.
 */
package net.brasatia.touchone.touchone.Setting;

import android.app.Activity;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;

import net.brasatia.touchone.touchone.R;

public class GifPlayerActivity extends Activity {
    private GifImageView mGifImageView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gif_player);
        mGifImageView = (GifImageView) findViewById(R.id.advance_gif_image);

        String gifResource = getIntent().getStringExtra("GifResource");
        InputStream is = null;
        try {
            is = getAssets().open(gifResource);
        } catch (IOException e) {
            e.printStackTrace();
        }

        mGifImageView.setResource(is);
        try {
            // decodeStream has consumed the stream by the time it returns, so it is closed right
            // after decoding.
            if (is != null) is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mGifImageView.play();
    }

    @Override
    protected void onStop() {
        mGifImageView.stop();
        super.onStop();
    }
}
