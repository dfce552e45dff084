/*
 * Lets the user pick the keyboard's screen shape from three swipeable pages (square, round,
 * Moto360) and save it. ShapePagerAdapter builds one ShapePageFragment per page, and the page
 * listener moves a three-dot footer marker. onClickSetShape asks for confirmation, stores the
 * shape for the current page under the "screen_shape" preference, broadcasts a change notice and
 * closes the activity. The page index is the shared key, so the adapter, footer and save switches
 * all assume the order square, round, Moto360.
 */
package net.brasatia.touchone.touchone.Setting;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import net.brasatia.touchone.touchone.ConfigManager;
import net.brasatia.touchone.touchone.R;

public class WrongShapeActivity extends FragmentActivity {
    /**
     * Kept as a field so the confirm dialog can read the page that is showing when Yes is tapped.
     */
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wrong_shape);

        mViewPager = (ViewPager) findViewById(R.id.shapes_pager);
        ShapePagerAdapter adapter = new ShapePagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // Only page selection matters here; the scroll callbacks are left empty.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Looked up on each selection; until the first swipe, the footer shows whatever
                // image the layout sets.
                ImageView iv = (ImageView)findViewById(R.id.wrong_shape_footer);
                // Pages 0, 1 and 2 light the left, middle and right dot.
                switch (position) {
                    case 0:
                        iv.setImageResource(R.drawable.three_dot_left);
                        break;

                    case 1:
                        iv.setImageResource(R.drawable.three_dot_middle);
                        break;

                    case 2:
                        iv.setImageResource(R.drawable.three_dot_right);
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Public, with a single View parameter, which is the form a layout onClick handler must have.
     */
    public void onClickSetShape(View v) {
        // "No" has a null listener, so it only closes the dialog and nothing is saved.
        new AlertDialog.Builder(this).setMessage("Do you really want to set this shape?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(WrongShapeActivity.this);
                        SharedPreferences.Editor editor = preferences.edit();
                        // Example: on the second page (item 1) the ROUND code is stored; this
                        // mapping repeats the adapter's page order.
                        switch (mViewPager.getCurrentItem()) {
                            case 0:
                                editor.putInt("screen_shape", ConfigManager.SCREEN_SHAPE_SQUARE);
                                break;

                            case 1:
                                editor.putInt("screen_shape", ConfigManager.SCREEN_SHAPE_ROUND);
                                break;

                            case 2:
                                editor.putInt("screen_shape", ConfigManager.SCREEN_SHAPE_MOTO360);
                                break;

                            default:
                                // An unknown page writes nothing, but the commit, broadcast and
                                // finish below still run.
                                break;
                        }
                        // commit writes synchronously, so the new value is stored before the
                        // broadcast goes out and a receiver reading the preferences sees it.
                        editor.commit();

                        // Broadcast to tell the NimbusInputMethod to change the screen shape
                        Intent intent = new Intent("NimbusInputMethod.Broadcast");
                        // The action string must match what the receiver listens for; the intent
                        // carries no extras, so the shape travels only through the preference.
                        WrongShapeActivity.this.sendBroadcast(intent);
                        WrongShapeActivity.this.finish();
                    }
                }).setNegativeButton("No", null).show();
    }

    /**
     * FragmentPagerAdapter keeps created fragments in the fragment manager and calls getItem only
     * when a page's fragment does not exist yet.
     */
    private class ShapePagerAdapter extends FragmentPagerAdapter {
        public ShapePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Any position past 1 gets the Moto360 shape, which matches getCount() of 3.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case 0:
                    fragment = ShapePageFragment.newInstance(ConfigManager.SCREEN_SHAPE_SQUARE);
                    break;

                case 1:
                    fragment = ShapePageFragment.newInstance(ConfigManager.SCREEN_SHAPE_ROUND);
                    break;

                default:
                    fragment = ShapePageFragment.newInstance(ConfigManager.SCREEN_SHAPE_MOTO360);
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Three pages, matching the three footer images and the three save cases.
            return 3;
        }
    }

    /**
     * Static and public, with the shape code passed through arguments, so the framework can
     * recreate it with the no-argument constructor and still find its code.
     */
    public static class ShapePageFragment extends Fragment {
        public static ShapePageFragment newInstance(int shapeCode) {
            Bundle args = new Bundle();
            args.putInt("ShapeCode", shapeCode);
            ShapePageFragment fragment = new ShapePageFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            View v = inflater.inflate(R.layout.wrong_shape_page, container, false);
            // Reads the code stored by newInstance; the ConfigManager shape values are
            // compile-time constants, as the case labels below require.
            int shapeCode = getArguments().getInt("ShapeCode");
            // Codes other than the three shapes leave the icon as the layout sets it.
            switch (shapeCode) {
                case ConfigManager.SCREEN_SHAPE_SQUARE:
                    ((ImageView) v.findViewById(R.id.keyboard_icon)).setImageResource(
                            R.drawable.wrong_shape_square);
                    break;

                case ConfigManager.SCREEN_SHAPE_ROUND:
                    ((ImageView) v.findViewById(R.id.keyboard_icon)).setImageResource(
                            R.drawable.wrong_shape_round);
                    break;

                case ConfigManager.SCREEN_SHAPE_MOTO360:
                    ((ImageView) v.findViewById(R.id.keyboard_icon)).setImageResource(
                            R.drawable.wrong_shape_360);
                    break;
            }
            return v;
        }
    }

}
