/*
 * Shows a small untitled pop-up with one button per configured keyboard language and switches to
 * the language tapped. Each button carries its language code as its view tag and the short name
 * from LanguageManager as its label. onClick reads the tag back and hands it to the input method's
 * LanguageManager, which notifies its listeners only when the code differs from the current one.
 * The dialog closes after a choice, or after any released touch that no button consumed.
 */
package net.brasatia.touchone.touchone.MultiLanguage;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import net.brasatia.touchone.touchone.ConfigManager;
import net.brasatia.touchone.touchone.NimbusInputMethod;
import net.brasatia.touchone.touchone.R;

public class LanguageDlg extends Dialog implements View.OnClickListener {
    public LanguageDlg(Context context) {
        super(context);

        // Hide the title bar of the dialog via calling the following function
        // before the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.language_switch_view);
        // Black at alpha 100 of 255 dims whatever lies behind the dialog without hiding it.
        getWindow().setBackgroundDrawable(new ColorDrawable( Color.argb( 100, 0, 0, 0 ) ));

        Button defaultBtn = (Button) findViewById(R.id.default_language);
        defaultBtn.setOnClickListener(this);
        defaultBtn.setTag(ConfigManager.getInstance().getDefaultLanguage());
        defaultBtn.setText(LanguageManager.getShortName(
                ConfigManager.getInstance().getDefaultLanguage()));
        // With no second language, the second button gets no tag and no listener, so tapping it
        // does nothing.
        if ( ConfigManager.getInstance().getSecondLanguage() != LanguageManager.LANGUAGE_NULL ) {
            Button secondBtn = (Button) findViewById(R.id.second_language);
            secondBtn.setOnClickListener(this);
            secondBtn.setTag(ConfigManager.getInstance().getSecondLanguage());
            secondBtn.setText(LanguageManager.getShortName(
                    ConfigManager.getInstance().getSecondLanguage()));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no child view consumed reach here, so finishing one on the background
        // (ACTION_UP) closes the dialog.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            dismiss();
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    @Override
    public void onClick(View v) {
        // The tag is the boxed code set in the constructor; LanguageManager ignores the call if
        // that language is already current.
        NimbusInputMethod.getInstance().getLanguageManager().
                switchLanguage( (Integer)v.getTag() );
        dismiss();
    }
}
