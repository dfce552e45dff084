/*
 * Serves word suggestions from a prebuilt SQLite file that is shipped in the assets. The
 * constructor copies that file into the app's databases directory when the file is absent or the
 * stored version is below DB_VERSION. open() then opens it read-only. onLanguageChange picks the
 * table, one per language, that both search methods query. Callers construct, call open, then
 * search, and call close to release the handle; without an open database, the searches return
 * empty lists.
 */
package net.brasatia.touchone.touchone;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import net.brasatia.touchone.touchone.MultiLanguage.LanguageManager;

/**
 * Operate the Sqlite database.
 */
public class DBManager implements LanguageManager.OnLanguageSwitchListener {
    private static final String DB_NAME = "nimbus_db";

    /**
     * Compared with the version stored through ConfigManager; raising it forces the asset to be
     * copied again on the next construction.
     */
    private static final int DB_VERSION = 1;

    private static final String[] TABLE_LIST = {
            "English", "German", "French", "Spanish", "Italian", "Portuguese",
    };

    private Context mContext;

    private SQLiteDatabase mDB = null;

    /**
     * This name is formatted directly into the SQL text, so it is only ever assigned from
     * TABLE_LIST.
     */
    private String mCurrentTable = TABLE_LIST[0];

    public DBManager(Context context) {
        mContext = context;

        String tag = context.getString(R.string.debug_tag);
        Log.d(tag, "initialize DBManager");

        initializeDatabase();
    }

    /**
     * Opens read-only; on SQLiteException, returns false and leaves mDB as it was, so the searches
     * keep returning empty lists if it was null.
     */
    public boolean open() {
        String dbFullPath = getDatabasePath() + DB_NAME;
        boolean success = true;
        try {
            mDB = SQLiteDatabase.openDatabase(dbFullPath, null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
            success = false;
        }

        return success;
    }

    public void close() {
        if (mDB != null) {
            mDB.close();
            mDB = null;
        }
    }

    @Override
    public void onLanguageChange(int oldLanguage, int newLanguage) {
        // Map language ids to table names.
        switch (newLanguage) {
            // Ids do not follow TABLE_LIST order for Italian, Portuguese and Spanish.
            // Unknown ids keep the current table.
            case LanguageManager.LANGUAGE_ENGLISH:
                mCurrentTable = TABLE_LIST[0];
                break;

            case LanguageManager.LANGUAGE_GERMAN:
                mCurrentTable = TABLE_LIST[1];
                break;

            case LanguageManager.LANGUAGE_FRENCH:
                mCurrentTable = TABLE_LIST[2];
                break;

            case LanguageManager.LANGUAGE_ITALIAN:
                mCurrentTable = TABLE_LIST[4];
                break;

            case LanguageManager.LANGUAGE_PORTUGUESE:
                mCurrentTable = TABLE_LIST[5];
                break;

            case LanguageManager.LANGUAGE_SPANISH:
                mCurrentTable = TABLE_LIST[3];
                break;
        }
    }

    /**
     * A half-open range from seed to seedE selects every KeySequence that starts with seed. For
     * example, seed "43" gives seedE "44", which matches "43", "431" and "4399" but not "44".
     * Returns at most 16 entries: an optional completion first, then up to 15 words.
     */
    public List<String> searchByKeySequence(String word, String seed) {
        List<String> wordList = new ArrayList<String>();
        if (mDB != null && mDB.isOpen()) {
            // Calculate ASCII code for seed+1.
            int code = seed.codePointAt(seed.length() - 1) + 1;
            String seedE = seed.substring(0, seed.length()-1) + (char) code;

            if (word.length() > 0) {
                // Finds the shortest, then lowest-Rank, row whose key sequence starts with word
                // followed by seed. It returns only the part of Word after the first word.length()
                // characters; for a word of length 2, substr(Word, 3) starts at the third
                // character, because SQLite counts from 1.
                String sql = String.format(
                        "SELECT substr(Word, %d) FROM %s WHERE KeySequence >= ? AND KeySequence < ? " +
                                "ORDER BY Length, Rank ASC LIMIT 1",
                        word.length()+1, mCurrentTable);

                Cursor cursor = mDB.rawQuery(sql, new String[] {word+seed, word+seedE});
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    wordList.add(cursor.getString(0));
                }
                if (cursor != null) cursor.close();
            }


            String query = String.format(
                    "SELECT Word, Caps FROM %s WHERE KeySequence >= ? AND KeySequence <? " +
                            "ORDER BY Length, Rank ASC LIMIT 15",
                    mCurrentTable);

            Cursor cursor = mDB.rawQuery(query, new String[] {seed, seedE});
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    float caps = cursor.getFloat(1);
                    // Caps above 0.5 means the word is shown with its first letter upper-cased;
                    // for example, "paris" becomes "Paris".
                    if (caps > 0.5) {
                        String text = cursor.getString(0);
                        text = Character.toUpperCase(text.charAt(0)) + text.substring(1);

                        wordList.add(text);
                    } else {
                        wordList.add(cursor.getString(0));
                    }
                } while (cursor.moveToNext());
            }
            if (cursor != null) cursor.close();
        }

        return wordList;
    }

    /**
     * Lowercases the prefix and uses the same half-open range trick on Word itself. For example,
     * "ca" selects words from "ca" up to, but not including, "cb". Up to 15 results are returned,
     * shortest first, then by Rank.
     */
    public List<String> searchByPrefix(String prefix) {
        List<String> wordList = new ArrayList<String>();
        if (mDB != null && mDB.isOpen()) {
            String text = prefix.toLowerCase();

            // Calculate ASCII code for seed+1.
            int code = text.codePointAt(text.length()-1) + 1;
            String textEnd = text.substring(0, text.length()-1) + (char) code;

            String query = String.format(
                    "SELECT Word, Caps FROM %s WHERE Word >= ? AND Word <? ORDER BY Length, Rank ASC LIMIT 15",
                    mCurrentTable);

            Cursor cursor = mDB.rawQuery(query, new String[] {text, textEnd});
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {
                    float caps = cursor.getFloat(1);
                    if (caps > 0.5) {
                        String tempText = cursor.getString(0);
                        tempText = Character.toUpperCase(tempText.charAt(0)) + tempText.substring(1);

                        wordList.add(tempText);
                    } else {
                        wordList.add(cursor.getString(0));
                    }
                } while (cursor.moveToNext());
            }
            if (cursor != null) cursor.close();
        }

        return wordList;
    }

    /**
     * Private Methods
     */
    private String getDatabasePath() {
        // Ends with a slash so that DB_NAME can be appended directly.
        return "/data/data/" + mContext.getPackageName() + "/databases/";
    }

    private void initializeDatabase() {
        String dbFullPath = getDatabasePath() + DB_NAME;
        File file = new File(dbFullPath);
        // getDbVersion returns the value loaded by the last ConfigManager.updateSettings, or 0 if
        // that has not run, in which case the copy always happens.
        if (!file.exists() || DB_VERSION > ConfigManager.getInstance().getDbVersion()) {
            String tag = mContext.getString(R.string.debug_tag);
            Log.d(tag, "start copy database, and file exist: " + file.exists());

            // Create empty directory.
            File pf = file.getParentFile();
            if (null != pf) {
                // The databases directory may not exist yet on first run, and FileOutputStream
                // would fail without it.
                pf.mkdirs();
            }

            try (InputStream input = mContext.getAssets().open(DB_NAME);
                 OutputStream output = new FileOutputStream(dbFullPath)) {
                copyFile(input, output);
                // Only a finished copy is recorded, so a failed one is tried again next time.
                ConfigManager.getInstance().updateDbVersion(mContext, DB_VERSION);
            } catch (IOException e) {
                // After a failed copy, open() may still find a partial or missing file and return
                // false.
                Toast.makeText(mContext, "Fail to copy database!", Toast.LENGTH_LONG).show();
            }
        }
    }

    // Copy database from assets to internal storage.
    private void copyFile(InputStream input, OutputStream output) throws IOException {
        // read returns -1 at end of stream, which ends the loop; only the len bytes actually read
        // are written each time.
        byte[] buf = new byte[1024];
        int len;
        while ((len = input.read(buf)) > 0)
            output.write(buf, 0, len);

        input.close();
        output.close();
    }
}
