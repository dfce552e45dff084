/*
 * Lists seven advanced tip titles and, on a tap, opens AdvancedContentActivity with that tip's
 * title, description and GIF asset name as extras. The list position selects the string resources:
 * row n (counting from 0) uses the resources numbered n + 1. Because of this, the array order and
 * the switch cases must stay in step. Rows are drawn by ListViewAdapter, which sizes them to the
 * list's height.
 */
package net.brasatia.touchone.touchone.Setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import net.brasatia.touchone.touchone.R;

public class AdvancedTipsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advanced_tips);

        // Entry i is shown at list position i, and the click switch below uses the same position
        // to pick the matching description and GIF; adding a tip needs both an entry here and a
        // case there.
        String[] itemArray = new String[] {
                getString(R.string.advance_tips_title_1),
                getString(R.string.advance_tips_title_2),
                getString(R.string.advance_tips_title_3),
                getString(R.string.advance_tips_title_4),
                getString(R.string.advance_tips_title_5),
                getString(R.string.advance_tips_title_6),
                getString(R.string.advance_tips_title_7)
        };

        ListViewAdapter adapter = new ListViewAdapter(this, itemArray);
        ListView listView = (ListView) findViewById(R.id.advance_list_view);
        listView.setAdapter(adapter);
        // The anonymous listener refers to the activity as AdvancedTipsActivity.this, since plain
        // this would be the listener itself.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Example: the third row has position 2 and sends title_3, description_3 and
                // gif_3. Each case reads the title resource again instead of the array entry, so
                // both must name the same string.
                switch (position) {
                    case 0:
                    {
                        Intent intent = new Intent(AdvancedTipsActivity.this,
                                AdvancedContentActivity.class);
                        // The keys "Title", "Description" and "GifResource" must match the names
                        // AdvancedContentActivity reads from its extras.
                        intent.putExtra("Title", getString(R.string.advance_tips_title_1));
                        intent.putExtra("Description", getString(R.string.advance_tips_description_1));
                        // This string is later passed to AssetManager.open by GifPlayerActivity,
                        // so it must be a path inside the app's assets.
                        intent.putExtra("GifResource", getString(R.string.advance_tips_gif_1));
                        AdvancedTipsActivity.this.startActivity(intent);
                        break;
                    }

                    case 1:
                    {
                        Intent intent = new Intent(AdvancedTipsActivity.this,
                                AdvancedContentActivity.class);
                        intent.putExtra("Title", getString(R.string.advance_tips_title_2));
                        intent.putExtra("Description", getString(R.string.advance_tips_description_2));
                        intent.putExtra("GifResource", getString(R.string.advance_tips_gif_2));
                        AdvancedTipsActivity.this.startActivity(intent);
                        break;
                    }

                    case 2:
                    {
                        Intent intent = new Intent(AdvancedTipsActivity.this,
                                AdvancedContentActivity.class);
                        intent.putExtra("Title", getString(R.string.advance_tips_title_3));
                        intent.putExtra("Description", getString(R.string.advance_tips_description_3));
                        intent.putExtra("GifResource", getString(R.string.advance_tips_gif_3));
                        AdvancedTipsActivity.this.startActivity(intent);
                        break;
                    }

                    case 3:
                    {
                        Intent intent = new Intent(AdvancedTipsActivity.this,
                                AdvancedContentActivity.class);
                        intent.putExtra("Title", getString(R.string.advance_tips_title_4));
                        intent.putExtra("Description", getString(R.string.advance_tips_description_4));
                        intent.putExtra("GifResource", getString(R.string.advance_tips_gif_4));
                        AdvancedTipsActivity.this.startActivity(intent);
                        break;
                    }

                    case 4:
                    {
                        Intent intent = new Intent(AdvancedTipsActivity.this,
                                AdvancedContentActivity.class);
                        intent.putExtra("Title", getString(R.string.advance_tips_title_5));
                        intent.putExtra("Description", getString(R.string.advance_tips_description_5));
                        intent.putExtra("GifResource", getString(R.string.advance_tips_gif_5));
                        AdvancedTipsActivity.this.startActivity(intent);
                        break;
                    }

                    case 5:
                    {
                        Intent intent = new Intent(AdvancedTipsActivity.this,
                                AdvancedContentActivity.class);
                        intent.putExtra("Title", getString(R.string.advance_tips_title_6));
                        intent.putExtra("Description", getString(R.string.advance_tips_description_6));
                        intent.putExtra("GifResource", getString(R.string.advance_tips_gif_6));
                        AdvancedTipsActivity.this.startActivity(intent);
                        break;
                    }

                    case 6:
                    {
                        Intent intent = new Intent(AdvancedTipsActivity.this,
                                AdvancedContentActivity.class);
                        intent.putExtra("Title", getString(R.string.advance_tips_title_7));
                        intent.putExtra("Description", getString(R.string.advance_tips_description_7));
                        intent.putExtra("GifResource", getString(R.string.advance_tips_gif_7));
                        AdvancedTipsActivity.this.startActivity(intent);
                        break;
                    }

                    // With seven entries no other position can occur; anything else is ignored.
                    default:
                        break;
                }
            }
        });
    }
}
