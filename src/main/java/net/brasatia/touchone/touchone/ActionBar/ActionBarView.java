/*
 * Runs a row of three cycling buttons that choose which keyboard the input method shows: a main
 * button alternating between the alphabet and number keyboards, a symbol button with two pages and
 * an emoji button with six. Each click first makes the clicked button the current one and returns
 * the previously current button to its first page. It then switches the keyboard to the clicked
 * button's present state and advances that button, so each button's drawable shows the keyboard
 * its next tap opens. Long pressing the main button opens a language dialog. Buttons are found and
 * wired in onFinishInflate, which must run before any click because the listeners read
 * mCurrentButton.
 */
package net.brasatia.touchone.touchone.ActionBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import net.brasatia.touchone.touchone.Keyboard.IKeyCode;
import net.brasatia.touchone.touchone.MultiLanguage.LanguageDlg;
import net.brasatia.touchone.touchone.NimbusInputMethod;
import net.brasatia.touchone.touchone.R;

public class ActionBarView extends LinearLayout {

    private ActionButton mSymbolButton;
    private ActionButton mMainButton;
    private ActionButton mEmojiButton;
    /**
     * The button whose keyboard is on screen. It starts as the main button and is replaced by any
     * click on a different button, which also resets the old button to its first page.
     */
    private ActionButton mCurrentButton;
    /**
     * Created on the first long press and reused for every later one.
     */
    private LanguageDlg mLanguageDlg = null;

    public ActionBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View.OnClickListener symbolBtnListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // True only when the click moves control here from another button, and then passed on
            // to switchKeyboard; repeated taps on the same button pass false.
            boolean setDisplay = false;
            if (mCurrentButton != mSymbolButton) {
                setDisplay = true;
                mCurrentButton.switchToFirstPage();
                mCurrentButton = mSymbolButton;
            }

            switch (mSymbolButton.getCurrentState()) {
                case R.attr.state_symbol1:
                    NimbusInputMethod.getInstance().getNimbusKeyboardView().switchKeyboard(IKeyCode.KEYBOARD_SYMBOL_P1, setDisplay);
                    break;
                case R.attr.state_symbol2:
                    NimbusInputMethod.getInstance().getNimbusKeyboardView().switchKeyboard(IKeyCode.KEYBOARD_SYMBOL_P2, setDisplay);
                    break;
                // States outside this button's list fall here and switch no keyboard, though the
                // button still advances below.
                default:
                    break;
            }
            // Advancing after the switch leaves the button showing the page its next tap opens:
            // from symbol1 a tap opens page one and the button moves to symbol2, and from symbol2
            // it wraps back to symbol1.
            mSymbolButton.switchToNextPage();
        }
    };

    private View.OnClickListener mainBtnListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean setDisplay = false;
            if (mCurrentButton != mMainButton) {
                setDisplay = true;
                mCurrentButton.switchToFirstPage();
                mCurrentButton = mMainButton;
            }

            // The state read here was set by the previous advance. After inflation the main button
            // is on state_number, so its first tap opens KEYBOARD_NUMBER and the button flips back
            // to state_alphabet.
            switch (mMainButton.getCurrentState()) {
                case R.attr.state_alphabet:
                    NimbusInputMethod.getInstance().getNimbusKeyboardView().switchKeyboard(IKeyCode.KEYBOARD_MAIN, setDisplay);
                    break;
                case R.attr.state_number:
                    NimbusInputMethod.getInstance().getNimbusKeyboardView().switchKeyboard(IKeyCode.KEYBOARD_NUMBER, setDisplay);
                    break;
                default:
                    break;
            }
            mMainButton.switchToNextPage();
        }
    };

    private View.OnClickListener emojiBtnListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean setDisplay = false;
            if (mCurrentButton != mEmojiButton) {
                setDisplay = true;
                mCurrentButton.switchToFirstPage();
                mCurrentButton = mEmojiButton;
            }

            // The six states map one to one onto the six emoji keyboards, so successive taps walk
            // P1 through P6 and then wrap back to P1.
            switch (mEmojiButton.getCurrentState()) {
                case R.attr.state_emoji1:
                    NimbusInputMethod.getInstance().getNimbusKeyboardView().switchKeyboard(IKeyCode.KEYBOARD_EMOJI_P1, setDisplay);
                    break;
                case R.attr.state_emoji2:
                    NimbusInputMethod.getInstance().getNimbusKeyboardView().switchKeyboard(IKeyCode.KEYBOARD_EMOJI_P2, setDisplay);
                    break;
                case R.attr.state_emoji3:
                    NimbusInputMethod.getInstance().getNimbusKeyboardView().switchKeyboard(IKeyCode.KEYBOARD_EMOJI_P3, setDisplay);
                    break;
                case R.attr.state_emoji4:
                    NimbusInputMethod.getInstance().getNimbusKeyboardView().switchKeyboard(IKeyCode.KEYBOARD_EMOJI_P4, setDisplay);
                    break;
                case R.attr.state_emoji5:
                    NimbusInputMethod.getInstance().getNimbusKeyboardView().switchKeyboard(IKeyCode.KEYBOARD_EMOJI_P5, setDisplay);
                    break;
                case R.attr.state_emoji6:
                    NimbusInputMethod.getInstance().getNimbusKeyboardView().switchKeyboard(IKeyCode.KEYBOARD_EMOJI_P6, setDisplay);
                    break;
                default:
                    break;
            }
            mEmojiButton.switchToNextPage();
        }
    };

    private View.OnLongClickListener mMainLongListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            if (mLanguageDlg == null) {
                // only create one dialog
                mLanguageDlg = new LanguageDlg(getContext());

            }
            mLanguageDlg.show();

            // Returning true consumes the long press, so the platform does not also deliver a
            // click that would switch keyboards.
            return true;
        }
    };

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mSymbolButton = (ActionButton) findViewById(R.id.actionbar_button_symbol);
        mMainButton = (ActionButton) findViewById(R.id.actionbar_button_main);
        mEmojiButton = (ActionButton) findViewById(R.id.actionbar_button_emoji);

        // Setting a state list also resets each button to its first page, so all three start on
        // their first state.
        mSymbolButton.setStateList(new int[]{R.attr.state_symbol1, R.attr.state_symbol2});
        mMainButton.setStateList(new int[]{R.attr.state_alphabet, R.attr.state_number});
        mEmojiButton.setStateList(new int[]{R.attr.state_emoji1, R.attr.state_emoji2, R.attr.state_emoji3, R.attr.state_emoji4, R.attr.state_emoji5, R.attr.state_emoji6});
        mSymbolButton.setOnClickListener(symbolBtnListener);
        mMainButton.setOnClickListener(mainBtnListener);
        mEmojiButton.setOnClickListener(emojiBtnListener);

        mMainButton.setLongClickable(true);
        mMainButton.setOnLongClickListener(mMainLongListener);

        // The main button starts as current and is advanced once, so it starts on state_number,
        // ready to open the number keyboard on its first tap.
        mCurrentButton = mMainButton;
        mMainButton.switchToNextPage();
    }

}
