/*
 * Entry screen of the settings: lists five fixed labels and starts a different screen for each
 * tapped row. The row position alone decides the target in the click switch, so the label order in
 * the array and the case order must match. On creation it first passes itself to
 * NimbusUtility.popupReviewNotification.
 */
package net.brasatia.touchone.touchone.Setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import net.brasatia.touchone.touchone.NimbusInputMethod;
import net.brasatia.touchone.touchone.NimbusUtility;
import net.brasatia.touchone.touchone.R;

public class SettingMainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity_main);
        // Called before the list is set up, with this activity as its context.
        NimbusUtility.getInstance().popupReviewNotification(this);

        // Labels are fixed English strings rather than resources; positions 0 to 4 map in this
        // order to the how-to-use, advanced tips, practice, wrong shape and about targets.
        String[] itemArray = new String[] {
                "How to use?", "Advanced Tips", "Practice", "Wrong Shape?", "About TouchOne"
        };

        // The same adapter as the tips list, so rows are sized to this list's height.
        ListViewAdapter adapter = new ListViewAdapter(this, itemArray);
        ListView listView = (ListView) findViewById(R.id.setting_list_view);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                    {
                        Intent intent = new Intent(SettingMainActivity.this,
                                HowToUseActivity.class);
                        SettingMainActivity.this.startActivity(intent);
                        break;
                    }

                    case 1:
                    {
                        Intent intent = new Intent(SettingMainActivity.this,
                                AdvancedTipsActivity.class);
                        SettingMainActivity.this.startActivity(intent);
                        break;
                    }

                    case 2:
                    {
                        // The Practice row builds an explicit intent for the NimbusInputMethod
                        // class and starts it the same way as the other rows.
                        Intent intent = new Intent(SettingMainActivity.this, NimbusInputMethod.class);
                        SettingMainActivity.this.startActivity(intent);
                        break;
                    }

                    case 3:
                    {
                        Intent intent = new Intent(SettingMainActivity.this,
                                WrongShapeActivity.class);
                        SettingMainActivity.this.startActivity(intent);
                        break;
                    }

                    case 4:
                    {
                        Intent intent = new Intent(SettingMainActivity.this, AboutActivity.class);
                        SettingMainActivity.this.startActivity(intent);
                        break;
                    }

                    // No row exists past position 4, so anything else is ignored.
                    default:
                        break;
                }
            }
        });
    }
}
