/*
 * An EditText that turns touch gestures into keyboard actions, sending them to NimbusInputMethod
 * through CocoGestureDetector callbacks. A single tap enters a space; a swipe looks up its
 * direction index in mSwipeCodeList and runs that key code. When a move in a backspace direction
 * is held past BACKSPACE_THRESHOLD, a background thread posts a backspace message every 100 ms. A
 * Handler carries these to the thread that created the view. The repeat is stopped when the swipe
 * completes, when the touch is cancelled, and when the view is detached. Wrapper methods expose a
 * BaseInputConnection over this view's own editable text.
 */
package net.brasatia.touchone.touchone;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.BaseInputConnection;
import android.widget.EditText;

import com.fendetor.coco.CocoGestureDetector;

import net.brasatia.touchone.touchone.Keyboard.IKeyCode;

/**
 * Extended EditText, so that we can get on screen touch event.
 */
public class EditTextEx extends EditText
        implements CocoGestureDetector.OnGestureListener, IKeyCode {
    // time threshold used to check whether start repetition of key backspace.
    private final long BACKSPACE_THRESHOLD = 1000;

    // map from swipe directions to key code
    private int mSwipeCodeList[];

    /**
     * Overrides getEditable to return this view's text, so the wrapper methods below edit the
     * field directly.
     */
    private BaseInputConnection mInputConnection;

    /**
     * Created with the press delay read once from ConfigManager, so a later settings change does
     * not reach this view.
     */
    private final CocoGestureDetector mGestureDetector;

    /**
     * Null when no repeat is running; each backspace hold gets a new Thread.
     */
    private Thread mBackspaceThread = null;


    public EditTextEx(Context context, AttributeSet attrs) {
        super(context, attrs);

        mGestureDetector = new CocoGestureDetector(context, this);
        mGestureDetector.setLongPressInterval(ConfigManager.getInstance().getPressDelayInterval());

        // Indexed by the direction the detector reports, so a direction must be between 0 and 11.
        mSwipeCodeList = new int[] {
                KEYCODE_NEWLINE,
                KEYCODE_NEWLINE,
                KEYBOARD_CLOSE,
                KEYBOARD_CLOSE,
                KEYBOARD_CLOSE,
                KEYCODE_SHIFT_IN,
                KEYCODE_SHIFT_IN,
                KEYCODE_SHIFT_IN,
                KEYCODE_BACKSPACE,
                KEYCODE_BACKSPACE,
                KEYCODE_BACKSPACE,
                KEYCODE_NEWLINE,
        };

        mInputConnection = new BaseInputConnection(this, true) {
            @Override
            public Editable getEditable() {
                return getEditableText();
            }
        };
    }

    public CharSequence getTextBeforeCursor(int n, int flags) {
        // Give access to BaseInputConnection class.
        return mInputConnection.getTextBeforeCursor(n, flags);
    }

    public boolean commitText(CharSequence text, int newCursorPosition) {
        // Give access to BaseInputConnection class.
        return mInputConnection.commitText(text, newCursorPosition);
    }

    public boolean deleteSurroundingText(int before, int after) {
        // Give access to BaseInputConnection class.
        return mInputConnection.deleteSurroundingText(before, after);
    }

    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        return mInputConnection.setComposingText(text, newCursorPosition);
    }

    public CharSequence getSelectedText(int flags) {
        return mInputConnection.getSelectedText(flags);
    }

    /**
     * Override methods from android.view.View
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A cancelled gesture never reaches onSwipe, so the repeat thread must be stopped here or
        // it would keep deleting.
        if (event.getActionMasked() == MotionEvent.ACTION_CANCEL && isBackspaceThreadAlive()) {
            stopBackspaceThread();
        }
        return mGestureDetector.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the repeat so it does not keep posting backspaces after the view leaves the
        // window.
        if (isBackspaceThreadAlive()) {
            stopBackspaceThread();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Override methods from CocoGestureDetector.
     */
    @Override
    public boolean onDown(MotionEvent event) {
        return true;
    }

    @Override
    public void onLongPressed(MotionEvent event) {
        NimbusInputMethod.getInstance().playVibrate();
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        // A single tap inserts a space, then the main keyboard may adjust its case through
        // autoKeyboard.
        NimbusInputMethod.getInstance().playVibrate();
        NimbusInputMethod.getInstance().handleSpace();
        autoKeyboard();
        return true;
    }

    @Override
    public boolean onLongPressedTapUp(MotionEvent event) {
        // Hands the lift after a long press to EditText's default touch handling instead of
        // inserting a space.
        super.onTouchEvent(event);
        return true;
    }

    @Override
    public void onMove(MotionEvent e1, MotionEvent e2, int direction) {
        // The held time is measured from the first touch. For example, a down at 0 ms and a move
        // at 1200 ms gives 1200 > 1000, so the repeat starts if that direction maps to backspace.
        // The alive check keeps a second thread from starting.
        if (!isBackspaceThreadAlive() &&
                e2.getEventTime() - e2.getDownTime() > BACKSPACE_THRESHOLD) {
            if (mSwipeCodeList[direction] == KEYCODE_BACKSPACE) {
                startBackspaceThread();
            }
        }
    }

    @Override
    public void onLongPressedMove(MotionEvent e1, MotionEvent e2, int direction) {

    }

    @Override
    public boolean onSwipe(MotionEvent e1, MotionEvent e2, int direction) {
        // Stopping first means that a held backspace swipe ends with exactly one more backspace,
        // from executeKeyCode.
        if (isBackspaceThreadAlive()) {
            stopBackspaceThread();
        }

        executeKeyCode(mSwipeCodeList[direction]);
        return true;
    }

    @Override
    public boolean onLongPressedSwipe(MotionEvent e1, MotionEvent e2, int direction) {
        return true;
    }

    /**
     * Private methods
     */
    private void executeKeyCode(int keyCode) {
        switch (keyCode) {
            case KEYCODE_SHIFT_IN:
                switchKeyboard();
                break;

            case KEYCODE_NEWLINE:
                NimbusInputMethod.getInstance().handleSymbol(keyCode);
                autoKeyboard();
                break;

            case KEYCODE_BACKSPACE:
                NimbusInputMethod.getInstance().handleBackspace();
                autoKeyboard();
                break;

            // Falls through to KEYCODE_NULL, which only breaks.
            case KEYBOARD_CLOSE: {
                // First clear current text, then reset the index.
                mInputConnection.finishComposingText();
                // Collapses any selection to its end, so that handleClose receives equal start and
                // end positions.
                setSelection(getSelectionEnd(), getSelectionEnd());
                NimbusInputMethod.getInstance().handleClose(getText().toString(),
                        getSelectionStart(), getSelectionEnd());
            }

            // Nothing need to do for this case.
            case KEYCODE_NULL:
                break;
        }
    }

    private void switchKeyboard() {
        // Cycles lowercase, then first letter upper, then caps lock, then back to lowercase, only
        // on the main keyboard. Each step loads the matching key layout before recording the new
        // case status.
        if (NimbusInputMethod.getInstance().getNimbusKeyboardView().getCurrentKeyboard() == KEYBOARD_MAIN) {
            if (NimbusInputMethod.getInstance().getCaseStatus() == CASE_LOWERCASE) {
                // Shift current keys to upper case.
                NimbusInputMethod.getInstance().getNimbusKeyboardView().
                        getMainKeyboard().loadShiftedKeyboard();

                NimbusInputMethod.getInstance().
                        setCaseStatus(CASE_FIRST_UPPER);
            } else if (NimbusInputMethod.getInstance().getCaseStatus() == CASE_FIRST_UPPER) {
                // Caps lock the upper case keys.
                NimbusInputMethod.getInstance().getNimbusKeyboardView().
                        getMainKeyboard().loadCaponKeyboard();

                NimbusInputMethod.getInstance().
                        setCaseStatus(CASE_UPPERCASE);
            } else if (NimbusInputMethod.getInstance().getCaseStatus() == CASE_UPPERCASE) {
                // Restore the lower case keys.
                NimbusInputMethod.getInstance().getNimbusKeyboardView().
                        getMainKeyboard().loadMainKeyboard();

                NimbusInputMethod.getInstance().
                        setCaseStatus(CASE_LOWERCASE);
            }
        }
    }

    private void autoKeyboard() {
        // Only the main keyboard is adjusted; other keyboards are left as they are.
        if (NimbusInputMethod.getInstance().getNimbusKeyboardView().getCurrentKeyboard() == KEYBOARD_MAIN) {
            NimbusInputMethod.getInstance().getNimbusKeyboardView().getMainKeyboard().autoKeyboard();
        }
    }

    /**
     * The following part is used to repeat the backspace event while a
     * backspace swipe is held.
     */
    // Note: thread can not be reused, so we have to restart backspace thread for each swipe event.
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            boolean continueRepetition = true;
            while (continueRepetition) {
                // A new Message is built for each send, because a Message belongs to the queue
                // once it has been sent.
                Message msg = new Message();
                msg.what = COMMAND_BACKSPACE;
                handler.sendMessage(msg);

                try {
                    Thread.sleep(100);  // sent backspace message every 100ms.
                } catch (InterruptedException e) {
                    // interrupt() from stopBackspaceThread wakes the sleep with this exception,
                    // which ends the loop. If the interrupt lands while a message is being sent,
                    // the next sleep throws at once.
                    continueRepetition = false;
                }
            }
        }
    };

    /**
     * Built without an explicit Looper, so it uses the looper of the thread that constructs the
     * view, and handleBackspace runs there instead of on the repeat thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case COMMAND_BACKSPACE:
                    NimbusInputMethod.getInstance().handleBackspace();
                    break;

                default:
                    break;
            }

            super.handleMessage(msg);
        }
    };

    public void startBackspaceThread() {
        mBackspaceThread = new Thread(runnable);
        mBackspaceThread.start();
    }

    public void stopBackspaceThread() {
        // Assumes a thread exists; the callers in this class check isBackspaceThreadAlive first.
        mBackspaceThread.interrupt();
        mBackspaceThread = null;
    }

    public boolean isBackspaceThreadAlive() {
        // Returns false when no thread was started or the last one has finished.
        return mBackspaceThread == null ? false : mBackspaceThread.isAlive();
    }
}
