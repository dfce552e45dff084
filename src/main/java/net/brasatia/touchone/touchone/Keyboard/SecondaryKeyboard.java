/*
 * Shows one of nine twelve-key pages (a digit page, two punctuation pages and six pages of
 * KEYCODE_EMOJI constants) as an image over a themed background, and turns a tap on a key into a
 * code handed to NimbusInputMethod. The constructor reads theme values, builds a two-layer
 * background whose top layer is the key highlight, and fills nine lists of twelve keys. onLayout
 * then cuts the view into twelve wedges around its edge and gives wedge i's touch region and
 * highlight shape to key i of every list. A load method picks the page, which sets both the image
 * shown and the list that touches resolve against. Touches pass through the gesture detector:
 * onDown finds and highlights a key, a single tap sends its code and vibrates, and swipes or
 * long-press releases only clear the highlight.
 */
package net.brasatia.touchone.touchone.Keyboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fendetor.coco.CocoGestureDetector;

import java.util.ArrayList;
import java.util.List;

import net.brasatia.touchone.touchone.ConfigManager;
import net.brasatia.touchone.touchone.NimbusInputMethod;
import net.brasatia.touchone.touchone.R;

/**
 * Acts as the listener for its own CocoGestureDetector. The KEYBOARD_* page values and KEYCODE_*
 * codes used below come in through IKeyCode, so a page value only has its own key list if it
 * matches one of the cases in retrieveTouchedKey's switch.
 */
public class SecondaryKeyboard extends ViewGroup implements CocoGestureDetector.OnGestureListener, IKeyCode {
    /**
     * Read once in the constructor and never changed in this class; onLayout switches on it to
     * pick the square, round or SCREEN_SHAPE_MOTO360 wedge builder.
     */
    private int mScreenShape;

    /**
     * Resource id of the bottom background layer. It is resolved into a drawable once in the
     * constructor, so changing the id afterwards would not change the background already set.
     */
    private int mKeyboardBgId;

    /**
     * Resource ids of the page images. Each load method shows exactly one of them in mLetterView,
     * paired with the key list that retrieveTouchedKey picks for the same page value. Keeping
     * image and list in step is what makes a touched wedge send the character drawn on it.
     */
    private int mNumberId;
    private int mSymbol1Id;
    private int mSymbol2Id;
    private int mEmoji1Id;
    private int mEmoji2Id;
    private int mEmoji3Id;
    private int mEmoji4Id;
    private int mEmoji5Id;
    private int mEmoji6Id;

    /**
     * Receives every touch event from onTouchEvent and calls back into the listener methods below.
     * It is final because the constructor builds it once, with this view as its listener.
     */
    private final CocoGestureDetector mGestureDetector;

    /**
     * createKeys fills each list with exactly twelve keys in wedge order: index 0 is the top-left
     * wedge and the rest run clockwise. The region builders call get(0) through get(11) on every
     * list, so a list with fewer keys would throw during layout.
     */
    private List<Key> mNumberKeyList = new ArrayList<Key>();
    private List<Key> mSymbolKeyList = new ArrayList<Key>();
    private List<Key> mSymbol2KeyList = new ArrayList<Key>();
    private List<Key> mEmojiKeyList = new ArrayList<Key>();
    private List<Key> mEmoji2KeyList = new ArrayList<Key>();
    private List<Key> mEmoji3KeyList = new ArrayList<Key>();
    private List<Key> mEmoji4KeyList = new ArrayList<Key>();
    private List<Key> mEmoji5KeyList = new ArrayList<Key>();
    private List<Key> mEmoji6KeyList = new ArrayList<Key>();

    /**
     * Selects both the image and the key list. It starts at 0, and each load method compares
     * against it, so loading the page that is already current does nothing.
     */
    private int mCurrentKeyboard = 0;

    /**
     * The key under the finger at the last onDown, or null when that press hit no wedge;
     * onSingleTapUp reads its click code.
     */
    private Key mTouchedKey = null;

    /**
     * The only child view. It fills the whole view, and FIT_XY stretches the page image to the
     * view size, so the picture scales by the same fractions of width and height that the wedges
     * use.
     */
    private ImageView mLetterView = null;

    /**
     * Top layer of the background. onDown swaps in the touched key's shape and makes it opaque,
     * and resetKeyboard hides it again with alpha 0; the layer itself is never removed.
     */
    private ShapeDrawable mHighlightDrawable = new ShapeDrawable();

    /**
     * The order of steps matters here. The theme values must be read before the background can be
     * built from mKeyboardBgId, and createKeys must fill the lists before the first layout,
     * because layout indexes into them.
     */
    public SecondaryKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips its own drawing by default; clearing that flag lets the background,
        // including the highlight layer, be drawn.
        setWillNotDraw(false);

        // Each attribute's position in this array is the index passed to getInt or getResourceId
        // below. Inserting or reordering an entry would shift every read that follows it.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                new int[] {
                        R.attr.screen_shape,
                        R.attr.secondary_keyboard_bg,
                        R.attr.secondary_number,
                        R.attr.secondary_symbol1,
                        R.attr.secondary_symbol2,
                        R.attr.secondary_emoji1,
                        R.attr.secondary_emoji2,
                        R.attr.secondary_emoji3,
                        R.attr.secondary_emoji4,
                        R.attr.secondary_emoji5,
                        R.attr.secondary_emoji6,
                });
        // Uses the round shape when the theme leaves the attribute unset.
        mScreenShape = a.getInt(0, ConfigManager.SCREEN_SHAPE_ROUND);
        // Missing attributes fall back to round drawables, matching the round shape default.
        mKeyboardBgId = a.getResourceId(1, R.drawable.secondary_keyboard_bg_round);
        mNumberId = a.getResourceId(2, R.drawable.number_round);
        mSymbol1Id = a.getResourceId(3, R.drawable.symbol_page1_round);
        mSymbol2Id = a.getResourceId(4, R.drawable.symbol_page2_round);
        mEmoji1Id = a.getResourceId(5, R.drawable.emoji_page1_round);
        mEmoji2Id = a.getResourceId(6, R.drawable.emoji_page2_round);
        mEmoji3Id = a.getResourceId(7, R.drawable.emoji_page3_round);
        mEmoji4Id = a.getResourceId(8, R.drawable.emoji_page4_round);
        mEmoji5Id = a.getResourceId(9, R.drawable.emoji_page5_round);
        mEmoji6Id = a.getResourceId(10, R.drawable.emoji_page6_round);
        // Releases the TypedArray once every value has been copied into a plain int field; it must
        // not be read after this call.
        a.recycle();

        // The highlight colour is set once here; later only the shape and the alpha change.
        mHighlightDrawable.getPaint().setColor(ContextCompat.getColor(context, R.color.key_highlight));
        // Alpha 0 keeps the highlight invisible until a key is pressed.
        mHighlightDrawable.setAlpha(0);

        // Layer 0 is the themed background and layer 1 the highlight, so the highlight is drawn
        // over the background. As the view's background, both are drawn before the child image, so
        // the highlight shows only where the page image is transparent.
        Drawable[] layers = new Drawable[2];
        layers[0] = context.getDrawable(mKeyboardBgId);
        layers[1] = mHighlightDrawable;
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        setBackground(layerDrawable);

        // This view is its own listener, so each gesture the detector reports arrives in one of
        // the callback methods below.
        mGestureDetector = new CocoGestureDetector(context, this);
        // The long-press delay is read from ConfigManager only here, so a later change to that
        // setting reaches this keyboard only through a new instance.
        mGestureDetector.setLongPressInterval(ConfigManager.getInstance().getPressDelayInterval());

        // The image starts empty. Nothing is shown until one of the load methods sets a resource.
        mLetterView = new ImageView(context);
        mLetterView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Added as a child so that it is laid out by onLayout and drawn above the background.
        addView(mLetterView);

        // Keys get click codes now, but they have no touch region or highlight shape until
        // onLayout runs one of the region builders.
        createKeys();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed) {
            // The image covers the full view, the same coordinate space the wedges are built in.
            mLetterView.layout(0, 0, getWidth(), getHeight());

            // A shape value other than the three shapes builds no regions, and keys are left
            // without touch areas.
            switch (mScreenShape) {
                case ConfigManager.SCREEN_SHAPE_SQUARE:
                    // Rounded-rectangle insets, with wedge vertices at 0.34 and 0.66 of each side.
                    createSquareTouchable();
                    break;
                case ConfigManager.SCREEN_SHAPE_ROUND:
                    // Circle insets, with wedge vertices at 0.35 and 0.65 of each side.
                    createRoundTouchable();
                    break;
                case ConfigManager.SCREEN_SHAPE_MOTO360:
                    // Circle insets with a flat bottom cut, vertices at 0.35 and 0.65.
                    createMoto360Touchable();
                    break;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch event goes to the gesture detector, and the detector's return value is what
        // the framework receives.
        return mGestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        boolean retVal;

        // Replaces the key from any earlier press, so the key from a previous gesture is not
        // carried over.
        mTouchedKey = retrieveTouchedKey(e.getX(), e.getY());
        if (mTouchedKey == null) {
            retVal = false;
        }
        else {
            // The same shape object serves this wedge on all nine pages, so the outline of the
            // highlight depends only on the wedge, never on the page.
            mHighlightDrawable.setShape(mTouchedKey.getHighlightShape());
            // 255 draws the highlight fully opaque in its colour.
            mHighlightDrawable.setAlpha(255);
            retVal = true;
        }

        return retVal;
    }

    /**
     * Empty, so holding a key neither sends its code nor clears its highlight.
     */
    @Override
    public void onLongPressed(MotionEvent e) {
    }

    /**
     * Empty: moving does not hit-test again, so the key found at onDown stays highlighted even
     * while the finger is over another wedge.
     */
    @Override
    public void onMove(MotionEvent e1, MotionEvent e2, int direction) {
    }

    /**
     * Empty, like onMove, so sliding after a long press changes nothing.
     */
    @Override
    public void onLongPressedMove(MotionEvent e1, MotionEvent e2, int direction) {
    }

    /**
     * A swipe cancels the press: the highlight is cleared and no code is sent. Returning true
     * reports the swipe as handled.
     */
    @Override
    public boolean onSwipe(MotionEvent e1, MotionEvent e2, int direction) {
        resetKeyboard();
        return true;
    }

    /**
     * Same as onSwipe for a swipe that started as a long press: it clears the highlight and sends
     * nothing.
     */
    @Override
    public boolean onLongPressedSwipe(MotionEvent e1, MotionEvent e2, int direction) {
        resetKeyboard();
        return true;
    }

    /**
     * Sends the code of the key found in onDown, then clears the highlight and vibrates. It
     * depends on onDown having set mTouchedKey during the same gesture.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // The code is the one createKeys gave to this wedge on the page that was current at
        // onDown. For example, wedge 3 on the digit page gives '2'.
        int keyCode = mTouchedKey.getClickCode();
        executeKeyCode(keyCode);

        resetKeyboard();
        // The vibration follows every tap that reaches this point, including one on a key whose
        // code is KEYCODE_NULL and so sends nothing.
        NimbusInputMethod.getInstance().playVibrate();

        return true;
    }

    /**
     * Releasing after a long press sends nothing; it only clears the highlight.
     */
    @Override
    public boolean onLongPressedTapUp(MotionEvent e) {
        resetKeyboard();
        return true;
    }

    /**
     * Hides the highlight through its alpha. The key shape, mTouchedKey and the current page are
     * all left unchanged.
     */
    private void resetKeyboard() {
        mHighlightDrawable.setAlpha(0);
    }

    /**
     * Every load method follows this pattern: it acts only when the page differs from
     * mCurrentKeyboard, and it updates the page value and the image together. This page resolves
     * touches through mNumberKeyList, whose wedges send '.', then the digits '0' to '9' clockwise
     * from the top middle, then '+'.
     */
    public void loadNumberKeyboard() {
        if (mCurrentKeyboard != KEYBOARD_NUMBER) {
            mCurrentKeyboard = KEYBOARD_NUMBER;
            mLetterView.setImageResource(mNumberId);
        }
    }

    /**
     * Pairs with mSymbolKeyList. Clockwise from the top-left wedge it sends a comma, full stop,
     * apostrophe, '#', '?', ';', ')', '_', '(', ':', '!' and '@'.
     */
    public void loadSymbolKeyboard() {
        if (mCurrentKeyboard != KEYBOARD_SYMBOL_P1) {
            mCurrentKeyboard = KEYBOARD_SYMBOL_P1;
            mLetterView.setImageResource(mSymbol1Id);
        }
    }

    /**
     * Pairs with mSymbol2KeyList. Clockwise from the top-left wedge it sends '+', '-', '*', '/', a
     * backslash, '$', '>', '%', '<', '=', '~' and '&'.
     */
    public void loadSymbolKeyboard2() {
        if (mCurrentKeyboard != KEYBOARD_SYMBOL_P2) {
            mCurrentKeyboard = KEYBOARD_SYMBOL_P2;
            mLetterView.setImageResource(mSymbol2Id);
        }
    }

    /**
     * Pairs with mEmojiKeyList, whose wedge i sends KEYCODE_EMOJI_i.
     */
    public void loadEmojiKeyboard() {
        if (mCurrentKeyboard != KEYBOARD_EMOJI_P1) {
            mCurrentKeyboard = KEYBOARD_EMOJI_P1;
            mLetterView.setImageResource(mEmoji1Id);
        }
    }

    /**
     * Pairs with mEmoji2KeyList, whose wedge i sends KEYCODE_EMOJI2_i.
     */
    public void loadEmojiKeyboard2() {
        if (mCurrentKeyboard != KEYBOARD_EMOJI_P2) {
            mCurrentKeyboard = KEYBOARD_EMOJI_P2;
            mLetterView.setImageResource(mEmoji2Id);
        }
    }

    /**
     * Pairs with mEmoji3KeyList, whose wedge i sends KEYCODE_EMOJI3_i.
     */
    public void loadEmojiKeyboard3() {
        if (mCurrentKeyboard != KEYBOARD_EMOJI_P3) {
            mCurrentKeyboard = KEYBOARD_EMOJI_P3;
            mLetterView.setImageResource(mEmoji3Id);
        }
    }

    /**
     * Pairs with mEmoji4KeyList, whose wedge i sends KEYCODE_EMOJI4_i.
     */
    public void loadEmojiKeyboard4() {
        if (mCurrentKeyboard != KEYBOARD_EMOJI_P4) {
            mCurrentKeyboard = KEYBOARD_EMOJI_P4;
            mLetterView.setImageResource(mEmoji4Id);
        }
    }

    /**
     * Pairs with mEmoji5KeyList, whose wedge i sends KEYCODE_EMOJI5_i.
     */
    public void loadEmojiKeyboard5() {
        if (mCurrentKeyboard != KEYBOARD_EMOJI_P5) {
            mCurrentKeyboard = KEYBOARD_EMOJI_P5;
            mLetterView.setImageResource(mEmoji5Id);
        }
    }

    /**
     * Pairs with mEmoji6KeyList. retrieveTouchedKey also uses that list for any page value its
     * switch does not list.
     */
    public void loadEmojiKeyboard6() {
        if (mCurrentKeyboard != KEYBOARD_EMOJI_P6) {
            mCurrentKeyboard = KEYBOARD_EMOJI_P6;
            mLetterView.setImageResource(mEmoji6Id);
        }
    }

    /**
     * Picks the list for the current page, then returns the first key whose region contains the
     * point, or null if none does. The point is in view coordinates, the same space onLayout built
     * the regions in.
     */
    private Key retrieveTouchedKey(float touchX, float touchY) {
        List<Key> currentKeyList = null;
        // A page value that matches none of the eight listed cases, including the starting value 0
        // if it equals none of them, resolves against the sixth emoji list.
        switch (mCurrentKeyboard) {
            case KEYBOARD_NUMBER:
                currentKeyList = mNumberKeyList;
                break;
            case KEYBOARD_SYMBOL_P1:
                currentKeyList = mSymbolKeyList;
                break;
            case KEYBOARD_SYMBOL_P2:
                currentKeyList = mSymbol2KeyList;
                break;
            case KEYBOARD_EMOJI_P1:
                currentKeyList = mEmojiKeyList;
                break;
            case KEYBOARD_EMOJI_P2:
                currentKeyList = mEmoji2KeyList;
                break;
            case KEYBOARD_EMOJI_P3:
                currentKeyList = mEmoji3KeyList;
                break;
            case KEYBOARD_EMOJI_P4:
                currentKeyList = mEmoji4KeyList;
                break;
            case KEYBOARD_EMOJI_P5:
                currentKeyList = mEmoji5KeyList;
                break;
            default:
                currentKeyList = mEmoji6KeyList;
                break;
        }

        Key touchKey = null;

        // Scans in wedge order. If two regions both contain a point on their shared edge, the key
        // with the lower index wins.
        int keyNum = currentKeyList.size();
        for (int i = 0; i < keyNum; i++) {
            if (currentKeyList.get(i).isInTouchableRegion(touchX, touchY)) {
                touchKey = currentKeyList.get(i);
                break;
            }
        }

        return touchKey;
    }

    /**
     * Codes equal to KEYCODE_NULL are dropped. Any other code goes to the input method's
     * handleSymbol, whether it is a character or an emoji constant.
     */
    private void executeKeyCode(int keyCode) {
        if (keyCode != KEYCODE_NULL) {
            NimbusInputMethod.getInstance().handleSymbol(keyCode);
        }
    }

    /**
     * Adds twelve keys to each of the nine lists. The order of the add calls is the wedge order
     * the region builders assume, index 0 at the top-left and the rest clockwise, so moving a line
     * here moves that character to another wedge.
     */
    private void createKeys() {
        // Digit page: '.' on wedge 0, '0' to '9' on wedges 1 to 10, and '+' on wedge 11.
        Key key = new Key();
        key.setClickCode('.');
        mNumberKeyList.add(key);

        key = new Key();
        key.setClickCode('0');
        mNumberKeyList.add(key);

        key = new Key();
        key.setClickCode('1');
        mNumberKeyList.add(key);

        key = new Key();
        key.setClickCode('2');
        mNumberKeyList.add(key);

        key = new Key();
        key.setClickCode('3');
        mNumberKeyList.add(key);

        key = new Key();
        key.setClickCode('4');
        mNumberKeyList.add(key);

        key = new Key();
        key.setClickCode('5');
        mNumberKeyList.add(key);

        key = new Key();
        key.setClickCode('6');
        mNumberKeyList.add(key);

        key = new Key();
        key.setClickCode('7');
        mNumberKeyList.add(key);

        key = new Key();
        key.setClickCode('8');
        mNumberKeyList.add(key);

        key = new Key();
        key.setClickCode('9');
        mNumberKeyList.add(key);

        key = new Key();
        key.setClickCode('+');
        mNumberKeyList.add(key);

        // First punctuation page, starting again at wedge 0 with a comma.
        key = new Key();
        key.setClickCode(',');
        mSymbolKeyList.add(key);

        key = new Key();
        key.setClickCode('.');
        mSymbolKeyList.add(key);

        key = new Key();
        key.setClickCode('\'');
        mSymbolKeyList.add(key);

        key = new Key();
        key.setClickCode('#');
        mSymbolKeyList.add(key);

        key = new Key();
        key.setClickCode('?');
        mSymbolKeyList.add(key);

        key = new Key();
        key.setClickCode(';');
        mSymbolKeyList.add(key);

        key = new Key();
        key.setClickCode(')');
        mSymbolKeyList.add(key);

        key = new Key();
        key.setClickCode('_');
        mSymbolKeyList.add(key);

        key = new Key();
        key.setClickCode('(');
        mSymbolKeyList.add(key);

        key = new Key();
        key.setClickCode(':');
        mSymbolKeyList.add(key);

        key = new Key();
        key.setClickCode('!');
        mSymbolKeyList.add(key);

        key = new Key();
        key.setClickCode('@');
        mSymbolKeyList.add(key);

        // Second punctuation page. Its '+' sits on wedge 0, while on the digit page '+' is on
        // wedge 11.
        key = new Key();
        key.setClickCode('+');
        mSymbol2KeyList.add(key);

        key = new Key();
        key.setClickCode('-');
        mSymbol2KeyList.add(key);

        key = new Key();
        key.setClickCode('*');
        mSymbol2KeyList.add(key);

        key = new Key();
        key.setClickCode('/');
        mSymbol2KeyList.add(key);

        key = new Key();
        key.setClickCode('\\');
        mSymbol2KeyList.add(key);

        key = new Key();
        key.setClickCode('$');
        mSymbol2KeyList.add(key);

        key = new Key();
        key.setClickCode('>');
        mSymbol2KeyList.add(key);

        key = new Key();
        key.setClickCode('%');
        mSymbol2KeyList.add(key);

        key = new Key();
        key.setClickCode('<');
        mSymbol2KeyList.add(key);

        key = new Key();
        key.setClickCode('=');
        mSymbol2KeyList.add(key);

        key = new Key();
        key.setClickCode('~');
        mSymbol2KeyList.add(key);

        key = new Key();
        key.setClickCode('&');
        mSymbol2KeyList.add(key);

        // page 1
        key = new Key();
        // On every emoji page, wedge i gets the constant that ends in _i, so each constant's
        // suffix equals its list index.
        key.setClickCode(KEYCODE_EMOJI_0);
        mEmojiKeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI_1);
        mEmojiKeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI_2);
        mEmojiKeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI_3);
        mEmojiKeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI_4);
        mEmojiKeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI_5);
        mEmojiKeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI_6);
        mEmojiKeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI_7);
        mEmojiKeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI_8);
        mEmojiKeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI_9);
        mEmojiKeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI_10);
        mEmojiKeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI_11);
        mEmojiKeyList.add(key);

        // page 2
        key = new Key();
        // Second emoji page, following the same suffix-to-index rule with the EMOJI2 constants.
        key.setClickCode(KEYCODE_EMOJI2_0);
        mEmoji2KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI2_1);
        mEmoji2KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI2_2);
        mEmoji2KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI2_3);
        mEmoji2KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI2_4);
        mEmoji2KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI2_5);
        mEmoji2KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI2_6);
        mEmoji2KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI2_7);
        mEmoji2KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI2_8);
        mEmoji2KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI2_9);
        mEmoji2KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI2_10);
        mEmoji2KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI2_11);
        mEmoji2KeyList.add(key);

        // page 3
        key = new Key();
        key.setClickCode(KEYCODE_EMOJI3_0);
        mEmoji3KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI3_1);
        mEmoji3KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI3_2);
        mEmoji3KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI3_3);
        mEmoji3KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI3_4);
        mEmoji3KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI3_5);
        mEmoji3KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI3_6);
        mEmoji3KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI3_7);
        mEmoji3KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI3_8);
        mEmoji3KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI3_9);
        mEmoji3KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI3_10);
        mEmoji3KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI3_11);
        mEmoji3KeyList.add(key);

        // page 4
        key = new Key();
        key.setClickCode(KEYCODE_EMOJI4_0);
        mEmoji4KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI4_1);
        mEmoji4KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI4_2);
        mEmoji4KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI4_3);
        mEmoji4KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI4_4);
        mEmoji4KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI4_5);
        mEmoji4KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI4_6);
        mEmoji4KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI4_7);
        mEmoji4KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI4_8);
        mEmoji4KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI4_9);
        mEmoji4KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI4_10);
        mEmoji4KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI4_11);
        mEmoji4KeyList.add(key);

        // page 5
        key = new Key();
        key.setClickCode(KEYCODE_EMOJI5_0);
        mEmoji5KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI5_1);
        mEmoji5KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI5_2);
        mEmoji5KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI5_3);
        mEmoji5KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI5_4);
        mEmoji5KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI5_5);
        mEmoji5KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI5_6);
        mEmoji5KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI5_7);
        mEmoji5KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI5_8);
        mEmoji5KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI5_9);
        mEmoji5KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI5_10);
        mEmoji5KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI5_11);
        mEmoji5KeyList.add(key);

        // page 6
        key = new Key();
        // Sixth emoji page, also used by retrieveTouchedKey for unlisted page values.
        key.setClickCode(KEYCODE_EMOJI6_0);
        mEmoji6KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI6_1);
        mEmoji6KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI6_2);
        mEmoji6KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI6_3);
        mEmoji6KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI6_4);
        mEmoji6KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI6_5);
        mEmoji6KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI6_6);
        mEmoji6KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI6_7);
        mEmoji6KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI6_8);
        mEmoji6KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI6_9);
        mEmoji6KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI6_10);
        mEmoji6KeyList.add(key);

        key = new Key();
        key.setClickCode(KEYCODE_EMOJI6_11);
        mEmoji6KeyList.add(key);
    }

    /**
     * Builds twelve wedge regions for a square screen. Each wedge is a triangle from a stretch of
     * the edge to the view centre. Removing an inset rounded rectangle leaves a band along the
     * edge, which becomes the touch region; removing a slightly larger inset rectangle leaves a
     * thinner band, used as the highlight. In a 300 by 300 view the touch band is 42 px deep at
     * mid-edge and the highlight band 36 px.
     */
    private void createSquareTouchable() {
        // Width and height stay separate for the wedge vertices, but the insets and the corner
        // radius below all come from the width.
        float squareWidth = getWidth(),
                squareHeight = getHeight();
        // Every wedge is a triangle with one vertex here; in a 300 by 300 view that is (150, 150).
        final PointF CENTER = new PointF(squareWidth / 2, squareHeight / 2);
        // Clip for Region.setPath covering the whole view, so each region is the band within the
        // view bounds.
        final Region COVER_REGION = new Region(0, 0, getWidth(), getHeight());
        // Both are inner shapes removed from each wedge: the first yields the touch band, the
        // second the highlight band.
        final Path OPEN_ROUND_RECT_PATH,
                   PARTIAL_OPEN_ROUND_RECT_PATH;

        // The touch inset is the larger of the two, so its rectangle is the smaller one. The touch
        // band is therefore deeper than the highlight band and contains it.
        final float OPEN_SPACE_RATIO = 0.14f,
                    PARTIAL_OPEN_SPACE_RATIO = 0.12f;
        {
            // For width 300 these are partialPadding 36, openPadding 42 and roundRadius 30; both
            // rectangles share that corner radius.
            float partialPadding = squareWidth * PARTIAL_OPEN_SPACE_RATIO,
                    openPadding = squareWidth * OPEN_SPACE_RATIO,
                    roundRadius = squareWidth / 10;

            OPEN_ROUND_RECT_PATH = new Path();
            // Inner edge of the touch band; at 300 px this rectangle spans 42 to 258 on both axes.
            OPEN_ROUND_RECT_PATH.addRoundRect(new RectF(openPadding, openPadding, squareWidth - openPadding, squareHeight - openPadding), roundRadius, roundRadius, Path.Direction.CCW);

            PARTIAL_OPEN_ROUND_RECT_PATH = new Path();
            // Inner edge of the highlight, spanning 36 to 264 at 300 px. It encloses the touch
            // rectangle, so removing it trims the highlight back toward the edge.
            PARTIAL_OPEN_ROUND_RECT_PATH.addRoundRect(new RectF(partialPadding, partialPadding, squareWidth - partialPadding, squareHeight - partialPadding), roundRadius, roundRadius, Path.Direction.CCW);
        }

        // Arrays local to this call. Each slot is built once and its region and shape are handed
        // to the keys.
        final Path[] TOUCH_PATH = new Path[12];
        final Region[] TOUCHABLE_REGION = new Region[12];

        // Wedge index, advanced at the end of each block; it also indexes every key list.
        int keyId = 0;

        {
            // Wedge 0, top-left: (0, 0), (0.34w, 0) and the centre, which is (0, 0), (102, 0),
            // (150, 150) at 300 px. It covers the left end of the top edge; wedge 11 covers the
            // top end of the left edge, and the two meet on the diagonal into the corner.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(0, 0);
            TOUCH_PATH[keyId].lineTo(squareWidth * 0.34f, 0);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            // Removing the inner rectangle leaves only the triangle's edge band. Near this corner
            // the rectangle's rounded corner, centred at (72, 72) with radius 30 at 300 px, lets
            // the band reach along the diagonal to about (50.8, 50.8) instead of (42, 42).
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            // The region is taken now, before the next op, because op changes the path in place;
            // taken later it would match the thinner highlight band instead of the touch band.
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            // Reuses the same path for the highlight by also removing the larger inner rectangle;
            // from here on the path no longer describes the touch area.
            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            // The standard size equals the view size, so the path is drawn unscaled whenever the
            // drawable's bounds match the view.
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // The same region and shape go to wedge 0 of all nine pages. Here it sends '.' on the
            // digit page, a comma on the first punctuation page, '+' on the second, and the _0
            // constant on each emoji page.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            // Moves to the next wedge. The twelve blocks must stay in this clockwise order to
            // match the key order from createKeys.
            keyId++;
        }

        {
            // Wedge 1, top middle: (0.34w, 0), (0.66w, 0) and the centre, which is (102, 0), (198,
            // 0), (150, 150) at 300 px.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(squareWidth * 0.34f, 0);
            TOUCH_PATH[keyId].lineTo(squareWidth * 0.66f, 0);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            // The touch band is the part of the triangle above y = 42 at 300 px: a trapezoid 102
            // to 198 wide at the top edge, narrowing to about 115.4 to 184.6 at y = 42.
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            // After this cut the highlight keeps only the part above y = 36, about 113.5 to 186.5
            // wide along its lower side.
            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 1 sends '0' on the digit page, '.' on the first punctuation page, '-' on the
            // second, and the _1 constant on each emoji page.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 2, top-right: (0.66w, 0), (w, 0) and the centre, which is (198, 0), (300, 0),
            // (150, 150) at 300 px; the mirror of wedge 0 across the vertical centre line.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(squareWidth * 0.66f, 0);
            TOUCH_PATH[keyId].lineTo(squareWidth, 0);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            // Here the rounded corner is centred at (228, 72) at 300 px, so the band reaches along
            // the diagonal to about (249.2, 50.8).
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 2 sends '1' on the digit page, an apostrophe on the first punctuation page and
            // '*' on the second.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 3, right edge top: (w, 0), (w, 0.34h) and the centre, which is (300, 0), (300,
            // 102), (150, 150) at 300 px. It meets wedge 2 on the diagonal into the top-right
            // corner.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(squareWidth, 0);
            TOUCH_PATH[keyId].lineTo(squareWidth, squareHeight * 0.34f);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            // Away from the rounded corner the touch band is x > 258 at 300 px, and after the next
            // cut the highlight is x > 264.
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 3 sends '2', '#' and '/' on the digit and two punctuation pages.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 4, right middle: (w, 0.34h), (w, 0.66h) and the centre; the right-edge
            // counterpart of wedge 1.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(squareWidth, squareHeight * 0.34f);
            TOUCH_PATH[keyId].lineTo(squareWidth, squareHeight * 0.66f);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            // At 300 px the touch band is the strip x > 258, spanning y = 102 to 198 at the right
            // edge; after the next cut the highlight is x > 264.
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 4 sends '3', '?' and a backslash.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 5, right edge bottom: (w, 0.66h), (w, h) and the centre, which is (300, 198),
            // (300, 300), (150, 150) at 300 px.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(squareWidth, squareHeight * 0.66f);
            TOUCH_PATH[keyId].lineTo(squareWidth, squareHeight);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            // The bottom-right rounded corner, centred at (228, 228) at 300 px, lets the band
            // reach the diagonal near (249.2, 249.2).
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 5 sends '4', ';' and '$'.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 6, bottom right: (w, h), (0.66w, h) and the centre. The vertices now run from
            // the corner toward the left, continuing clockwise along the bottom edge.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(squareWidth, squareHeight);
            TOUCH_PATH[keyId].lineTo(squareWidth * 0.66f, squareHeight);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            // Shares the bottom-right diagonal with wedge 5. Away from the corner the touch band
            // is y > 258 and the highlight y > 264 at 300 px.
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 6 sends '5', ')' and '>'.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 7, bottom middle: (0.66w, h), (0.34w, h) and the centre; the bottom
            // counterpart of wedge 1.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(squareWidth * 0.66f, squareHeight);
            TOUCH_PATH[keyId].lineTo(squareWidth * 0.34f, squareHeight);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            // At 300 px the touch trapezoid runs from y = 258 down to the edge, about 115.4 to
            // 184.6 wide at its top and 102 to 198 at the edge.
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 7 sends '6', '_' and '%'.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 8, bottom left: (0.34w, h), (0, h) and the centre, which is (102, 300), (0,
            // 300), (150, 150) at 300 px.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(squareWidth * 0.34f, squareHeight);
            TOUCH_PATH[keyId].lineTo(0, squareHeight);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            // The bottom-left rounded corner is centred at (72, 228) at 300 px; along the diagonal
            // the band reaches about (50.8, 249.2).
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 8 sends '7', '(' and '<'.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 9, left edge bottom: (0, h), (0, 0.66h) and the centre; it shares the
            // bottom-left diagonal with wedge 8.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(0, squareHeight);
            TOUCH_PATH[keyId].lineTo(0, squareHeight * 0.66f);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            // Away from the corner the touch band is x < 42 and the highlight x < 36 at 300 px.
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 9 sends '8', ':' and '='.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 10, left middle: (0, 0.66h), (0, 0.34h) and the centre, which is (0, 198), (0,
            // 102), (150, 150) at 300 px.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(0, squareHeight * 0.66f);
            TOUCH_PATH[keyId].lineTo(0, squareHeight * 0.34f);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            // The touch band is the strip x < 42, about y = 115.4 to 184.6 along its inner side
            // and widening to 102 to 198 at the left edge.
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 10 sends '9', '!' and '~'.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 11, left edge top: (0, 0.34h), (0, 0) and the centre, closing the ring at the
            // top-left corner where wedge 0 begins.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(0, squareHeight * 0.34f);
            TOUCH_PATH[keyId].lineTo(0, 0);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            // Shares the top-left rounded corner, centred at (72, 72) at 300 px, with wedge 0.
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 11 sends '+' on the digit page, and '@' and '&' on the two punctuation pages.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            // After the last block keyId is 12, one past the last slot of the arrays; another
            // wedge would need larger arrays and a thirteenth key in every list.
            keyId++;
        }
    }

    /**
     * Uses the same twelve-wedge scheme as the square builder, but the inner shapes are circles
     * around the view centre, so each band follows a round screen edge. Wedge vertices sit at 0.35
     * and 0.65 of each side instead of 0.34 and 0.66. In a 300 by 300 view the touch band is
     * everything more than 108 px from the centre, and the highlight band everything more than 120
     * px.
     */
    private void createRoundTouchable() {
        float squareWidth = getWidth(),
                squareHeight = getHeight();
        // Centre of both circles and apex of every wedge.
        final PointF CENTER = new PointF(squareWidth / 2, squareHeight / 2);
        // Full-view clip for setPath. The view corners lie outside any circle, so they belong to
        // the corner wedges' regions.
        final Region COVER_REGION = new Region(0, 0, getWidth(), getHeight());
        final Path OPEN_ROUND_RECT_PATH,
                PARTIAL_OPEN_ROUND_RECT_PATH;

        // The touch inset of 0.14 is larger than the highlight inset of 0.1, so the highlight
        // circle is the bigger one and the highlight band lies inside the touch band.
        final float OPEN_SPACE_RATIO = 0.14f,
                    PARTIAL_OPEN_SPACE_RATIO = 0.1f;
        {
            // Both radii come from the width: at 300 px, partialRadius is 150 - 30 = 120 and
            // openRadius is 150 - 42 = 108.
            float partialRadius = squareWidth / 2 - squareWidth * PARTIAL_OPEN_SPACE_RATIO,
                    openRadius = squareWidth / 2 - squareWidth * OPEN_SPACE_RATIO;

            OPEN_ROUND_RECT_PATH = new Path();
            // Inner edge of the touch band: a circle of openRadius around the centre.
            OPEN_ROUND_RECT_PATH.addCircle(CENTER.x, CENTER.y, openRadius, Path.Direction.CCW);

            PARTIAL_OPEN_ROUND_RECT_PATH = new Path();
            // Inner edge of the highlight: a circle of partialRadius that encloses the touch
            // circle.
            PARTIAL_OPEN_ROUND_RECT_PATH.addCircle(CENTER.x, CENTER.y, partialRadius, Path.Direction.CCW);
        }

        // One slot per wedge, as in the square builder.
        final Path[] TOUCH_PATH = new Path[12];
        final Region[] TOUCHABLE_REGION = new Region[12];

        int keyId = 0;

        {
            // Wedge 0, top-left: (0, 0), (0.35w, 0) and the centre, which is (0, 0), (105, 0),
            // (150, 150) at 300 px.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(0, 0);
            TOUCH_PATH[keyId].lineTo(squareWidth * 0.35f, 0);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            // With the 108 px circle removed, the band reaches along the corner diagonal to about
            // (73.6, 73.6), far deeper than at mid-edge, because the circle leaves the view
            // corners uncovered.
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            // Taken before the highlight cut below, because that op changes this same path.
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            // Afterwards only points more than 120 px from the centre remain; along the diagonal
            // that reaches about (65.1, 65.1).
            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // As in every block, one region and one shape serve wedge 0 on all nine pages: '.', a
            // comma, '+', and each emoji page's _0 constant.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 1, top middle: (0.35w, 0), (0.65w, 0) and the centre, which is (105, 0), (195,
            // 0), (150, 150) at 300 px.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(squareWidth * 0.35f, 0);
            TOUCH_PATH[keyId].lineTo(squareWidth * 0.65f, 0);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            // On the vertical centre line the touch band runs from the top edge down to y = 42,
            // where the 108 px circle begins.
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            // On that line the highlight keeps only y < 30, the part outside the 120 px circle.
            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 1 sends '0', '.' and '-'.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 2, top-right: (0.65w, 0), (w, 0) and the centre, the mirror of wedge 0.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(squareWidth * 0.65f, 0);
            TOUCH_PATH[keyId].lineTo(squareWidth, 0);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            // Along the diagonal the touch band reaches about (226.4, 73.6) at 300 px.
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 2 sends '1', an apostrophe and '*'.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 3, right edge top: (w, 0), (w, 0.35h) and the centre, which is (300, 0), (300,
            // 105), (150, 150) at 300 px.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(squareWidth, 0);
            TOUCH_PATH[keyId].lineTo(squareWidth, squareHeight * 0.35f);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            // Like the other corner wedges, this band includes the view corner, which lies well
            // outside the circle.
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 3 sends '2', '#' and '/'.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 4, right middle: (w, 0.35h), (w, 0.65h) and the centre.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(squareWidth, squareHeight * 0.35f);
            TOUCH_PATH[keyId].lineTo(squareWidth, squareHeight * 0.65f);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            // On the horizontal centre line the touch band starts at x = 258 at 300 px, and the
            // highlight at x = 270.
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 4 sends '3', '?' and a backslash.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 5, right edge bottom: (w, 0.65h), (w, h) and the centre, which is (300, 195),
            // (300, 300), (150, 150) at 300 px.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(squareWidth, squareHeight * 0.65f);
            TOUCH_PATH[keyId].lineTo(squareWidth, squareHeight);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            // Meets wedge 6 on the diagonal into the bottom-right corner, where the band reaches
            // in to about (226.4, 226.4).
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 5 sends '4', ';' and '$'.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 6, bottom right: (w, h), (0.65w, h) and the centre.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(squareWidth, squareHeight);
            TOUCH_PATH[keyId].lineTo(squareWidth * 0.65f, squareHeight);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            // Its band covers the bottom-right view corner as far in as the 108 px circle.
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 6 sends '5', ')' and '>'.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 7, bottom middle: (0.65w, h), (0.35w, h) and the centre, which is (195, 300),
            // (105, 300), (150, 150) at 300 px.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(squareWidth * 0.65f, squareHeight);
            TOUCH_PATH[keyId].lineTo(squareWidth * 0.35f, squareHeight);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            // On the centre line the touch band spans y = 258 to 300 and, after the next cut, the
            // highlight y = 270 to 300.
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 7 sends '6', '_' and '%'.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 8, bottom left: (0.35w, h), (0, h) and the centre.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(squareWidth * 0.35f, squareHeight);
            TOUCH_PATH[keyId].lineTo(0, squareHeight);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            // Along its diagonal the band reaches about (73.6, 226.4) at 300 px.
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 8 sends '7', '(' and '<'.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 9, left edge bottom: (0, h), (0, 0.65h) and the centre, which is (0, 300), (0,
            // 195), (150, 150) at 300 px.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(0, squareHeight);
            TOUCH_PATH[keyId].lineTo(0, squareHeight * 0.65f);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 9 sends '8', ':' and '='.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 10, left middle: (0, 0.65h), (0, 0.35h) and the centre.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(0, squareHeight * 0.65f);
            TOUCH_PATH[keyId].lineTo(0, squareHeight * 0.35f);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            // On the centre line the touch band is x < 42 and the highlight x < 30 at 300 px.
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 10 sends '9', '!' and '~'.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 11, left edge top: (0, 0.35h), (0, 0) and the centre, completing the ring back
            // at wedge 0.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(0, squareHeight * 0.35f);
            TOUCH_PATH[keyId].lineTo(0, 0);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 11 sends '+', '@' and '&'.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }
    }

    /**
     * Uses the same wedge layout as the round builder, with vertices at 0.35 and 0.65 of each
     * side, but both inner circles lose their bottom part to a horizontal cut. Removing part of an
     * inner shape enlarges the band, so the bottom wedges get a deeper touch band above a flat
     * edge. In a 300 by 300 view the touch circle has radius 114, flattened at y = 240, and the
     * highlight circle radius 120, flattened at y = 250.
     */
    private void createMoto360Touchable() {
        float squareWidth = getWidth(),
                squareHeight = getHeight();
        // Apex of every wedge and centre of both circles.
        final PointF CENTER = new PointF(squareWidth / 2, squareHeight / 2);
        // Full-view clip for setPath, so the enlarged bottom bands reach down to the bottom edge.
        final Region COVER_REGION = new Region(0, 0, getWidth(), getHeight());
        final Path OPEN_ROUND_RECT_PATH,
                PARTIAL_OPEN_ROUND_RECT_PATH;

        // A touch inset of 0.12 and a highlight inset of 0.1; the smaller highlight inset gives
        // the bigger circle, as in the round builder.
        final float OPEN_SPACE_RATIO = 0.12f,
                PARTIAL_OPEN_SPACE_RATIO = 0.1f;
        {
            // Both radii come from the width only: at 300 px, partialRadius is 150 - 30 = 120 and
            // openRadius is 150 - 36 = 114.
            float partialRadius = squareWidth / 2 - squareWidth * PARTIAL_OPEN_SPACE_RATIO,
                    openRadius = squareWidth / 2 - squareWidth * OPEN_SPACE_RATIO;

            OPEN_ROUND_RECT_PATH = new Path();
            // Inner edge of the touch band before the cut; it reaches down to y = 264 at 300 px.
            OPEN_ROUND_RECT_PATH.addCircle(CENTER.x, CENTER.y, openRadius, Path.Direction.CCW);

            /*
             * Because of the shape of Moto360, and also to simplify the design, we
             *     just cut off the bottom of the circle.
             */
            Path cutOffBottomRect = new Path();
            // The rectangle runs from 4/5 of the height to the bottom, y = 240 to 300 at 300 px.
            // Removing it flattens the circle at y = 240, leaving a straight edge from about x =
            // 80 to 220.
            cutOffBottomRect.addRect(0, squareHeight * 4 / 5, squareWidth, squareHeight, Path.Direction.CCW);
            // The inner shape now has a flat bottom, so the touch band in the bottom wedges starts
            // at y = 240 instead of y = 264.
            OPEN_ROUND_RECT_PATH.op(cutOffBottomRect, Path.Op.DIFFERENCE);

            PARTIAL_OPEN_ROUND_RECT_PATH = new Path();
            // Inner edge of the highlight: a 120 px circle at 300 px, reaching y = 270 before its
            // cut.
            PARTIAL_OPEN_ROUND_RECT_PATH.addCircle(CENTER.x, CENTER.y, partialRadius, Path.Direction.CCW);
            Path partialCutOffBottomRect = new Path();
            // Cut from 5/6 of the height, y = 250 at 300 px; the highlight's flat edge there spans
            // about x = 83.7 to 216.3.
            partialCutOffBottomRect.addRect(0, squareHeight * 5 / 6, squareWidth, squareHeight, Path.Direction.CCW);
            // Because 5/6 of the height lies below 4/5, the highlight's flat edge sits 10 px below
            // the touch one at 300 px, so the highlight stays inside the touch band.
            PARTIAL_OPEN_ROUND_RECT_PATH.op(partialCutOffBottomRect, Path.Op.DIFFERENCE);
        }

        // One slot per wedge, as in the other builders.
        final Path[] TOUCH_PATH = new Path[12];
        final Region[] TOUCHABLE_REGION = new Region[12];

        int keyId = 0;

        {
            // Wedge 0, top-left: (0, 0), (0.35w, 0) and the centre. The bottom cut does not reach
            // this wedge, so it matches the round layout except for the 114 px radius.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(0, 0);
            TOUCH_PATH[keyId].lineTo(squareWidth * 0.35f, 0);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            // Along the diagonal the touch band reaches about (69.4, 69.4) at 300 px.
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            // Captured before the highlight cut that follows, because that cut edits this path in
            // place.
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            // The highlight keeps only points more than 120 px from the centre, reaching about
            // (65.1, 65.1) on the diagonal.
            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 0 sends '.', a comma, '+', and each emoji page's _0 constant.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 1, top middle: (0.35w, 0), (0.65w, 0) and the centre.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(squareWidth * 0.35f, 0);
            TOUCH_PATH[keyId].lineTo(squareWidth * 0.65f, 0);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            // At 300 px the touch band reaches down to y = 36 on the centre line, and after the
            // next cut the highlight reaches y = 30.
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 1 sends '0', '.' and '-'.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 2, top-right: (0.65w, 0), (w, 0) and the centre.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(squareWidth * 0.65f, 0);
            TOUCH_PATH[keyId].lineTo(squareWidth, 0);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            // Along its diagonal the band ends near (230.6, 69.4) at 300 px.
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 2 sends '1', an apostrophe and '*'.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 3, right edge top: (w, 0), (w, 0.35h) and the centre, which is (300, 0), (300,
            // 105), (150, 150) at 300 px.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(squareWidth, 0);
            TOUCH_PATH[keyId].lineTo(squareWidth, squareHeight * 0.35f);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 3 sends '2', '#' and '/'.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 4, right middle: (w, 0.35h), (w, 0.65h) and the centre, which is (300, 105),
            // (300, 195), (150, 150) at 300 px.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(squareWidth, squareHeight * 0.35f);
            TOUCH_PATH[keyId].lineTo(squareWidth, squareHeight * 0.65f);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            // On the centre line the touch band starts at x = 264 and the highlight at x = 270 at
            // 300 px; the bottom cut lies below this wedge.
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 4 sends '3', '?' and a backslash.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 5, right edge bottom: (w, 0.65h), (w, h) and the centre, which is (300, 195),
            // (300, 300), (150, 150) at 300 px.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(squareWidth, squareHeight * 0.65f);
            TOUCH_PATH[keyId].lineTo(squareWidth, squareHeight);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            // The flat edge ends near x = 220, left of this wedge, so its band follows the circle
            // alone; along the diagonal it reaches about (230.6, 230.6).
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 5 sends '4', ';' and '$'.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 6, bottom right: (w, h), (0.65w, h) and the centre, which is (300, 300), (195,
            // 300), (150, 150) at 300 px.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(squareWidth, squareHeight);
            TOUCH_PATH[keyId].lineTo(squareWidth * 0.65f, squareHeight);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            // At y = 240 this wedge spans about x = 177 to 240. Up to x = 220 its inner edge is
            // the flat cut, and beyond that it is the circle.
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 6 sends '5', ')' and '>'.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 7, bottom middle: (0.65w, h), (0.35w, h) and the centre.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(squareWidth * 0.65f, squareHeight);
            TOUCH_PATH[keyId].lineTo(squareWidth * 0.35f, squareHeight);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            // This wedge lies wholly under the flat edge. At 300 px its touch band is the
            // trapezoid from y = 240, about 123 to 177 wide, down to the bottom edge, 105 to 195
            // wide.
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            // The highlight keeps only y > 250, where the wedge is 120 to 180 wide.
            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 7 sends '6', '_' and '%'.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 8, bottom left: (0.35w, h), (0, h) and the centre.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(squareWidth * 0.35f, squareHeight);
            TOUCH_PATH[keyId].lineTo(0, squareHeight);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            // Mirror of wedge 6: at y = 240 it spans about x = 60 to 123, with the flat cut as its
            // inner edge from about x = 80 to 123 and the circle left of 80.
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 8 sends '7', '(' and '<'.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 9, left edge bottom: (0, h), (0, 0.65h) and the centre. Like wedge 5 it lies
            // beyond the ends of the flat edge, so only the circles shape its band.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(0, squareHeight);
            TOUCH_PATH[keyId].lineTo(0, squareHeight * 0.65f);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 9 sends '8', ':' and '='.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 10, left middle: (0, 0.65h), (0, 0.35h) and the centre.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(0, squareHeight * 0.65f);
            TOUCH_PATH[keyId].lineTo(0, squareHeight * 0.35f);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            // On the centre line the touch band is x < 36 and the highlight x < 30 at 300 px.
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 10 sends '9', '!' and '~'.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            keyId++;
        }

        {
            // Wedge 11, left edge top: (0, 0.35h), (0, 0) and the centre, closing the ring at
            // wedge 0.
            TOUCH_PATH[keyId] = new Path();
            TOUCH_PATH[keyId].moveTo(0, squareHeight * 0.35f);
            TOUCH_PATH[keyId].lineTo(0, 0);
            TOUCH_PATH[keyId].lineTo(CENTER.x, CENTER.y);
            TOUCH_PATH[keyId].close();
            TOUCH_PATH[keyId].op(OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            TOUCHABLE_REGION[keyId] = new Region();
            TOUCHABLE_REGION[keyId].setPath(TOUCH_PATH[keyId], COVER_REGION);

            TOUCH_PATH[keyId].op(PARTIAL_OPEN_ROUND_RECT_PATH, Path.Op.DIFFERENCE);
            PathShape highlightShape = new PathShape(TOUCH_PATH[keyId], squareWidth, squareHeight);

            // Wedge 11 sends '+', '@' and '&'.
            mNumberKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbolKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mSymbol2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmojiKeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji2KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji3KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji4KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji5KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);
            mEmoji6KeyList.get(keyId)
                    .setTouchableRegion(TOUCHABLE_REGION[keyId])
                    .setHighlightShape(highlightShape);

            // keyId reaches 12 here, one past the last slot of the wedge arrays.
            keyId++;
        }
    }
}
