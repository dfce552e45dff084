/*
 * Robolectric tests for the setting screens and for ConfigManager's screen shape. Each test builds
 * its activity, clicks through lists, pager and dialogs, and checks which activity is started
 * next, what is shown and what is stored. The shape tests open the keyboard from KeyboardHarness
 * to see it close when a shape is set and to check the theme after reopening.
 */
package net.brasatia.touchone.touchone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;

import java.io.IOException;

import net.brasatia.touchone.touchone.Setting.AboutActivity;
import net.brasatia.touchone.touchone.Setting.AdvancedContentActivity;
import net.brasatia.touchone.touchone.Setting.AdvancedTipsActivity;
import net.brasatia.touchone.touchone.Setting.GifPlayerActivity;
import net.brasatia.touchone.touchone.Setting.HowToUseActivity;
import net.brasatia.touchone.touchone.Setting.PurchaseTipActivity;
import net.brasatia.touchone.touchone.Setting.SettingMainActivity;
import net.brasatia.touchone.touchone.Setting.WrongShapeActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest extends KeyboardHarness {

    @Test
    public void menuRowsOpenTheirScreens() {
        // setup() runs the activity through create, start, resume and visible, so its list is
        // ready to click.
        SettingMainActivity menu = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
        ListView rows = menu.findViewById(R.id.setting_list_view);
        // The screens in row order; the third row opens the keyboard itself.
        Class<?>[] screens = {HowToUseActivity.class, AdvancedTipsActivity.class, NimbusInputMethod.class,
                WrongShapeActivity.class, AboutActivity.class};
        for (int row = 0; row < screens.length; row++) {
            shadowOf(rows).performItemClick(row);
            // getNextStartedActivity removes the intent it returns, so each row is checked against
            // its own start.
            assertEquals(screens[row].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }

        TextView howTo = Robolectric.buildActivity(HowToUseActivity.class).setup().get().findViewById(R.id.text);
        assertTrue(howTo.getText().toString().contains("swipe it left to delete"));
        TextView about = Robolectric.buildActivity(AboutActivity.class).setup().get().findViewById(R.id.text);
        // The about string filled with the app name and a version name of 1.0.
        assertEquals("TouchOne\nVersion 1.0", about.getText().toString());
    }

    @Test
    public void advancedTipOpensItsTextAndPlaysItsAnimation() throws IOException {
        AdvancedTipsActivity tips = Robolectric.buildActivity(AdvancedTipsActivity.class).setup().get();
        ListView rows = tips.findViewById(R.id.advance_list_view);
        // Row 3 is the fourth of seven tips, so its screen must show the strings numbered 4.
        assertEquals(7, rows.getAdapter().getCount());
        shadowOf(rows).performItemClick(3);
        Intent tip = shadowOf(tips).getNextStartedActivity();

        AdvancedContentActivity content = Robolectric.buildActivity(AdvancedContentActivity.class, tip).setup().get();
        assertEquals(tips.getString(R.string.advance_tips_title_4),
                ((TextView) content.findViewById(R.id.advance_title_view)).getText().toString());
        assertEquals(tips.getString(R.string.advance_tips_description_4),
                ((TextView) content.findViewById(R.id.advance_description_view)).getText().toString());
        // Clicking the player view starts the GIF player with the tip's asset name.
        content.findViewById(R.id.advance_player_view).performClick();
        Intent play = shadowOf(content).getNextStartedActivity();
        assertEquals("advance_tips_4.gif", play.getStringExtra("GifResource"));

        // Robolectric has no decoder behind android.graphics.Movie, so the frames can't be drawn
        // here: the player opens and its asset is a GIF.
        GifPlayerActivity player = Robolectric.buildActivity(GifPlayerActivity.class, play).setup().get();
        // The first six bytes of a GIF file are its format signature, so reading them shows the
        // asset exists and is a GIF.
        byte[] header = new byte[6];
        player.getAssets().open(play.getStringExtra("GifResource")).read(header);
        assertEquals("GIF89a", new String(header));
    }

    @Test
    public void wrongShapeSetYesStoresThePageShapeAndClosesTheKeyboard() {
        // The keyboard is opened first so the test can see it closed when a shape is set.
        NimbusInputMethod keyboard = open();
        WrongShapeActivity shapes = Robolectric.buildActivity(WrongShapeActivity.class).setup().get();
        ViewPager pager = shapes.findViewById(R.id.shapes_pager);
        ImageView footer = shapes.findViewById(R.id.wrong_shape_footer);
        // Page 2 shows the footer dots for the last page and page 0 those for the first.
        pager.setCurrentItem(2);
        assertEquals(R.drawable.three_dot_right, shadowOf(footer.getDrawable()).getCreatedFromResId());
        pager.setCurrentItem(0);
        assertEquals(R.drawable.three_dot_left, shadowOf(footer.getDrawable()).getCreatedFromResId());

        ((ViewGroup) pager.getParent()).getChildAt(2).performClick();     // Set
        // The positive button confirms the page shown, page 0, as the screen shape.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work the dialog posted to the main looper before the checks.
        idle(0);

        assertEquals(0, prefs().getInt("screen_shape", -1));
        assertTrue(keyboard.isFinishing());
        assertTrue(shapes.isFinishing());
        // Reopening after shape 0 is stored gives the default theme's square variant.
        assertEquals(R.style.DefaultTheme_Square, (int) shadowOf(open()).callGetThemeResId());
    }

    /**
     * Declining the question closes only the dialog: no shape is stored and the screen stays open.
     */
    @Test
    public void wrongShapeNoKeepsEverything() {
        WrongShapeActivity shapes = Robolectric.buildActivity(WrongShapeActivity.class).setup().get();
        ViewPager pager = shapes.findViewById(R.id.shapes_pager);
        ((ViewGroup) pager.getParent()).getChildAt(2).performClick();
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);

        assertFalse(question.isShowing());
        assertFalse(prefs().contains("screen_shape"));
        assertFalse(shapes.isFinishing());
    }

    @Test
    public void purchaseTipShowsStyledTitleThenApps() {
        PurchaseTipActivity tip = Robolectric.buildActivity(PurchaseTipActivity.class).setup().get();
        TextView view = tip.findViewById(R.id.purchase_tips);
        String title = tip.getString(R.string.purchase_tips_title);
        // The title and the apps text are each followed by a new line, with an extra blank line at
        // the end.
        assertEquals(title + "\n" + tip.getString(R.string.purchase_tips_apps) + "\n\n", view.getText().toString());

        Spanned text = (Spanned) view.getText();
        // The title's first character carries a foreground colour span and bold style, and its
        // underline ends where the title ends.
        assertEquals(0xff5cd5ff, text.getSpans(0, 1, ForegroundColorSpan.class)[0].getForegroundColor());
        assertEquals(Typeface.BOLD, text.getSpans(0, 1, StyleSpan.class)[0].getStyle());
        assertEquals(title.length(), text.getSpanEnd(text.getSpans(0, 1, UnderlineSpan.class)[0]));
        // No bold or other style span reaches into the apps text after the title's new line.
        assertEquals(0, text.getSpans(title.length() + 1, text.length(), StyleSpan.class).length);
    }

    @Test
    public void screenShapeComesFromTheModelListUnlessStored() {
        ConfigManager config = ConfigManager.getInstance();
        // Each model name with the shape it should give when no shape is stored.
        String[][] models = {{"Gear Live", "0"}, {"moto 360", "2"}, {"G Watch R", "1"}, {"Pixel Watch", "1"}};
        for (String[] model : models) {
            ShadowBuild.setModel(model[0]);
            config.updateSettings(RuntimeEnvironment.getApplication());
            // The model name is the assertion message, so a failure names the model.
            assertEquals(model[0], Integer.parseInt(model[1]), config.getScreenShape());
        }
        // The last model gave shape 1; a stored 0 must take its place.
        prefs().edit().putInt("screen_shape", 0).commit();
        config.updateSettings(RuntimeEnvironment.getApplication());
        assertEquals(0, config.getScreenShape());
    }
}
