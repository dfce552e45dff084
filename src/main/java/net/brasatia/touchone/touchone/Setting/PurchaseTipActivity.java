/*
 * Shows purchase tips in one scrollable text view. A coloured, bold and underlined title line is
 * built from a SpannableString and is followed by the plain apps text and a blank line.
 */
package net.brasatia.touchone.touchone.Setting;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import net.brasatia.touchone.touchone.R;

public class PurchaseTipActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_tip);

        SpannableString purchaseTitle = new SpannableString(getString(R.string.purchase_tips_title));
        // Opaque light blue; this span and the two below each cover the whole title, from 0 to its
        // length.
        purchaseTitle.setSpan(new ForegroundColorSpan(Color.argb(0xff, 0x5c, 0xd5, 0xff)),
                0, purchaseTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        purchaseTitle.setSpan(new StyleSpan(android.graphics.Typeface.BOLD),
                0, purchaseTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // EXCLUSIVE_EXCLUSIVE keeps text added after the title, such as the appended newline and
        // apps text, outside the colour, bold and underline spans.
        purchaseTitle.setSpan(new UnderlineSpan(),
                0, purchaseTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString purchaseApps = new SpannableString(getString(R.string.purchase_tips_apps));

        TextView textView = (TextView) findViewById(R.id.purchase_tips);
        // Lets the text scroll inside the view when it is taller than the view.
        textView.setMovementMethod(new ScrollingMovementMethod());
        // setText must come before the appends, since it replaces the whole content.
        textView.setText(purchaseTitle);
        textView.append("\n");
        textView.append(purchaseApps);
        textView.append("\n\n");
    }
}
