/*
 * Shows the how-to-use string in the shared text layout and lets the text view scroll it by
 * itself.
 */
package net.brasatia.touchone.touchone.Setting;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import net.brasatia.touchone.touchone.R;

/**
 * Tells how to type with the keyboard's taps, swipes and long presses.
 */
public class HowToUseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);

        TextView textView = (TextView) findViewById(R.id.text);
        // A plain TextView does not scroll its content; this movement method lets longer text be
        // scrolled within the view.
        textView.setMovementMethod(new ScrollingMovementMethod());
        textView.setText(R.string.how_to_use);
    }
}
