package net.brasatia.touchone.touchone.MultiLanguage;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Holds the current keyboard language and tells registered listeners when it changes. Codes are
 * the LANGUAGE_ constants.
 */
public class LanguageManager {
    /**
     * Also the starting value of mCurrentLanguage, so the first switch notifies listeners with
     * lastLanguage -1.
     */
    public static final int LANGUAGE_NULL = -1;
    public static final int LANGUAGE_ENGLISH = 0;
    public static final int LANGUAGE_GERMAN = 1;
    public static final int LANGUAGE_FRENCH = 2;
    public static final int LANGUAGE_ITALIAN = 3;
    public static final int LANGUAGE_PORTUGUESE = 4;
    public static final int LANGUAGE_SPANISH = 5;

    private static final HashMap<Integer, String> LANG_NAME_MAP =
            new HashMap<>();

    // The current language of the keyboard
    private int mCurrentLanguage = LANGUAGE_NULL;

    // When the language switch, some other objects also need to change
    private final HashSet<OnLanguageSwitchListener> mManagedObjects =
            new HashSet<>();

    public interface OnLanguageSwitchListener {
        void onLanguageChange(int lastLanguage, int newLanguage);
    }

    static {
        LANG_NAME_MAP.put(LANGUAGE_ENGLISH, "En");
        LANG_NAME_MAP.put(LANGUAGE_GERMAN, "De");
        LANG_NAME_MAP.put(LANGUAGE_FRENCH, "Fr");
        LANG_NAME_MAP.put(LANGUAGE_ITALIAN, "It");
        LANG_NAME_MAP.put(LANGUAGE_PORTUGUESE, "Po");
        LANG_NAME_MAP.put(LANGUAGE_SPANISH, "Es");
    }

    /**
     * Returns null for codes not in the map, including LANGUAGE_NULL.
     */
    public static String getShortName(int languageCode) {
        return LANG_NAME_MAP.get(languageCode);
    }

    /**
     * Add an object who is interested in the language switch and needs to be notified.
     */
    public void addManagedObject(OnLanguageSwitchListener object) {
        // Backed by a set, so adding the same listener twice still notifies it once per switch.
        mManagedObjects.add(object);
    }

    /**
     * Switch to the given language and notify the managed objects if it changes.
     */
    public void switchLanguage(int language) {
        if ( mCurrentLanguage != language ) {
            // Switching to the current language notifies nobody. Listeners run in no fixed order,
            // before mCurrentLanguage takes the new value.
            for (OnLanguageSwitchListener object : mManagedObjects) {
                object.onLanguageChange(mCurrentLanguage, language);
            }
            mCurrentLanguage = language;
        }
    }
}
