/*
 * Shows the preference screen built from R.xml.preferences and keeps the second-language list
 * consistent with the default language. When the fragment is created, and again each time the
 * default changes, the second-language choices are rebuilt from the resource arrays with the
 * default's entry removed. If the current second language equals the new default, it is reset to
 * "-1". The activity only places the fragment into its content view.
 */
package net.brasatia.touchone.touchone;

import android.app.Activity;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
*
* Allow to select default language display.
*
* 1. Default language display
* 2. Second language display
* */

public class SettingsActivity extends Activity {

    public static class SettingsFragment extends PreferenceFragment {
        private ListPreference defaultLanguage;
        private ListPreference secondLanguage;
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.preferences);

            defaultLanguage = (ListPreference) findPreference("multi_language_default");
            secondLanguage = (ListPreference) findPreference("multi_language_second");

            // The list is filtered once with the stored default before the listener exists, so the
            // first display is already correct.
            updateSecondLanguage(defaultLanguage.getValue());

            defaultLanguage.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    // The listener fires before the new value is stored, so newValue is passed
                    // here rather than defaultLanguage.getValue().
                    updateSecondLanguage(newValue);
                    return true;
                }
            });
        }

        // Offers every language except the chosen default as second language
        private void updateSecondLanguage(Object newValue) {
            List<String> entries = new ArrayList<>();
            List<String> entryValues = new ArrayList<>();
            Collections.addAll(entries, getResources().getStringArray(R.array.second_language_array));
            Collections.addAll(entryValues, getResources().getStringArray(R.array.second_language_values));

            // The labels array and the values array must be parallel. Because index is an int,
            // remove(index) removes by position from both lists, which keeps each pair aligned.
            // For example, values ["en","fr","de"] with default "fr" give index 1, leaving
            // ["en","de"].
            int index = entryValues.indexOf(newValue);
            entries.remove(index);
            entryValues.remove(index);
            secondLanguage.setEntries(entries.toArray(new CharSequence[entries.size()]));
            secondLanguage.setEntryValues(entryValues.toArray(new CharSequence[entryValues.size()]));
            // If the old second language is now the default, it no longer appears in the list, so
            // it is replaced with "-1".
            if (newValue.equals(secondLanguage.getValue())) {
                secondLanguage.setValue("-1");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getFragmentManager().beginTransaction()
            .replace(android.R.id.content, new SettingsFragment())
            .commit();
    }
}
