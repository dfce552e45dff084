/*
 * Array adapter for the settings lists that inflates its own row layout and scales each row and
 * its text to the list's current height.
 */
package net.brasatia.touchone.touchone.Setting;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import net.brasatia.touchone.touchone.R;

public class ListViewAdapter extends ArrayAdapter<String> {

    String[] mItemList;

    public ListViewAdapter(Context context, String[] objects) {
        // The -1 layout id is never used, since getView inflates the row itself.
        super(context, -1, objects);
        mItemList = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call; convertView is not reused.
        View item = inflater.inflate(R.layout.setting_list_item, parent, false);

        // The item height is set to fit for the horizontal screen and should change according to
        // the parent height.
        ViewGroup.LayoutParams params = item.getLayoutParams();
        // Rows take the list height divided by 3.5, so about three and a half show at once; a 700
        // px list gives 200 px rows.
        params.height = (int) (parent.getHeight() / 3.5);
        item.setLayoutParams(params);

        TextView textView = (TextView) item.findViewById(R.id.item_text);
        // Text height is 40 percent of the row, in pixels: 80 px for a 200 px row.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, params.height * 0.4f);
        textView.setText(mItemList[position]);

        return item;
    }

}
