/*
 * A text view that, on each language change it is told of, shows the new language's short name
 * from the language manager; the previous language is ignored.
 */
package net.brasatia.touchone.touchone;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import net.brasatia.touchone.touchone.MultiLanguage.LanguageManager;

/**
 * Shows the short name of the keyboard's current language, e.g. "En".
 */
public class IndicatorView extends TextView implements LanguageManager.OnLanguageSwitchListener {

    /**
     * The two-argument constructor lets a layout file inflate this view.
     */
    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLanguageChange(int lastLanguage, int newLanguage) {
        setText(LanguageManager.getShortName(newLanguage));
    }
}
