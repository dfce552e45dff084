/*
 * Robolectric tests that drive NimbusInputMethod through KeyboardHarness. Each test opens the
 * keyboard, usually after writing the preferences it needs. It then feeds taps, swipes and holds
 * at the places of a round watch and checks the typed text, the candidate list, the case status,
 * the key image, dialogs and what is handed back on close. Tests that expect exact lower-case text
 * turn automatic capitals off before opening. Timing-sensitive tests advance the paused main
 * looper with idle() and real time with Thread.sleep.
 */
package net.brasatia.touchone.touchone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.brasatia.touchone.touchone.CandidateView.ExpandableCandidateView;
import net.brasatia.touchone.touchone.Keyboard.IKeyCode;
import net.brasatia.touchone.touchone.Setting.PurchaseTipActivity;

@RunWith(RobolectricTestRunner.class)
public class NimbusInputMethodTest extends KeyboardHarness {

    /**
     * The candidate view's current word list; index 0 is the best match.
     */
    private List<String> candidates() {
        return root.getCandidateView().getCandidateList();
    }

    /**
     * The first child of the main keyboard is the image of the letter keys; the drawable resource
     * it was made from shows the case: lowercase, uppercase or caps.
     */
    private int keyImage() {
        ImageView letters = (ImageView) root.getMainKeyboard().getChildAt(0);
        return shadowOf(letters.getDrawable()).getCreatedFromResId();
    }

    /**
     * Without this the first letter at the start of the text is capitalized, as
     * capitalsFollowSentencesAndTheShiftCycle shows.
     */
    private void noAutoCapitals() {
        prefs().edit().putBoolean("auto_capitalization", false).commit();
    }

    /**
     * Theme "Theme_Autumn" with screen shape 0 should give AutumnTheme_Square, and default
     * language "1" should show "De" in the indicator.
     */
    @Test
    public void opensWithThemeDatabaseAndDefaultLanguage() {
        prefs().edit().putString("theme", "Theme_Autumn").putInt("screen_shape", 0)
                .putString("multi_language_default", "1").commit();
        open();

        assertEquals(R.style.AutumnTheme_Square, (int) shadowOf(ime).callGetThemeResId());
        File db = new File("/data/data/net.brasatia.touchone.touchone/databases/nimbus_db");
        assertTrue(db.exists());
        assertEquals("De", indicator());
        assertEquals("", text());

        // Removing db_version makes the next open copy the database again; replacing the file with
        // a directory makes that copy fail.
        prefs().edit().remove("db_version").commit();
        assertTrue(db.delete() && db.mkdir());              // the copy fails
        try {
            open();
        } finally {
            // The directory is removed even if open throws, so it cannot stay behind on that path.
            db.delete();
        }
        // getInt returns 0 both when the key is absent and when 0 is stored, so the test only
        // checks that no newer version is recorded.
        assertEquals(0, prefs().getInt("db_version", 0));    // so the next start copies again
    }

    /**
     * "the" is tapped as the keys tuv, ghi, def. "tie" uses the same three keys; "they" and "view"
     * add a fourth key (wxyz) to them, so longer words starting with the key sequence are offered
     * too.
     */
    @Test
    public void tapTypingShowsBestWordAndOtherCandidates() {
        noAutoCapitals();
        open();
        type("the");

        assertEquals("the", text());
        assertEquals("the", candidates().get(0));
        assertTrue(candidates().containsAll(Arrays.asList("tie", "they", "view")));
        assertEquals(View.VISIBLE, root.getCandidateView().getVisibility());
    }

    /**
     * Seven taps on the jkl key match no word, so the letters stay as typed and the candidate
     * strip is hidden rather than shown empty.
     */
    @Test
    public void keysWithoutWordStayAsTyped() {
        noAutoCapitals();
        open();
        type("jjjjjjj");

        assertEquals("jjjjjjj", text());
        assertEquals(View.INVISIBLE, root.getCandidateView().getVisibility());
    }

    @Test
    @Config(shadows = ShadowCloseGuard.class)   // counts what is opened and not closed
    public void swipeTypesTheLetterAndOffersWordsWithThatPrefix() {
        noAutoCapitals();
        open();
        // The count is taken after opening, so only objects left unclosed by the swipes, taps and
        // typing below are compared at the end.
        int unclosed = ShadowCloseGuard.getErrors().size();
        swipe(TOP_RIGHT, -40, 40);     // down and left: h
        swipe(TOP, 0, 50);             // down: e

        assertEquals("he", text());
        assertFalse(candidates().isEmpty());
        for (String word : candidates()) assertTrue(word, word.toLowerCase().startsWith("he"));
        // A tap on the text adds a space after "he"; the left swipe below deletes it, so the next
        // key continues "he".
        tap(TEXT);
        swipe(TEXT, -50, 0);           // "he" again, now as a prefix for keys
        type("r");
        // An equal count means nothing opened during swiping, committing and re-entering the
        // prefix was left unclosed.
        assertEquals(unclosed, ShadowCloseGuard.getErrors().size());
    }

    /**
     * All four swipes start on the top key, whose group is "def": right gives f, down e, left d.
     * Up adds nothing, so the text is "fed".
     */
    @Test
    public void swipeDirectionsPickTheKeysLetters() {
        noAutoCapitals();
        open();
        swipe(TOP, 50, 0);     // right: f
        swipe(TOP, 0, 50);     // down: e
        swipe(TOP, -50, 0);    // left: d
        swipe(TOP, 5, -50);    // up: no letter

        assertEquals("fed", text());
    }

    /**
     * The preselected candidate is the second one. Up moves from index 1 to 2 ("they"), and each
     * down moves back one, 2 to 1 to 0 ("the"). The tap then commits the selected word.
     */
    @Test
    public void candidatesMoveAndATapCommitsTheWord() {
        noAutoCapitals();
        open();
        type("the");
        swipe(CANDIDATES, 0, -50);     // up: next, "they"
        swipe(CANDIDATES, 0, 50);      // down: previous, twice to "the"
        swipe(CANDIDATES, 0, 50);
        tap(CANDIDATES);

        // Committing adds a space, hides the strip and ends prediction.
        assertEquals("the ", text());
        assertEquals(View.INVISIBLE, root.getCandidateView().getVisibility());
        assertFalse(ime.isInPrediction());
    }

    @Test
    public void longPressOnCandidatesOpensPagesOfSix() {
        noAutoCapitals();
        open();
        type("the");
        // Copied so that later changes to the candidate view's list cannot alter the expected
        // words.
        List<String> words = new ArrayList<>(candidates());
        hold(CANDIDATES);
        // Lifting the held finger opens the paged candidate view as the root's last child.
        touch(MotionEvent.ACTION_UP, CANDIDATES[0], CANDIDATES[1], 600);

        ExpandableCandidateView pages = (ExpandableCandidateView) root.getChildAt(root.getChildCount() - 1);
        Button first = pages.findViewById(R.id.candidate_0);
        assertEquals(words.get(0), first.getText().toString());
        pages.findViewById(R.id.candidate_next_page).performClick();
        // After "next page" the first button shows the seventh word, so each page holds six words.
        assertEquals(words.get(6), first.getText().toString());
        pages.findViewById(R.id.candidate_return).performClick();
        // Return detaches the paged view from the root.
        assertNull(pages.getParent());

        hold(CANDIDATES);
        touch(MotionEvent.ACTION_UP, CANDIDATES[0], CANDIDATES[1], 600);
        pages = (ExpandableCandidateView) root.getChildAt(root.getChildCount() - 1);
        // The third button commits the third word plus a space, and choosing a word also detaches
        // the paged view.
        pages.findViewById(R.id.candidate_2).performClick();
        assertEquals(words.get(2) + " ", text());
        assertNull(pages.getParent());
    }

    @Test
    public void textGesturesSpaceDeleteShiftAndNewLine() throws InterruptedException {
        noAutoCapitals();
        open();
        type("the");
        tap(TEXT);
        assertEquals("the ", text());
        // The second tap comes right after the first, with no looper time passing, and turns the
        // word's trailing space into ". ".
        tap(TEXT);                          // a quick second space after a word
        assertEquals("the. ", text());
        // A left swipe deletes one character, here the space.
        swipe(TEXT, -50, 0);
        assertEquals("the.", text());
        // A down swipe inserts a new line; an up swipe is shift, giving first-upper case for the
        // next word.
        swipe(TEXT, 0, 50);
        assertEquals("the.\n", text());
        swipe(TEXT, 0, -50);
        assertEquals(IKeyCode.CASE_FIRST_UPPER, ime.getCaseStatus());

        // Real time passes here; idle() only advances the paused main looper's clock.
        Thread.sleep(600);
        type("the");
        tap(TEXT);
        type("a");
        tap(TEXT);                          // a quick space after a one-letter word
        // The shift capitalizes "The", and the quick space after the one-letter word "a" stays a
        // plain space, with no period.
        assertEquals("the.\nThe a ", text());
    }

    /**
     * The text is "the the ", 8 characters. A single left swipe would remove one, leaving 7, so a
     * length of at most 6 shows the held swipe repeated.
     */
    @Test
    public void heldBackspaceSwipeRepeats() throws InterruptedException {
        noAutoCapitals();
        open();
        type("the");
        tap(TEXT);
        type("the");
        tap(TEXT);                          // "the the "
        down(TEXT);
        touch(MotionEvent.ACTION_MOVE, TEXT[0] - 50, TEXT[1], 100);
        // Running the looper for a second lets the repeat callbacks fire while the finger is still
        // held to the left.
        idle(1000);
        touch(MotionEvent.ACTION_MOVE, TEXT[0] - 52, TEXT[1], 1100);
        Thread.sleep(250);
        // Both real time and the looper pass before each check, so a repeat scheduled against
        // either clock shows up.
        idle(0);
        touch(MotionEvent.ACTION_UP, TEXT[0] - 52, TEXT[1], 1400);

        assertTrue(text(), text().length() <= 6);

        type("these");
        down(TEXT);
        touch(MotionEvent.ACTION_MOVE, TEXT[0] - 50, TEXT[1], 100);
        idle(1000);
        touch(MotionEvent.ACTION_MOVE, TEXT[0] - 52, TEXT[1], 1100);
        touch(MotionEvent.ACTION_CANCEL, TEXT[0] - 52, TEXT[1], 1150);
        Thread.sleep(50);
        idle(0);
        // The text right after the cancel; it should not change in the time that follows.
        String cancelled = text();
        Thread.sleep(350);
        idle(0);
        assertEquals(cancelled, text());    // a cancelled swipe stops the repetition
    }

    /**
     * "thi" is three keys. One left swipe takes back the last key and leaves a two-letter word
     * starting "th", rather than deleting a character of the shown word.
     */
    @Test
    public void backspaceTakesBackTypedKeysFirst() {
        noAutoCapitals();
        open();
        type("thi");
        swipe(TEXT, -50, 0);
        assertEquals("th", text().substring(0, 2));
        assertEquals(2, text().length());
        swipe(TEXT, -50, 0);
        swipe(TEXT, -50, 0);
        // After the remaining two keys are taken back the text is empty and prediction has ended.
        assertEquals("", text());
        assertFalse(ime.isInPrediction());
    }

    /**
     * Automatic capitals stay on here, so the case follows the start of the text and sentence
     * ends, and the up swipe cycles first upper, caps lock and lower.
     */
    @Test
    public void capitalsFollowSentencesAndTheShiftCycle() {
        open();
        assertEquals(IKeyCode.CASE_FIRST_UPPER, ime.getCaseStatus());        // start of the text
        assertEquals(R.drawable.main_uppercase_round, keyImage());
        type("the");
        assertEquals("The", text());
        tap(TEXT);
        // After "The " the case drops back to lowercase, and the key image follows.
        assertEquals(IKeyCode.CASE_LOWERCASE, ime.getCaseStatus());
        assertEquals(R.drawable.main_lowercase_round, keyImage());

        type("the");
        swipe(TEXT, 0, -50);                                // shift: first upper
        assertEquals(IKeyCode.CASE_FIRST_UPPER, ime.getCaseStatus());
        assertEquals(R.drawable.main_uppercase_round, keyImage());
        // Shift applies to the word being typed, so "the" becomes "The" and its candidates are
        // recased too, e.g. "Tie".
        assertEquals("The The", text());
        assertTrue(candidates().contains("Tie"));
        swipe(TEXT, 0, -50);                                // caps lock
        assertEquals(R.drawable.main_cap_round, keyImage());
        assertEquals("The THE", text());
        assertTrue(candidates().contains("TIE"));
        swipe(TEXT, 0, -50);                                // lower
        assertEquals(IKeyCode.CASE_LOWERCASE, ime.getCaseStatus());
        assertEquals(R.drawable.main_lowercase_round, keyImage());
        assertEquals("The the", text());
        for (String word : candidates()) assertEquals(word.toLowerCase(), word);
        // A tap on the strip without moving commits the preselected second candidate, here "tie".
        tap(CANDIDATES);                                    // the preselected second word
        assertEquals("The tie ", text());

        type("the");
        // The looper clock moves 600 ms on before the taps. The two taps then follow each other at
        // once, giving ". ", and after the period the case returns to first upper.
        idle(600);
        tap(TEXT);
        tap(TEXT);                                          // "The tie the. "
        assertEquals("The tie the. ", text());
        assertEquals(IKeyCode.CASE_FIRST_UPPER, ime.getCaseStatus());
    }

    @Test
    public void actionBarSwitchesPagesAndSecondaryKeysInsert() {
        noAutoCapitals();
        open();
        View main = root.findViewById(R.id.actionbar_button_main);
        View symbol = root.findViewById(R.id.actionbar_button_symbol);
        View emoji = root.findViewById(R.id.actionbar_button_emoji);

        // The main button switches between numbers and letters; on the number page the top key
        // gives "0".
        main.performClick();                                // numbers
        assertEquals(View.VISIBLE, root.findViewById(R.id.secondary_keyboard).getVisibility());
        tap(TOP);
        assertEquals("0", text());
        main.performClick();                                // letters
        assertEquals(View.VISIBLE, root.getMainKeyboard().getVisibility());
        type("word");
        tap(TEXT);
        symbol.performClick();                              // first symbol page
        tap(TOP);
        assertEquals("0word. ", text());
        symbol.performClick();                              // second symbol page
        tap(TOP);
        assertEquals("0word. -", text());
        emoji.performClick();
        tap(TOP);
        // The emoji is a surrogate pair, two Java chars.
        assertEquals("0word. -\uD83D\uDE0A", text());
        // One left swipe removes both chars of the pair, leaving "0word. -".
        swipe(TEXT, -50, 0);                                // the emoji goes as one character
        assertEquals("0word. -", text());
    }

    @Test
    public void mainButtonLongPressSwitchesLanguage() {
        noAutoCapitals();
        // The second language "1" shows as "De" in the dialog and the indicator.
        prefs().edit().putString("multi_language_second", "1").commit();
        open();
        assertEquals("En", indicator());

        root.findViewById(R.id.actionbar_button_main).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button second = dialog.findViewById(R.id.second_language);
        assertEquals("En", ((Button) dialog.findViewById(R.id.default_language)).getText().toString());
        assertEquals("De", second.getText().toString());
        // Picking the second language closes the dialog and switches the dictionary, so the keys
        // of "haus" offer the German "Haus".
        second.performClick();

        assertFalse(dialog.isShowing());
        assertEquals("De", indicator());
        type("haus");
        assertTrue(candidates().toString(), candidates().contains("Haus"));
    }

    @Test
    public void longPressOnAWedgeOpensItsAccentsAndSlideInsertsOne() {
        // German as default with automatic capitals on, so the keyboard starts shifted and the
        // accent is inserted in upper case.
        prefs().edit().putString("multi_language_default", "1").commit();
        open();                                             // German, shifted at the start
        hold(TOP_LEFT);
        // Holding the top-left wedge adds the accent view as a second child of the main keyboard.
        assertEquals(2, root.getMainKeyboard().getChildCount());
        touch(MotionEvent.ACTION_MOVE, 300, 60, 700);       // to "ä"
        touch(MotionEvent.ACTION_UP, 300, 60, 750);

        assertEquals("Ä", text());
        // Lifting the finger inserts the accent and removes the accent view again.
        assertEquals(1, root.getMainKeyboard().getChildCount());
    }

    @Test
    public void touchOutsideTheWedgesIsDeclined() {
        open();
        // The centre of the 320 x 320 screen lies in none of the wedges.
        MotionEvent centre = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 160, 160, 0);
        // The main keyboard returns false for the down, so the touch is not taken.
        assertFalse(root.getMainKeyboard().dispatchTouchEvent(centre));
    }

    /**
     * The right swipe on the text closes the keyboard. "hello" plus the tapped space gives "hello
     * ", and both selection ends move to 6, after the space.
     */
    @Test
    public void closeGivesTheTextToTheCaller() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NimbusInputMethod.class)
                .putExtra("IncomeText", "hello").putExtra("SelStart", 5).putExtra("SelEnd", 5);
        // Any calling package other than the appfour one should get the text back as an activity
        // result.
        open(intent, "com.example.notes");
        tap(TEXT);
        swipe(TEXT, 50, 0);

        assertTrue(ime.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(ime).getResultCode());
        Intent result = shadowOf(ime).getResultIntent();
        assertEquals("hello ", result.getStringExtra("OutcomeText"));
        assertEquals(6, result.getIntExtra("SelStart", -1));
        assertEquals(6, result.getIntExtra("SelEnd", -1));
    }

    @Test
    public void closeBroadcastsTheTextToAppfourCallers() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NimbusInputMethod.class)
                .putExtra("Token", "t1").putExtra("Text", "hi").putExtra("SelectionStart", 2).putExtra("SelectionEnd", 2);
        open(intent, "com.appfour.notes");
        swipe(TEXT, 50, 0);

        // Only the last broadcast is checked; the update is expected to be the final one sent.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent update = sent.get(sent.size() - 1);
        assertEquals("appfour.intent.action.UPDATE_INPUT", update.getAction());
        assertEquals("com.appfour.notes", update.getPackage());
        assertEquals("t1", update.getStringExtra("Token"));
        // Nothing was typed, so the text sent back is still "hi".
        assertEquals("hi", update.getStringExtra("Text"));
        assertTrue(ime.isFinishing());
    }

    /**
     * Opened without a caller, the close starts the purchase tip screen and still finishes the
     * keyboard.
     */
    @Test
    public void closeOpenedDirectlyShowsThePurchaseTip() {
        open();
        swipe(TEXT, 50, 0);

        Intent next = shadowOf(ime).getNextStartedActivity();
        assertEquals(PurchaseTipActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ime.isFinishing());
    }

    @Test
    public void keyTapVibratesOnlyWhenOn() {
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        open();
        tap(TOP);
        // Vibration on key press is off by default.
        assertFalse(shadowOf(vibrator).isVibrating());

        prefs().edit().putBoolean("press_vibration", true).commit();
        // The preference is written before reopening, so the new keyboard picks it up; each tap
        // then vibrates for 20 ms.
        open();
        tap(TOP);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(20, shadowOf(vibrator).getMilliseconds());
    }
}
