package net.brasatia.touchone.touchone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.wearable.activity.WearableActivity;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import net.brasatia.touchone.touchone.Keyboard.IKeyCode;
import net.brasatia.touchone.touchone.MultiLanguage.LanguageManager;
import net.brasatia.touchone.touchone.Setting.PurchaseTipActivity;

// This is a wearable activity which functioning as the Android InputMethod service.
public class NimbusInputMethod extends WearableActivity {

    /**
     * These characters are skipped when matching typed letters to the predicted word, so the
     * highlight still spans them. For example, keys "dont" with prediction "don't" count d, o, n,
     * skip the apostrophe, then t, and highlight 5 characters.
     */
    private static final String EXCLUDED_CHARS = "'-";     // chars not counted when highlighting the composing text
    private static final int INPUT_MODE_SWIPE = 0;
    private static final int INPUT_MODE_KEY = 1;

    /**
     * This is set in onCreate and onStart and never reset to null here.
     */
    private static NimbusInputMethod gInstance = null;     // global instance

    private StringBuilder mComposing = new StringBuilder();  // composing buffer
    private String mComposingText = null;                    // text in composing EditText
    private String mPrefixKeySequence = null;                // key sequence of the word prefix before the cursor
    private int mCurrentInputMode = INPUT_MODE_KEY;          // swipe/key mode
    private long mSpacePressedTime = 0;                      // used by auto period insertion
    private int mCaseStatus = IKeyCode.CASE_LOWERCASE;       // lower/capital/upper case

    private Vibrator mVibrator = null;                   // vibrator
    private DBManager mDbManager = null;                 // database manager
    private LanguageManager mLanguageManager = null;     // language manager
    private NimbusKeyboardView mNimbusKeyboardView = null;  // main view

    private boolean mCalledBy3rdParty = false;      // input method was called by 3rd party app
    private String mCallingPackage;                 // 3rd party package name
    private String mCallingToken;                   // 3rd party token used for Android Wear communication

    // Receives broadcasts requesting this input method to exit.
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        // Any broadcast matching the filter registered in onCreate closes the input method.
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //-----------------------------------------------------
        // Detect user selected UI theme and set it as the theme
        //-----------------------------------------------------
        int themeId;
        // Settings are refreshed first so the theme and shape read below are current.
        ConfigManager settings = ConfigManager.getInstance();
        settings.updateSettings(this);
        String uiTheme = settings.getTheme();
        if (uiTheme.equals(ConfigManager.THEME_WHITE)) {
            // The square and Moto360 shapes pick their own styles; any other value falls back to
            // the round style. Every theme uses the same mapping.
            switch (settings.getScreenShape()) {
                case ConfigManager.SCREEN_SHAPE_SQUARE: {
                    themeId = R.style.WhiteTheme_Square;
                    break;
                }
                case ConfigManager.SCREEN_SHAPE_MOTO360: {
                    themeId = R.style.WhiteTheme_Moto360;
                    break;
                }
                default: {
                    themeId = R.style.WhiteTheme_Round;
                    break;
                }
            }
        } else if (uiTheme.equals(ConfigManager.THEME_AUTUMN)) {
            switch (settings.getScreenShape()) {
                case ConfigManager.SCREEN_SHAPE_SQUARE: {
                    themeId = R.style.AutumnTheme_Square;
                    break;
                }
                case ConfigManager.SCREEN_SHAPE_MOTO360: {
                    themeId = R.style.AutumnTheme_Moto360;
                    break;
                }
                default: {
                    themeId = R.style.AutumnTheme_Round;
                    break;
                }
            }
        } else if (uiTheme.equals(ConfigManager.THEME_NEWYEAR)) {
            switch (settings.getScreenShape()) {
                case ConfigManager.SCREEN_SHAPE_SQUARE: {
                    themeId = R.style.NewYearTheme_Square;
                    break;
                }
                case ConfigManager.SCREEN_SHAPE_MOTO360: {
                    themeId = R.style.NewYearTheme_Moto360;
                    break;
                }
                default: {
                    themeId = R.style.NewYearTheme_Round;
                    break;
                }
            }
        } else {
            // Any unrecognised theme name uses the default styles.
            switch (settings.getScreenShape()) {
                case ConfigManager.SCREEN_SHAPE_SQUARE: {
                    themeId = R.style.DefaultTheme_Square;
                    break;
                }
                case ConfigManager.SCREEN_SHAPE_MOTO360: {
                    themeId = R.style.DefaultTheme_Moto360;
                    break;
                }
                default: {
                    themeId = R.style.DefaultTheme_Round;
                    break;
                }
            }
        }
        // The theme must be set before super.onCreate and setContentView so the inflated view uses
        // the chosen style.
        setTheme(themeId);

        super.onCreate(savedInstanceState);

        gInstance = this;         // set global instance
        mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // do not show default input method panel, we use our own
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Open the DB
        mDbManager = new DBManager(this);
        // The database opened here is closed in onDestroy.
        mDbManager.open();

        // Create language manager
        mLanguageManager = new LanguageManager();
        mLanguageManager.addManagedObject(mDbManager);

        // Inflate our UI from its XML layout description.
        mNimbusKeyboardView = (NimbusKeyboardView)getLayoutInflater().inflate(R.layout.keyboard_view, null);
        setContentView(mNimbusKeyboardView);

        // Listen to exit broadcast while the input method is on top
        registerReceiver(mBroadcastReceiver, new IntentFilter("NimbusInputMethod.Broadcast"));
    }

    @Override
    protected void onStart() {
        super.onStart();

        // set global instance back to this one
        if (gInstance != this) {
            // Another instance may have taken the global reference since onCreate; starting again
            // takes it back.
            gInstance = this;
        }

        // Every start begins with an empty buffer, lower case and an empty editor, so nothing from
        // a previous session carries over.
        clearComposing();   // clear composing text
        setCaseStatus(IKeyCode.CASE_LOWERCASE);    // reset case status to lower
        mNimbusKeyboardView.getEditText().getText().clear();   // reset keyboard view's text

        // Check if called by 3rd party and set up initial conditions
        if (getCallingPackage() != null)
        {
            // onStop clears this flag, so it only covers the session that started here.
            mCalledBy3rdParty = true;
            mCallingPackage = getCallingPackage();

            String text, token;
            int selStart, selEnd;

            // Callers with this package prefix send Token, Text, SelectionStart and SelectionEnd,
            // and handleClose answers them by broadcast. Other callers use IncomeText, SelStart
            // and SelEnd and get an activity result.
            if (mCallingPackage.startsWith("com.appfour"))
            {
                token = getIntent().getStringExtra("Token");

                text = getIntent().getStringExtra("Text");
                // A missing selection extra defaults to 0, which puts the cursor at the start.
                selStart = getIntent().getIntExtra("SelectionStart", 0);
                selEnd = getIntent().getIntExtra("SelectionEnd", 0);

                mCallingToken = token;
            }
            else                                                            // 3rd party
            {
                text = getIntent().getStringExtra("IncomeText");
                selStart = getIntent().getIntExtra("SelStart", 0);
                selEnd = getIntent().getIntExtra("SelEnd", 0);
            }

            mNimbusKeyboardView.getEditText().setText(text);
            mNimbusKeyboardView.getEditText().setSelection(selStart, selEnd);
        }

        // This runs after the caller's text and selection are placed in the editor.
        mNimbusKeyboardView.initialize();
    }

    @Override
    protected void onStop() {
        mCalledBy3rdParty = false;
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // close database
        mDbManager.close();

        // This pairs with registerReceiver in onCreate.
        unregisterReceiver(mBroadcastReceiver);

        super.onDestroy();
    }

    public static NimbusInputMethod getInstance() {
        return gInstance;
    }

    // get instance of Nimbus keyboard view
    public NimbusKeyboardView getNimbusKeyboardView() {
        return mNimbusKeyboardView;
    }

    // get instance of the language manager
    public LanguageManager getLanguageManager() {
        return mLanguageManager;
    }

    //------------------------------------------------
    // Input and Editor related APIs
    //------------------------------------------------

    // Determines if we need to switch to shift
    public boolean shouldSwitchToShift() {
        // Only the last 20 characters before the cursor are checked. Shift applies with no text,
        // after a newline, or after spaces preceded by '.', '?', '!' or a newline. "end. " gives
        // true and "end " gives false.
        boolean switchToShift = false;
        // auto capitalization is turned on
        if (ConfigManager.getInstance().isAutoCapitalization()) {
            CharSequence beforeCursor = mNimbusKeyboardView.getEditText().getTextBeforeCursor(20, 0);
            if (beforeCursor == null || beforeCursor.length() == 0) {   // no characters before cursor
                switchToShift = true;
            } else {
                StringBuilder sb = new StringBuilder(beforeCursor);
                if (sb.codePointAt(sb.length() - 1) == '\n') {   // a 'LF' before cursor
                    switchToShift = true;
                } else if (sb.charAt(sb.length() - 1) == ' ') {   // a 'space' before cursor
                    // This stays true if the fetched text holds nothing but spaces, which is
                    // treated as a sentence start.
                    switchToShift = true;   // only spaces before cursor
                    for (int i = sb.length() - 1; i >= 0; --i) {
                        int code = sb.codePointAt(i);
                        if (code == ' ') {
                            continue;       // skip these continuous 'space'
                        }
                        // '.' or '?' or '!' or 'LF' before the spaces
                        switchToShift = code == IKeyCode.KEYCODE_PERIOD || code == IKeyCode.KEYCODE_QUESTIONMARK
                                || code == IKeyCode.KEYCODE_EXCLAMATION || code == '\n';
                        break;
                    }
                }
            }
        }

        return switchToShift;
    }

    public void setCaseStatus(int caseStatus) {
        // Setting the same status again leaves the editor and candidates untouched.
        if (mCaseStatus != caseStatus) {
            mCaseStatus = caseStatus;

            // when lower/upper/capital case status changed while in prediction,
            // we need to convert entries and the edit text
            if (isInPrediction() == true) {
                // convert composing text
                if (mComposingText != null && !mComposingText.isEmpty()) {
                    switch (caseStatus) {
                        case IKeyCode.CASE_LOWERCASE:   // lower case
                            mComposingText = mComposingText.toLowerCase();
                            break;
                        case IKeyCode.CASE_FIRST_UPPER:   // capital case
                            // Capital case upper-cases the first character and lower-cases the
                            // rest, so "hELLO" becomes "Hello".
                            mComposingText = Character.toUpperCase(mComposingText.charAt(0))
                                    + mComposingText.substring(1).toLowerCase();
                            break;
                        case IKeyCode.CASE_UPPERCASE:   // upper case
                            mComposingText = convertToUppercase(mComposingText);
                            break;
                        default:
                            break;
                    }
                    mNimbusKeyboardView.getEditText().setComposingText(mComposingText, 1);
                    updateComposingSelection();
                }

                List<String> wordList = mNimbusKeyboardView.getCandidateView().getCandidateList();
                if (wordList != null && !wordList.isEmpty()) {
                    wordList = updateCandidateList(wordList);
                    if (caseStatus == IKeyCode.CASE_LOWERCASE) {    // lower case: shown words go back like the text
                        List<String> lowerList = new ArrayList<String>();
                        for (final String word : wordList) {
                            lowerList.add(word.toLowerCase());
                        }
                        wordList = lowerList;
                    }
                    getNimbusKeyboardView().getCandidateView().loadCandidate(wordList);
                }
            }
        }
    }

    public int getCaseStatus() {
        return mCaseStatus;
    }

    public boolean isInPrediction() {
        // mComposingText may still hold the previous word when this is false.
        return mComposing.length() > 0;
    }

    public void clearComposing() {
        // This clears only the key buffer; mComposingText and the editor stay as they are.
        mComposing.setLength(0);
    }

    // delete selected text
    private boolean deleteSelectedText() {
        boolean bDeleted = false;
        CharSequence selectedText = mNimbusKeyboardView.getEditText().getSelectedText(0);
        if (selectedText != null) {
            int selTextLen = selectedText.length();
            int selStart = mNimbusKeyboardView.getEditText().getSelectionStart();
            int selEnd = mNimbusKeyboardView.getEditText().getSelectionEnd();

            // The cursor moves to the larger end and deletes backwards, which works for reversed
            // selections too. For example, start 8 and end 3 with 5 characters selected removes
            // offsets 3 to 8.
            int editPos = selEnd > selStart ? selEnd : selStart;
            mNimbusKeyboardView.getEditText().setSelection(editPos, editPos);
            mNimbusKeyboardView.getEditText().deleteSurroundingText(selTextLen, 0);
            bDeleted = true;
        }

        return bDeleted;
    }

    //-----------------------------------------
    // The following APIs handles input
    //-----------------------------------------
    public void handleBackspace() {
        int length = mComposing.length();
        if (length > 1) {                       // delete a key press in the composing buffer
            mComposing.deleteCharAt(length - 1);
            processPrediction();
        } else if (length > 0) {                // delete the last key press
            // we must empty the composing buffer, otherwise prediction will
            // start again, clear prefix, clear candidate list in the first place
            clearComposing();
            // Finish composing text, use empty composing text to make the editor clean composing text
            mNimbusKeyboardView.getEditText().commitText("", 1);
            mNimbusKeyboardView.getCandidateView().loadCandidate(null);
        } else if (!deleteSelectedText()) {      // delete selected text, if not deleted, do the backspace operation
            CharSequence chars = mNimbusKeyboardView.getEditText().getTextBeforeCursor(1, 0);
            // A low surrogate before the cursor means the last character is a surrogate pair, so
            // both halves are removed together.
            if (chars.length() > 0 && Character.isLowSurrogate(chars.charAt(0)))
                mNimbusKeyboardView.getEditText().deleteSurroundingText(2, 0); // delete the whole surrogate pair
            else
                mNimbusKeyboardView.getEditText().deleteSurroundingText(1, 0);
        }
    }

    public void handleSpace() {
        // This goes through handleSymbol so any word being composed is committed before the space.
        handleSymbol(' ');

        // auto insert a '.' when space is pressed twice quickly
        // auto insert is turned on
        if (ConfigManager.getInstance().isAutoInsertPeriod()) {
            long cur_time = System.currentTimeMillis();
            // A space within 500 ms of the recorded one triggers insertion. The time is set only
            // on the slow path, so later quick spaces still measure from that first one.
            if (cur_time - mSpacePressedTime < 500) {
                CharSequence beforeCursor = mNimbusKeyboardView.getEditText().getTextBeforeCursor(3, 0);
                // A letter followed by two spaces, as in "x  ", becomes "x. ".
                if (beforeCursor.length() == 3 && Character.isLetter(beforeCursor.charAt(0))
                        && beforeCursor.charAt(1) == ' '
                        && beforeCursor.charAt(2) == ' ') {
                    // delete two spaces and insert ". "
                    mNimbusKeyboardView.getEditText().deleteSurroundingText(2, 0);
                    mNimbusKeyboardView.getEditText().commitText(". ", 1);
                } else {
                    // Otherwise a letter and three spaces, as after a candidate's own space,
                    // become "x. ".
                    beforeCursor = mNimbusKeyboardView.getEditText().getTextBeforeCursor(4, 0);
                    if (beforeCursor.length() == 4 && Character.isLetter(beforeCursor.charAt(0))
                            && beforeCursor.charAt(1) == ' ' && beforeCursor.charAt(2) == ' ') {
                        mNimbusKeyboardView.getEditText().deleteSurroundingText(3, 0);
                        mNimbusKeyboardView.getEditText().commitText(". ", 1);
                    }
                }
            } else {    // first space has been pressed, just set up mSpacePressedTime
                mSpacePressedTime = cur_time;
            }
        }
    }

    public void handleKey(char keyChar) {
        // if previous input mode is swipe mode, clean up preparation work
        if (mCurrentInputMode != INPUT_MODE_KEY) {
            // Swipe letters and key presses are read differently, so switching mode drops the
            // buffer.
            mCurrentInputMode = INPUT_MODE_KEY;
            mComposing.setLength(0);    // clear composing buffer
        }

        // if composing buffer is empty, which means it is at the beginning of a word, need to go
        // through prediction preparation work
        if (mComposing.length() == 0) {
            // The prefix before the cursor is read only at the start of a word. Its key sequence
            // is kept for the whole word and searched together with the typed keys.
            mPrefixKeySequence = switchToKeySequence(parsePrefixString());
        }

        // append letter to composing buffer
        mComposing.append(keyChar);

        processPrediction();
    }

    public void handleSymbol(int chCode) {
        // when a symbol has been pressed, we should always finish a composing first
        if (isInPrediction()) {
            // This commits the shown text, which in key mode is the first candidate, not the raw
            // keys.
            mNimbusKeyboardView.getEditText().commitText(mComposingText, 1);

            clearComposing();
            mNimbusKeyboardView.getCandidateView().loadCandidate(null);
        }

        boolean bHandled = false;
        // After a letter and a space, the space is moved behind '.', '!' or '?'. For example,
        // "word |" plus '.' becomes "word. |".
        if (chCode == IKeyCode.KEYCODE_PERIOD || chCode == IKeyCode.KEYCODE_EXCLAMATION
                || chCode == IKeyCode.KEYCODE_QUESTIONMARK)   // '.' or '!' or '?'
        {
            CharSequence beforeCursor = mNimbusKeyboardView.getEditText().getTextBeforeCursor(2, 0);
            if (beforeCursor.length() == 2 && Character.isLetter(beforeCursor.charAt(0))
                    && beforeCursor.charAt(1) == ' ') {
                // move the space before cursor behind the inserted symbol
                mNimbusKeyboardView.getEditText().deleteSurroundingText(1, 0);
                // Character.toChars accepts supplementary code points, so chCode may be any valid
                // code point.
                String symbol = String.valueOf(Character.toChars(chCode));
                mNimbusKeyboardView.getEditText().commitText(symbol + " ", 1);
                bHandled = true;
            }
        }

        if (!bHandled) {
            mNimbusKeyboardView.getEditText().commitText(String.valueOf(Character.toChars(chCode)), 1);
        }
    }

    public void handleLetter(char letter) {
        // if previous input mode is key mode, clean up preparation work
        if (mCurrentInputMode != INPUT_MODE_SWIPE) {
            mCurrentInputMode = INPUT_MODE_SWIPE;
            mComposing.setLength(0);    // clear composing buffer
        }

        // append letter to composing buffer
        mComposing.append(letter);

        processPrediction();
    }

    public void handleClose(String text, int selStart, int selEnd) {
        if (mCalledBy3rdParty) {
            if (mCallingPackage.startsWith("com.appfour"))
            {
                // Send the text back to the calling app with its token
                Intent intent = new Intent("appfour.intent.action.UPDATE_INPUT");
                // setPackage limits the broadcast to the calling app.
                intent.setPackage(mCallingPackage);
                intent.putExtra("Token", mCallingToken);
                intent.putExtra("Text", text);
                intent.putExtra("SelectionStart", selStart);
                intent.putExtra("SelectionEnd", selEnd);
                sendBroadcast(intent);
            } else    // 3rd Party
            {
                // Return the text as the activity result
                Intent intent = new Intent();
                intent.putExtra("OutcomeText", text);
                intent.putExtra("SelStart", selStart);
                intent.putExtra("SelEnd", selEnd);
                // The result must be set before finish() so the caller receives it.
                setResult(RESULT_OK, intent);
            }
        } else {
            // Show the purchase tip activity
            Intent intent = new Intent(this, PurchaseTipActivity.class);
            startActivity(intent);
        }

        // Every path ends the activity.
        finish();
    }

    //-----------------------------------------
    // The following APIs handles prediction
    //-----------------------------------------
    // Process input data in the composing buffer and show predicted words in the candidate view
    private void processPrediction() {
        List<String> wordList;

        if (mCurrentInputMode == INPUT_MODE_SWIPE) {
            // Swipe mode searches by the literal letters and shows them as typed. Key mode
            // searches by key sequence and shows the first candidate, falling back to the raw keys
            // when nothing matches.
            wordList = mDbManager.searchByPrefix(mComposing.toString());
            wordList = updateCandidateList(wordList);
            mComposingText = mComposing.toString();
        } else {
            String secSequence = switchToKeySequence(mComposing.toString());
            wordList = mDbManager.searchByKeySequence(mPrefixKeySequence, secSequence);
            wordList = updateCandidateList(wordList);

            if (wordList != null && !wordList.isEmpty()) {
                mComposingText = wordList.get(0);
            } else {
                mComposingText = mComposing.toString();
            }
        }

        // refresh composing text and candidate view
        mNimbusKeyboardView.getEditText().setComposingText(mComposingText, 1);
        updateComposingSelection();
        mNimbusKeyboardView.getCandidateView().loadCandidate(wordList);
    }

    // Parse word prefix string from the previous input
    private String parsePrefixString() {
        // This looks at no more than 10 characters before the cursor. When fewer exist, a leading
        // space is added so a word at the very start of the text is still found. For example,
        // "hello" becomes " hello", which gives the prefix "hello".
        String _prefixText = mNimbusKeyboardView.getEditText().getTextBeforeCursor(10, 0).toString();
        if (_prefixText.length() < 10) {
            _prefixText = " " + _prefixText;      // add a blank for limit case process
        }

        String _prefixString;
        int _spaceIdx = _prefixText.lastIndexOf(' ');
        // There is no prefix when the text ends in a space, or when all 10 characters contain no
        // space.
        if (_spaceIdx == -1 || _spaceIdx == _prefixText.length() - 1) {
            _prefixString = "";              // no prefix
        } else {
            _prefixText = _prefixText.substring(_spaceIdx + 1);
            // we find prefix! now validate it
            _prefixString = _prefixText.matches("[a-zA-Z]+") ? _prefixText : "";
        }

        return _prefixString;
    }

    // Highlights text currently composing (union of all letters pressed).
    private void updateComposingSelection() {
        int composingTextLen = countSelectionLength();
        // This assumes the cursor sits right after the composing text, so its start is the
        // selection end minus the composing length.
        int composingTextStart = mNimbusKeyboardView.getEditText().getSelectionEnd()
                - mComposingText.length();
        mNimbusKeyboardView.getEditText().setSelection(composingTextStart, composingTextStart + composingTextLen);
    }

    // Counts characters in the predicted word that are interesting for highlighting (e.g. won't count quotation).
    private int countSelectionLength() {
        int selectionLength = 0;
        int currentComposingChIdx = 0;
        while (selectionLength < mComposing.length()) {
            // The loop stops once it has counted as many letters as the composing buffer holds. So
            // mComposingText must have at least that many non-excluded characters from its start.
            char currentChar = mComposingText.charAt(currentComposingChIdx);
            if (!EXCLUDED_CHARS.contains(String.valueOf(currentChar))) {
                selectionLength++;
            }
            currentComposingChIdx++;
        }
        // The result is an index into mComposingText, not the letter count. It is therefore at
        // least mComposing.length() and larger by one for each excluded character passed.
        return currentComposingChIdx;   // number of chars covering all composing letters
    }

    // Update given candidate list depends on the upper-/lower-case flags
    private List<String> updateCandidateList(List<String> wordList) {
        List<String> updatedList;

        // Lower case, null or an empty list return the same list object.
        if (wordList == null || wordList.isEmpty() || mCaseStatus == IKeyCode.CASE_LOWERCASE) {
            updatedList = wordList;
        } else {
            updatedList = new ArrayList<String>();
            if (mCaseStatus == IKeyCode.CASE_UPPERCASE) {          // upper case
                for (final String word : wordList) {
                    updatedList.add(convertToUppercase(word));
                }
            } else if (mCaseStatus == IKeyCode.CASE_FIRST_UPPER) {   // capital case
                for (final String word : wordList) {
                    // Only the first character is changed here; the rest stays as stored.
                    updatedList.add(Character.toUpperCase(word.charAt(0)) + word.substring(1));
                }
            }
        }
        return updatedList;
    }

    // Converts given string to uppercase.
    private String convertToUppercase(String str) {
        // A null string yields "" rather than null.
        if (str == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder(str);
        for (int i = 0; i < sb.length(); i++) {
            // Upper-casing char by char keeps the length unchanged, which the highlight offsets
            // rely on. String.toUpperCase can lengthen a word, for example "ß" becomes "SS".
            sb.setCharAt(i, Character.toUpperCase(sb.charAt(i)));
        }
        return sb.toString();
    }

    // Switches to key sequence which is used by search in database.
    // For example, "dog" -> "132".
    private String switchToKeySequence(String str) {
        // Letters map to the digit of their key group, and the digits are labels, not letter
        // order: j-l map to 7. Anything outside a-z is dropped, so "don't" becomes "1335".
        str = str.toLowerCase();
        String keySequence = "";
        for (int i = 0; i < str.length(); ++i) {
            switch (str.charAt(i)) {
                case 'a':
                case 'b':
                case 'c':
                    keySequence += "0";
                    break;
                case 'd':
                case 'e':
                case 'f':
                    keySequence += "1";
                    break;
                case 'g':
                case 'h':
                case 'i':
                    keySequence += "2";
                    break;
                case 'j':
                case 'k':
                case 'l':
                    keySequence += "7";
                    break;
                case 'm':
                case 'n':
                case 'o':
                    keySequence += "3";
                    break;
                case 'p':
                case 'q':
                case 'r':
                case 's':
                    keySequence += "6";
                    break;
                case 't':
                case 'u':
                case 'v':
                    keySequence += "5";
                    break;
                case 'w':
                case 'x':
                case 'y':
                case 'z':
                    keySequence += "4";
                    break;
                default:
                    break;
            }
        }
        return keySequence;
    }

    public void playVibrate() {
        if (ConfigManager.getInstance().isVibrate()) {      // vibration is turned on
            // This is a 20 ms pulse, only when vibration is enabled.
            mVibrator.vibrate(20);
        }
    }

}
