/*
 * Keeps the keyboard's user settings in memory as a single shared instance. updateSettings loads
 * them from the default SharedPreferences. When no screen shape is stored, it looks the device
 * model up in the screen_shape_info.xml asset instead. saveSettings and updateDbVersion only write
 * preferences, so the getters show new values only after the next updateSettings call. Until
 * updateSettings is first called, the getters return the constructor defaults.
 */
package net.brasatia.touchone.touchone;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.google.android.gms.wearable.DataMap;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * This class will manage all the configurable parameters.
 */
public class ConfigManager {
    /**
     * getTheme returns whatever string is stored under "theme", so values other than these four
     * names can come back.
     */
    public static final String THEME_DEFAULT = "Theme_Default";
    public static final String THEME_WHITE = "Theme_White";
    public static final String THEME_AUTUMN = "Theme_Autumn";
    public static final String THEME_NEWYEAR = "Theme_NewYear";

    /**
     * retrieveScreenShape maps the asset's text to these values, and any text it does not
     * recognise becomes SCREEN_SHAPE_ROUND.
     */
    public static final int SCREEN_SHAPE_SQUARE = 0;
    public static final int SCREEN_SHAPE_ROUND = 1;
    public static final int SCREEN_SHAPE_MOTO360 = 2;

    /**
     * Created lazily by getInstance, then returned to every later caller.
     */
    private static ConfigManager gInstance = null;

    private String mTheme;

    private boolean mAutoPeriod;

    private boolean mAutoCap;

    private boolean mVibration;

    /**
     * Long-press interval in milliseconds; EditTextEx reads it once in its constructor, so a
     * changed value affects only views created afterwards.
     */
    private int mPressDelay;

    private boolean mPremium;

    private int mScreenShape;

    private int mDefaultLang;
    private int mSecondLang;

    /**
     * Loaded from "db_version" by updateSettings; updateDbVersion writes only the preference, so
     * this field keeps its old value until updateSettings runs again.
     */
    private int mDbVersion;

    /**
     * Protected constructor; use getInstance() to obtain the shared instance.
     */
    protected ConfigManager() {
        // These defaults match the fallbacks in updateSettings, except the screen shape, which
        // there comes from a preference or the asset lookup.
        mTheme = THEME_DEFAULT;
        mAutoPeriod = true;
        mAutoCap = true;
        mVibration = false;
        mPressDelay = 400; // in ms.
        mPremium = false;

        mScreenShape = SCREEN_SHAPE_ROUND;

        mDefaultLang = 0;
        mSecondLang = -1;

        mDbVersion = 0;
    }

    public static ConfigManager getInstance() {
        if (gInstance == null) {
            gInstance = new ConfigManager();
        }
        return gInstance;
    }

    /**
     * Scans the Item elements for the first one whose Model attribute equals the model, ignoring
     * case, and maps its text: "Square" and "Moto360" give their constants, and any other text
     * gives round.
     */
    private int retrieveScreenShape(Context context, String model) {
        int ret = SCREEN_SHAPE_ROUND;

        SAXReader reader = new SAXReader();
        Document document;
        try (InputStream input = context.getAssets().open("screen_shape_info.xml")) {
            document = reader.read(input);
            Element root = document.getRootElement();
            List<Element> nodeList = root.elements("Item");
            for(Element item : nodeList) {
                String xmlModel = item.attributeValue("Model");

                if (xmlModel.equalsIgnoreCase(model)) {
                    String shape = item.getText();
                    if (shape.equalsIgnoreCase("Square"))
                        ret = SCREEN_SHAPE_SQUARE;
                    else if (shape.equalsIgnoreCase("Moto360"))
                        ret = SCREEN_SHAPE_MOTO360;

                    // Stops at the first matching Item, so a later duplicate entry for the same
                    // model is ignored.
                    break;
                }
            }
        } catch (IOException e) {
            // If the asset cannot be opened or parsed, the round default is returned.
            e.printStackTrace();
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public void updateSettings(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        mTheme = pref.getString("theme", ConfigManager.THEME_DEFAULT);
        mAutoPeriod = pref.getBoolean("auto_insert_period", true);
        mAutoCap = pref.getBoolean("auto_capitalization", true);
        mVibration = pref.getBoolean("press_vibration", false);
        mPressDelay = pref.getInt("press_delay", 400);
        mPremium = pref.getBoolean("premium_version", false);

        // Stored as strings, the way SettingsActivity's lists store them.
        mDefaultLang = Integer.parseInt(pref.getString("multi_language_default", "0"));
        // A stored string that is not an integer makes parseInt throw NumberFormatException; "-1"
        // is the fallback when nothing is stored.
        mSecondLang = Integer.parseInt(pref.getString("multi_language_second", "-1"));

        mDbVersion = pref.getInt("db_version", 0);

        // -1 marks "no stored shape"; the looked-up shape is not written back, so the asset is
        // read again on each call until a value is stored.
        mScreenShape = pref.getInt("screen_shape", -1);
        if (mScreenShape == -1) {
            mScreenShape = retrieveScreenShape(context, Build.MODEL);
        }
    }

    /**
     * Copies the DataMap entries into the same keys that updateSettings reads; the screen shape
     * and database version are not written here.
     */
    public void saveSettings(Context context, DataMap dataMap) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();

        editor.putString("theme", dataMap.getString("Theme"));
        editor.putBoolean("auto_insert_period", dataMap.getBoolean("AutoInsertPeriod"));
        editor.putBoolean("auto_capitalization", dataMap.getBoolean("AutoCapitalization"));
        editor.putBoolean("press_vibration", dataMap.getBoolean("PressVibration"));
        editor.putInt("press_delay", dataMap.getInt("PressDelay"));
        editor.putBoolean("premium_version", dataMap.getBoolean("PremiumVersion"));

        // The languages arrive as ints but are stored as strings, so updateSettings must parse
        // them back with Integer.parseInt.
        editor.putString("multi_language_default", String.valueOf(dataMap.getInt("DefaultLanguage")));
        editor.putString("multi_language_second", String.valueOf(dataMap.getInt("SecondLanguage")));

        // commit writes the changes before returning, so a following updateSettings sees the new
        // values.
        editor.commit();
    }

    public void updateDbVersion(Context context, int ver) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("db_version", ver);
        editor.commit();
    }

    public int getDbVersion() {
        return mDbVersion;
    }

    public String getTheme() {
        return mTheme;
    }

    public boolean isAutoInsertPeriod() {
        return mAutoPeriod;
    }

    public boolean isAutoCapitalization() {
        return mAutoCap;
    }

    public boolean isVibrate() {
        return mVibration;
    }

    public int getPressDelayInterval() {
        return mPressDelay;
    }

    public boolean isPremiumVersion() {
        return mPremium;
    }

    public int getScreenShape() {
        return mScreenShape;
    }

    public int getDefaultLanguage() {
        return mDefaultLang;
    }

    public int getSecondLanguage() {
        return mSecondLang;
    }
}
