/*
 * Fills the shared text layout with the about string, formatted with the app name and the
 * installed version name read from the package manager.
 */
package net.brasatia.touchone.touchone.Setting;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import net.brasatia.touchone.touchone.R;

/**
 * Shows the app's name and version.
 */
public class AboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);

        // Stays empty if the package lookup fails, so the about text is still shown, with an empty
        // version.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        TextView textView = (TextView) findViewById(R.id.text);
        textView.setText(getString(R.string.about, getString(R.string.app_name), version));
    }
}
