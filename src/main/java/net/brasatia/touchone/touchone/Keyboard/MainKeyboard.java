/*
 * Draws an eight-key text keyboard whose keys are wedges around the view's centre, and turns taps,
 * swipes and long presses on those wedges into characters sent to the input method singleton. The
 * constructor reads theme attributes, sets a two-layer background whose top layer is the key
 * highlight, fills the lowercase and uppercase key lists and adds a full-size image view for the
 * letter artwork. onLayout then builds each wedge's touch region and highlight outline for the
 * square, round or flat-bottomed round screen shape. Touch events go to the gesture detector,
 * whose callbacks act on the key that onDown found, so onDown must come first. After a character
 * is sent, autoKeyboard picks the lowercase or shifted layout, and resetKeyboard hides the
 * highlight and detaches the expandable view.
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
import net.brasatia.touchone.touchone.Expandable.AbstractExpandable;
import net.brasatia.touchone.touchone.Expandable.ExpandableViewEng;
import net.brasatia.touchone.touchone.Expandable.ExpandableViewFre;
import net.brasatia.touchone.touchone.Expandable.ExpandableViewGer;
import net.brasatia.touchone.touchone.Expandable.ExpandableViewIta;
import net.brasatia.touchone.touchone.Expandable.ExpandableViewPor;
import net.brasatia.touchone.touchone.Expandable.ExpandableViewSpa;
import net.brasatia.touchone.touchone.MultiLanguage.LanguageManager;
import net.brasatia.touchone.touchone.NimbusInputMethod;
import net.brasatia.touchone.touchone.R;

/**
 * Acts as its own gesture listener and as the language-switch listener, so the detector's
 * callbacks and onLanguageChange all share the fields below.
 */
public class MainKeyboard extends ViewGroup implements CocoGestureDetector.OnGestureListener, IKeyCode, LanguageManager.OnLanguageSwitchListener {
    /**
     * Lowercase keys, in ID order 0 to 7; the layout builders reach a key by list index, so the
     * index must stay equal to the key's wedge position.
     */
    private List<Key> mMainKeyList = new ArrayList<Key>();
    /**
     * Uppercase keys in the same order as mMainKeyList; each index gets the same region and
     * highlight object as the lowercase key at that index.
     */
    private List<Key> mCapitalKeyList = new ArrayList<Key>();
    /**
     * Only KEYBOARD_MAIN selects mMainKeyList in retrieveTouchedKey. Every other value, including
     * KEYBOARD_SHIFT and KEYBOARD_CAPON, selects the capital list.
     */
    private int mCurrentKeyboard = 0;

    /**
     * One of the ConfigManager screen-shape constants; onLayout picks the region builder from it,
     * and any other value builds no regions at all.
     */
    private int mScreenShape;
    private int mKeyboardBgId;
    private int mLowercaseId;
    private int mUppercaseId;
    private int mCaponId;

    /**
     * Receives every touch event from onTouchEvent and calls back into the On* methods below.
     */
    private final CocoGestureDetector mGestureDetector;
    /**
     * Key hit by the latest onDown, or null when the touch missed every region; the tap, swipe and
     * long-press callbacks read it without a null check because the detector gets false from
     * onDown in that case.
     */
    private Key mTouchedKey = null;

    /**
     * Full-size image above the background that shows the lowercase, uppercase or caps-on letter
     * artwork for the current mCurrentKeyboard.
     */
    private ImageView mLetterView = null;
    /**
     * Top layer of the background; onDown gives it the touched key's outline and makes it opaque,
     * and resetKeyboard makes it transparent again.
     */
    private ShapeDrawable mHighlightDrawable = new ShapeDrawable();
    /**
     * Popup for long presses, chosen by onLanguageChange; while it is null, a long press only
     * vibrates and a long-press swipe sends nothing.
     */
    private AbstractExpandable mExpandableView = null;

    /**
     * Builds everything that does not depend on size; touch regions are only made later in
     * onLayout, once the view has a width and height.
     */
    public MainKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Clears the flag that lets a ViewGroup skip drawing itself, so the layered background
        // with the highlight gets drawn.
        setWillNotDraw(false);
        // Attribute order here fixes the indices read below: 0 shape, 1 background, 2 lowercase, 3
        // uppercase, 4 caps-on. When the theme leaves an attribute unset, the round-screen
        // resources are used, and the shape defaults to round.
        TypedArray typedArray =
                getContext().getTheme().obtainStyledAttributes(new int[] {R.attr.screen_shape, R.attr.main_keyboard_bg, R.attr.main_lowercase, R.attr.main_uppercase, R.attr.main_capon});
        // getInt and getResourceId return their second argument when the attribute is missing from
        // the theme.
        mScreenShape = typedArray.getInt(0, ConfigManager.SCREEN_SHAPE_ROUND);
        mKeyboardBgId = typedArray.getResourceId(1, R.drawable.main_keyboard_bg_round);
        mLowercaseId = typedArray.getResourceId(2, R.drawable.main_lowercase_round);
        mUppercaseId = typedArray.getResourceId(3, R.drawable.main_uppercase_round);
        mCaponId = typedArray.getResourceId(4, R.drawable.main_cap_round);
        typedArray.recycle();

        // Only the colour is set here; the highlight gets a shape in onDown, and alpha 0 keeps it
        // invisible until then.
        mHighlightDrawable.getPaint().setColor(ContextCompat.getColor(context, R.color.key_highlight));
        mHighlightDrawable.setAlpha(0);

        // Layer 0 is the keyboard image and layer 1 the highlight, so the highlight is painted on
        // top of the keyboard image.
        Drawable[] drawables = new Drawable[2];
        drawables[0] = context.getDrawable(mKeyboardBgId);
        drawables[1] = mHighlightDrawable;
        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        setBackground(layerDrawable);


        // Passing this makes the keyboard the detector's listener; the long-press delay comes from
        // the shared configuration and is set only once, here.
        mGestureDetector = new CocoGestureDetector(context, this);
        mGestureDetector.setLongPressInterval(ConfigManager.getInstance().getPressDelayInterval());

        // The letter image is a child view, so it draws above the background and its highlight.
        mLetterView = new ImageView(context);
        mLetterView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(mLetterView);

        // Keys are created before any layout so that onLayout can attach regions to list indices 0
        // to 7.
        createKeys();
    }

    /**
     * Wedge sizes are fractions of the view size, so regions are rebuilt only when the bounds
     * changed; a layout pass with unchanged bounds keeps the old regions.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (!changed) return;
        // Because this method lays out only the letter view, any other child must be given its
        // bounds by whoever adds it, as onLongPressed does.
        mLetterView.layout(0, 0, getWidth(), getHeight());

        // The Moto360 shape is a round screen with a flat bottom.
        switch (mScreenShape) {
            case ConfigManager.SCREEN_SHAPE_SQUARE:
                createSquareTouchable();
                break;
            case ConfigManager.SCREEN_SHAPE_ROUND:
                createRoundTouchable();
                break;
            case ConfigManager.SCREEN_SHAPE_MOTO360:
                createMoto360Touchable();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }

    /**
     * Picks the key under the finger from the current layout and shows its highlight; returning
     * false when no key is hit tells the detector not to follow this gesture.
     */
    @Override
    public boolean onDown(MotionEvent event) {
        mTouchedKey = retrieveTouchedKey(event.getX(), event.getY());
        if (mTouchedKey == null) {
            return false;
        }
        // Both key lists share one PathShape per wedge, so the highlight looks the same in every
        // case layout.
        mHighlightDrawable.setShape(mTouchedKey.getHighlightShape());
        mHighlightDrawable.setAlpha(255);
        return true;
    }

    /**
     * Shows the expandable view for the held key, in upper case when the shifted or caps-on layout
     * is active, then vibrates whether or not a view was shown.
     */
    @Override
    public void onLongPressed(MotionEvent event) {
        if (mExpandableView != null) {
            // It is added as the last child, so it draws above the letter image.
            addView(mExpandableView);
            // Needed here because onLayout returns early when the keyboard's own bounds did not
            // change and would leave this child without bounds.
            mExpandableView.layout(0, 0, getWidth(), getHeight());
            // Both the shifted (KEYBOARD_SHIFT) and caps-on (KEYBOARD_CAPON) states count as
            // uppercase for the expanded view.
            boolean isUpper = mCurrentKeyboard == KEYBOARD_SHIFT || mCurrentKeyboard == KEYBOARD_CAPON;
            // The key ID (0 to 7, set in createKeys) tells the expandable view which key's extra
            // characters to show.
            mExpandableView.show(mTouchedKey.getID(), isUpper);
        }
        NimbusInputMethod.getInstance().playVibrate();
    }

    @Override
    public void onMove(MotionEvent e1, MotionEvent e2, int direction) {
        // do nothing
    }

    /**
     * After a long press, finger movement is passed on to the expandable view as a raw touch event
     * so it can track the selection itself.
     */
    @Override
    public void onLongPressedMove(MotionEvent e1, MotionEvent e2, int direction) {
        if (mExpandableView != null) {
            mExpandableView.dispatchTouchEvent(e2);
        }
    }

    /**
     * Sends the character assigned to the held key for the swipe direction the detector reports,
     * then clears the highlight.
     */
    @Override
    public boolean onSwipe(MotionEvent e1, MotionEvent e2, int direction) {
        // The direction goes straight to the key's swipe list; the code that comes back is
        // filtered against KEYCODE_NULL in executeKeyCode.
        int keyCode = mTouchedKey.getSwipeCode(direction);
        executeKeyCode(keyCode);
        resetKeyboard();
        return true;
    }

    /**
     * Ends a long press with a swipe: the character the expandable view has selected is sent, and
     * the view is removed in any case.
     */
    @Override
    public boolean onLongPressedSwipe(MotionEvent e1, MotionEvent e2, int direction) {
        if (mExpandableView != null) {
            executeKeyCode(mExpandableView.getSelectedKeyCode());
        }
        resetKeyboard();
        return true;
    }

    /**
     * A tap vibrates and sends the key's click code through handleKey, while swipes and long-press
     * selections go through handleLetter.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        NimbusInputMethod.getInstance().playVibrate();
        int keyCode = mTouchedKey.getClickCode();
        // The int code is narrowed to a char, so only values that fit in 16 bits survive
        // unchanged.
        NimbusInputMethod.getInstance().handleKey((char) keyCode);
        // Runs after the character is handled so the case decision sees the updated input state.
        autoKeyboard();
        resetKeyboard();
        return true;
    }

    /**
     * Lifting the finger after a long press without swiping sends nothing; it only hides the
     * highlight and the popup.
     */
    @Override
    public boolean onLongPressedTapUp(MotionEvent event) {
        resetKeyboard();
        return true;
    }

    /**
     * Hides the highlight by making it transparent and detaches the expandable view; public so
     * other code can clear a gesture too.
     */
    public void resetKeyboard() {
        mHighlightDrawable.setAlpha(0);
        removeView(mExpandableView);
    }

    /**
     * Walks the list for the current layout in order and returns the first key whose region holds
     * the point, so where regions overlap the lower index wins.
     */
    private Key retrieveTouchedKey(float touchX, float touchY) {
        List<Key> currentKeyList;
        // Only KEYBOARD_MAIN uses the lowercase list; shifted and caps-on both use mCapitalKeyList
        // because they share one set of letters.
        if (mCurrentKeyboard == KEYBOARD_MAIN) {
            currentKeyList = mMainKeyList;
        } else {
            currentKeyList = mCapitalKeyList;
        }

        for (int i = 0, n = currentKeyList.size(); i < n; i++) {
            if (currentKeyList.get(i).isInTouchableRegion(touchX, touchY)) {
                return currentKeyList.get(i);
            }
        }

        // Null means the touch is outside every wedge, for example in the central area cut away by
        // the layout builders.
        return null;
    }

    /**
     * Chooses the layout after each sent character; nothing changes while the case status is
     * CASE_UPPERCASE, so caps-on stays until something else changes the status.
     */
    public void autoKeyboard() {
        // if current case is fixed, keep the current keyboard
        if (NimbusInputMethod.getInstance().getCaseStatus() == CASE_UPPERCASE) return;

        // While a prediction is active, the lowercase layout is shown but the case status is left
        // as it is.
        if (NimbusInputMethod.getInstance().isInPrediction()) {
            loadMainKeyboard();
        } else if (NimbusInputMethod.getInstance().shouldSwitchToShift()) {
            loadShiftedKeyboard();
            NimbusInputMethod.getInstance().setCaseStatus(CASE_FIRST_UPPER);
        } else {
            loadMainKeyboard();
            NimbusInputMethod.getInstance().setCaseStatus(CASE_LOWERCASE);
        }
    }

    /**
     * Each load method returns early when its layout is already current, which avoids setting the
     * same image again.
     */
    public void loadMainKeyboard() {
        if (mCurrentKeyboard == KEYBOARD_MAIN) return;
        mCurrentKeyboard = KEYBOARD_MAIN;
        mLetterView.setImageResource(mLowercaseId);
    }

    public void loadShiftedKeyboard() {
        if (mCurrentKeyboard == KEYBOARD_SHIFT) return;
        mCurrentKeyboard = KEYBOARD_SHIFT;
        mLetterView.setImageResource(mUppercaseId);
    }

    public void loadCaponKeyboard() {
        if (mCurrentKeyboard == KEYBOARD_CAPON) return;
        mCurrentKeyboard = KEYBOARD_CAPON;
        mLetterView.setImageResource(mCaponId);
    }

    /**
     * Swipe and long-press results pass through here; KEYCODE_NULL means no character is sent and
     * the layout is not updated.
     */
    private void executeKeyCode(int keyCode) {
        if (keyCode == KEYCODE_NULL) return;

        // Narrowed to char like the tap code, but sent through handleLetter rather than handleKey.
        NimbusInputMethod.getInstance().handleLetter((char) keyCode);
        autoKeyboard();
    }

    /**
     * Builds both key lists with matching IDs 0 to 7; each key gets a twelve-entry swipe list,
     * looked up by swipe direction in onSwipe, and a click code for taps.
     */
    private void createKeys() {
        // lowercase
        Key key = new Key();
        // Every swipe list has twelve entries; the same character may fill neighbouring slots so
        // that nearby swipe directions give the same letter.
        key.setSwipeCodeList(new int[]{'a', 'b', 'b', 'c', 'c', '\0', '\0', '\0', '\0', '\0', '\0', 'a', }).
                setClickCode('a').setID(0);
        mMainKeyList.add(key);

        key = new Key();
        key.setSwipeCodeList(new int[]{'e', '\0', 'f', 'f', '\0', '\0', '\0', '\0', '\0', 'd', 'd', '\0', }).
                setClickCode('d').setID(1);
        mMainKeyList.add(key);

        key = new Key();
        key.setSwipeCodeList(new int[]{'i', 'i', '\0', '\0', '\0', '\0', '\0', '\0', 'g', 'g', 'h', 'h', }).
                setClickCode('i').setID(2);
        mMainKeyList.add(key);

        key = new Key();
        key.setSwipeCodeList(new int[]{'o', '\0', '\0', '\0', '\0', '\0', 'm', 'm', '\0', 'n', '\0', 'o', }).
                setClickCode('m').setID(3);
        mMainKeyList.add(key);

        key = new Key();
        key.setSwipeCodeList(new int[]{'\0', '\0', '\0', '\0', '\0', 'z', 'z', 'y', 'x', 'w', 'w', 'w', }).
                setClickCode('w').setID(4);
        mMainKeyList.add(key);

        key = new Key();
        key.setSwipeCodeList(new int[]{'\0', '\0', '\0', 'v', 'v', '\0', 'u', '\0', 't', 't', '\0', '\0', }).
                setClickCode('t').setID(5);
        mMainKeyList.add(key);

        key = new Key();
        key.setSwipeCodeList(new int[]{'\0', '\0', 's', 's', 'r', 'q', 'p', 'p', '\0', '\0', '\0', '\0', }).
                setClickCode('r').setID(6);
        mMainKeyList.add(key);

        key = new Key();
        key.setSwipeCodeList(new int[]{'l', 'l', '\0', 'k', '\0', 'j', 'j', '\0', '\0', '\0', '\0', '\0', }).
                setClickCode('j').setID(7);
        mMainKeyList.add(key);

        // uppercase
        key = new Key();
        // The uppercase keys copy the lowercase tables slot for slot with capital letters, so both
        // layouts react to the same gestures in the same way.
        key.setSwipeCodeList(new int[]{'A', 'B', 'B', 'C', 'C', '\0', '\0', '\0', '\0', '\0', '\0', 'A', }).
                setClickCode('A').setID(0);
        mCapitalKeyList.add(key);

        key = new Key();
        key.setSwipeCodeList(new int[]{'E', '\0', 'F', 'F', '\0', '\0', '\0', '\0', '\0', 'D', 'D', '\0', }).
                setClickCode('D').setID(1);
        mCapitalKeyList.add(key);

        key = new Key();
        key.setSwipeCodeList(new int[]{'I', 'I', '\0', '\0', '\0', '\0', '\0', '\0', 'G', 'G', 'H', 'H', }).
                setClickCode('I').setID(2);
        mCapitalKeyList.add(key);

        key = new Key();
        key.setSwipeCodeList(new int[]{'O', '\0', '\0', '\0', '\0', '\0', 'M', 'M', '\0', 'N', '\0', 'O', }).
                setClickCode('M').setID(3);
        mCapitalKeyList.add(key);

        key = new Key();
        key.setSwipeCodeList(new int[]{'\0', '\0', '\0', '\0', '\0', 'Z', 'Z', 'Y', 'X', 'W', 'W', 'W', }).
                setClickCode('W').setID(4);
        mCapitalKeyList.add(key);

        key = new Key();
        key.setSwipeCodeList(new int[]{'\0', '\0', '\0', 'V', 'V', '\0', 'U', '\0', 'T', 'T', '\0', '\0', }).
                setClickCode('T').setID(5);
        mCapitalKeyList.add(key);

        key = new Key();
        key.setSwipeCodeList(new int[]{'\0', '\0', 'S', 'S', 'R', 'Q', 'P', 'P', '\0', '\0', '\0', '\0', }).
                setClickCode('R').setID(6);
        mCapitalKeyList.add(key);

        key = new Key();
        key.setSwipeCodeList(new int[]{'L', 'L', '\0', 'K', '\0', 'J', 'J', '\0', '\0', '\0', '\0', '\0', }).
                setClickCode('J').setID(7);
        mCapitalKeyList.add(key);
    }

    /**
     * Builds eight wedges from the view's centre to its edges, cuts a rounded square out of the
     * middle, and gives each key the result as its touch region and a slightly thinner band as its
     * highlight.
     */
    private void createSquareTouchable() {
        float width = getWidth();
        float height = getHeight();
        PointF centerPoint = new PointF(width / 2f, height / 2f);
        Region cover = new Region(0, 0, getWidth(), getHeight());

        // 8 keys separated by a square
        Path touchableDiffPath = new Path();
        // For a width of 400 the cut-out is the rectangle 56 to 344 with a corner radius of 40.
        float padding = width * 0.14f;
        float round = width / 10f;
        RectF rect = new RectF(padding, padding, width - padding, height - padding);
        touchableDiffPath.addRoundRect(rect, round, round, Path.Direction.CCW);

        Path highlightDiffPath = new Path();
        // The highlight cut-out uses 12 percent, so for width 400 it spans 48 to 352 and the
        // highlight band is 8 pixels narrower than the touch area on each side.
        padding = width * 0.12f;
        rect = new RectF(padding, padding, width - padding, height - padding);
        highlightDiffPath.addRoundRect(rect, round, round, Path.Direction.CCW);

        // Wedge edges fall at 30 and 70 percent of each side; for width 400 these are 120 and 280,
        // with the centre at 200.
        float keyWidth = 0.3f;
        float second = 0.7f;
        Path tempPath = new Path();
        Region touchableRegion = null;
        PathShape pathShape = null;

        // top-left
        tempPath.moveTo(0f, 0f);
        tempPath.lineTo(keyWidth * width, 0f);
        tempPath.lineTo(centerPoint.x, centerPoint.y);
        tempPath.lineTo(0f, keyWidth * height);
        tempPath.close();
        // Removing the central square first gives the touch area; tempPath now holds the outer
        // band of this wedge.
        tempPath.op(touchableDiffPath, Path.Op.DIFFERENCE);
        touchableRegion = new Region();
        // The region is clipped to the view bounds and must be taken before the next step, because
        // the next op changes tempPath in place.
        touchableRegion.setPath(tempPath, cover);
        // Removing the larger highlight cut-out from the band leaves the thinner highlight
        // outline.
        tempPath.op(highlightDiffPath, Path.Op.DIFFERENCE);
        // The standard size equals the view size, so the path keeps its pixel coordinates when the
        // highlight layer fills the view.
        pathShape = new PathShape(tempPath, width, height);
        // The same region and shape objects go to both key lists, so the lowercase and uppercase
        // keys at one index always match.
        mMainKeyList.get(0).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);
        mCapitalKeyList.get(0).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);

        // top
        tempPath = new Path();
        tempPath.moveTo(keyWidth * width, 0f);
        tempPath.lineTo(second * width, 0f);
        tempPath.lineTo(centerPoint.x, centerPoint.y);
        tempPath.close();
        tempPath.op(touchableDiffPath, Path.Op.DIFFERENCE);
        touchableRegion = new Region();
        touchableRegion.setPath(tempPath, cover);
        tempPath.op(highlightDiffPath, Path.Op.DIFFERENCE);
        pathShape = new PathShape(tempPath, width, height);
        mMainKeyList.get(1).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);
        mCapitalKeyList.get(1).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);

        // top-right
        tempPath = new Path();
        tempPath.moveTo(second * width, 0f);
        tempPath.lineTo(width, 0f);
        tempPath.lineTo(width, keyWidth * height);
        tempPath.lineTo(centerPoint.x, centerPoint.y);
        tempPath.close();
        tempPath.op(touchableDiffPath, Path.Op.DIFFERENCE);
        touchableRegion = new Region();
        touchableRegion.setPath(tempPath, cover);
        tempPath.op(highlightDiffPath, Path.Op.DIFFERENCE);
        pathShape = new PathShape(tempPath, width, height);
        mMainKeyList.get(2).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);
        mCapitalKeyList.get(2).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);

        // right
        tempPath = new Path();
        tempPath.moveTo(width, keyWidth * height);
        tempPath.lineTo(width, second * height);
        tempPath.lineTo(centerPoint.x, centerPoint.y);
        tempPath.close();
        tempPath.op(touchableDiffPath, Path.Op.DIFFERENCE);
        touchableRegion = new Region();
        touchableRegion.setPath(tempPath, cover);
        tempPath.op(highlightDiffPath, Path.Op.DIFFERENCE);
        pathShape = new PathShape(tempPath, width, height);
        mMainKeyList.get(3).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);
        mCapitalKeyList.get(3).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);

        // bottom-right
        tempPath = new Path();
        tempPath.moveTo(width, second * height);
        tempPath.lineTo(width, height);
        tempPath.lineTo(second * width, height);
        tempPath.lineTo(centerPoint.x, centerPoint.y);
        tempPath.close();
        tempPath.op(touchableDiffPath, Path.Op.DIFFERENCE);
        touchableRegion = new Region();
        touchableRegion.setPath(tempPath, cover);
        tempPath.op(highlightDiffPath, Path.Op.DIFFERENCE);
        pathShape = new PathShape(tempPath, width, height);
        mMainKeyList.get(4).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);
        mCapitalKeyList.get(4).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);

        // bottom
        tempPath = new Path();
        tempPath.moveTo(second * width, height);
        tempPath.lineTo(keyWidth * width, height);
        tempPath.lineTo(centerPoint.x, centerPoint.y);
        tempPath.close();
        tempPath.op(touchableDiffPath, Path.Op.DIFFERENCE);
        touchableRegion = new Region();
        touchableRegion.setPath(tempPath, cover);
        tempPath.op(highlightDiffPath, Path.Op.DIFFERENCE);
        pathShape = new PathShape(tempPath, width, height);
        mMainKeyList.get(5).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);
        mCapitalKeyList.get(5).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);

        // bottom-left
        tempPath = new Path();
        tempPath.moveTo(keyWidth * width, height);
        tempPath.lineTo(0f, height);
        tempPath.lineTo(0f, second * height);
        tempPath.lineTo(centerPoint.x, centerPoint.y);
        tempPath.close();
        tempPath.op(touchableDiffPath, Path.Op.DIFFERENCE);
        touchableRegion = new Region();
        touchableRegion.setPath(tempPath, cover);
        tempPath.op(highlightDiffPath, Path.Op.DIFFERENCE);
        pathShape = new PathShape(tempPath, width, height);
        mMainKeyList.get(6).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);
        mCapitalKeyList.get(6).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);

        // left
        tempPath = new Path();
        tempPath.moveTo(0f, keyWidth * height);
        tempPath.lineTo(0f, second * height);
        tempPath.lineTo(centerPoint.x, centerPoint.y);
        tempPath.close();
        tempPath.op(touchableDiffPath, Path.Op.DIFFERENCE);
        touchableRegion = new Region();
        touchableRegion.setPath(tempPath, cover);
        tempPath.op(highlightDiffPath, Path.Op.DIFFERENCE);
        pathShape = new PathShape(tempPath, width, height);
        mMainKeyList.get(7).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);
        mCapitalKeyList.get(7).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);
    }

    /**
     * Same eight wedges as the square builder, but the centre is cut away by circles, giving
     * ring-shaped keys.
     */
    private void createRoundTouchable() {
        float width = getWidth();
        float height = getHeight();
        PointF centerPoint = new PointF(width / 2f, height / 2f);
        Region cover = new Region(0, 0, getWidth(), getHeight());

        // 8 keys separated by a circle
        Path touchableDiffPath = new Path();
        // For width 400 the touch cut-out circle has radius 200 minus 56, which is 144.
        float padding = width * 0.14f;
        float radius = width / 2f - padding;
        touchableDiffPath.addCircle(centerPoint.x, centerPoint.y, radius, Path.Direction.CCW);

        Path highlightDiffPath = new Path();
        // The highlight circle has radius 200 minus 40, which is 160 for width 400, so the
        // highlight is a thinner ring than the touch area.
        padding = width * 0.1f;
        radius = width / 2f - padding;
        highlightDiffPath.addCircle(centerPoint.x, centerPoint.y, radius, Path.Direction.CCW);

        float keyWidth = 0.3f;
        float second = 0.7f;
        Path tempPath = new Path();
        Region touchableRegion = null;
        PathShape pathShape = null;

        // top-left
        tempPath.moveTo(0f, 0f);
        tempPath.lineTo(keyWidth * width, 0f);
        tempPath.lineTo(centerPoint.x, centerPoint.y);
        tempPath.lineTo(0f, keyWidth * height);
        tempPath.close();
        tempPath.op(touchableDiffPath, Path.Op.DIFFERENCE);
        touchableRegion = new Region();
        touchableRegion.setPath(tempPath, cover);
        tempPath.op(highlightDiffPath, Path.Op.DIFFERENCE);
        pathShape = new PathShape(tempPath, width, height);
        mMainKeyList.get(0).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);
        mCapitalKeyList.get(0).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);

        // top
        tempPath = new Path();
        tempPath.moveTo(keyWidth * width, 0f);
        tempPath.lineTo(second * width, 0f);
        tempPath.lineTo(centerPoint.x, centerPoint.y);
        tempPath.close();
        tempPath.op(touchableDiffPath, Path.Op.DIFFERENCE);
        touchableRegion = new Region();
        touchableRegion.setPath(tempPath, cover);
        tempPath.op(highlightDiffPath, Path.Op.DIFFERENCE);
        pathShape = new PathShape(tempPath, width, height);
        mMainKeyList.get(1).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);
        mCapitalKeyList.get(1).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);

        // top-right
        tempPath = new Path();
        tempPath.moveTo(second * width, 0f);
        tempPath.lineTo(width, 0f);
        tempPath.lineTo(width, keyWidth * height);
        tempPath.lineTo(centerPoint.x, centerPoint.y);
        tempPath.close();
        tempPath.op(touchableDiffPath, Path.Op.DIFFERENCE);
        touchableRegion = new Region();
        touchableRegion.setPath(tempPath, cover);
        tempPath.op(highlightDiffPath, Path.Op.DIFFERENCE);
        pathShape = new PathShape(tempPath, width, height);
        mMainKeyList.get(2).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);
        mCapitalKeyList.get(2).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);

        // right
        tempPath = new Path();
        tempPath.moveTo(width, keyWidth * height);
        tempPath.lineTo(width, second * height);
        tempPath.lineTo(centerPoint.x, centerPoint.y);
        tempPath.close();
        tempPath.op(touchableDiffPath, Path.Op.DIFFERENCE);
        touchableRegion = new Region();
        touchableRegion.setPath(tempPath, cover);
        tempPath.op(highlightDiffPath, Path.Op.DIFFERENCE);
        pathShape = new PathShape(tempPath, width, height);
        mMainKeyList.get(3).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);
        mCapitalKeyList.get(3).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);

        // bottom-right
        tempPath = new Path();
        tempPath.moveTo(width, second * height);
        tempPath.lineTo(width, height);
        tempPath.lineTo(second * width, height);
        tempPath.lineTo(centerPoint.x, centerPoint.y);
        tempPath.close();
        tempPath.op(touchableDiffPath, Path.Op.DIFFERENCE);
        touchableRegion = new Region();
        touchableRegion.setPath(tempPath, cover);
        tempPath.op(highlightDiffPath, Path.Op.DIFFERENCE);
        pathShape = new PathShape(tempPath, width, height);
        mMainKeyList.get(4).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);
        mCapitalKeyList.get(4).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);

        // bottom
        tempPath = new Path();
        tempPath.moveTo(second * width, height);
        tempPath.lineTo(keyWidth * width, height);
        tempPath.lineTo(centerPoint.x, centerPoint.y);
        tempPath.close();
        tempPath.op(touchableDiffPath, Path.Op.DIFFERENCE);
        touchableRegion = new Region();
        touchableRegion.setPath(tempPath, cover);
        tempPath.op(highlightDiffPath, Path.Op.DIFFERENCE);
        pathShape = new PathShape(tempPath, width, height);
        mMainKeyList.get(5).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);
        mCapitalKeyList.get(5).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);

        // bottom-left
        tempPath = new Path();
        tempPath.moveTo(keyWidth * width, height);
        tempPath.lineTo(0f, height);
        tempPath.lineTo(0f, second * height);
        tempPath.lineTo(centerPoint.x, centerPoint.y);
        tempPath.close();
        tempPath.op(touchableDiffPath, Path.Op.DIFFERENCE);
        touchableRegion = new Region();
        touchableRegion.setPath(tempPath, cover);
        tempPath.op(highlightDiffPath, Path.Op.DIFFERENCE);
        pathShape = new PathShape(tempPath, width, height);
        mMainKeyList.get(6).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);
        mCapitalKeyList.get(6).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);

        // left
        tempPath = new Path();
        tempPath.moveTo(0f, keyWidth * height);
        tempPath.lineTo(0f, second * height);
        tempPath.lineTo(centerPoint.x, centerPoint.y);
        tempPath.close();
        tempPath.op(touchableDiffPath, Path.Op.DIFFERENCE);
        touchableRegion = new Region();
        touchableRegion.setPath(tempPath, cover);
        tempPath.op(highlightDiffPath, Path.Op.DIFFERENCE);
        pathShape = new PathShape(tempPath, width, height);
        mMainKeyList.get(7).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);
        mCapitalKeyList.get(7).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);
    }

    /**
     * Like the round builder, but both central circles are cut off flat near the bottom, so the
     * lower wedges reach further in below that line.
     */
    private void createMoto360Touchable() {
        float width = getWidth();
        float height = getHeight();
        PointF centerPoint = new PointF(width / 2f, height / 2f);
        Region cover = new Region(0, 0, getWidth(), getHeight());

        // 8 keys separated by a circle cut off at the bottom
        Path touchableDiffPath = new Path();
        // For width 400 the touch circle has radius 200 minus 48, which is 152.
        float padding = width * 0.12f;
        float radius = width / 2f - padding;
        touchableDiffPath.addCircle(centerPoint.x, centerPoint.y, radius, Path.Direction.CCW);
        Path tempPath = new Path();
        // This strip runs from 80 percent of the height to the bottom, 320 to 400 for height 400.
        tempPath.addRect(0, height * 4 / 5f, width, height, Path.Direction.CCW);
        // Taking the strip off the circle gives it a flat bottom, so the lower wedges keep their
        // full area below that line.
        touchableDiffPath.op(tempPath, Path.Op.DIFFERENCE);

        Path highlightDiffPath = new Path();
        padding = width * 0.1f;
        radius = width / 2f - padding;
        highlightDiffPath.addCircle(centerPoint.x, centerPoint.y, radius, Path.Direction.CCW);
        tempPath = new Path();
        // The highlight circle is cut at five sixths of the height, about 333 for height 400,
        // which is lower than the touch cut at 320.
        tempPath.addRect(0, height * 5 / 6f, width, height, Path.Direction.CCW);
        highlightDiffPath.op(tempPath, Path.Op.DIFFERENCE);

        float keyWidth = 0.3f;
        float second = 0.7f;
        tempPath = new Path();
        Region touchableRegion = null;
        PathShape pathShape = null;

        // top-left
        tempPath.moveTo(0f, 0f);
        tempPath.lineTo(keyWidth * width, 0f);
        tempPath.lineTo(centerPoint.x, centerPoint.y);
        tempPath.lineTo(0f, keyWidth * height);
        tempPath.close();
        // From here the wedge steps are the same as in the other builders; only the two cut-out
        // paths differ.
        tempPath.op(touchableDiffPath, Path.Op.DIFFERENCE);
        touchableRegion = new Region();
        touchableRegion.setPath(tempPath, cover);
        tempPath.op(highlightDiffPath, Path.Op.DIFFERENCE);
        pathShape = new PathShape(tempPath, width, height);
        mMainKeyList.get(0).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);
        mCapitalKeyList.get(0).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);

        // top
        tempPath = new Path();
        tempPath.moveTo(keyWidth * width, 0f);
        tempPath.lineTo(second * width, 0f);
        tempPath.lineTo(centerPoint.x, centerPoint.y);
        tempPath.close();
        tempPath.op(touchableDiffPath, Path.Op.DIFFERENCE);
        touchableRegion = new Region();
        touchableRegion.setPath(tempPath, cover);
        tempPath.op(highlightDiffPath, Path.Op.DIFFERENCE);
        pathShape = new PathShape(tempPath, width, height);
        mMainKeyList.get(1).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);
        mCapitalKeyList.get(1).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);

        // top-right
        tempPath = new Path();
        tempPath.moveTo(second * width, 0f);
        tempPath.lineTo(width, 0f);
        tempPath.lineTo(width, keyWidth * height);
        tempPath.lineTo(centerPoint.x, centerPoint.y);
        tempPath.close();
        tempPath.op(touchableDiffPath, Path.Op.DIFFERENCE);
        touchableRegion = new Region();
        touchableRegion.setPath(tempPath, cover);
        tempPath.op(highlightDiffPath, Path.Op.DIFFERENCE);
        pathShape = new PathShape(tempPath, width, height);
        mMainKeyList.get(2).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);
        mCapitalKeyList.get(2).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);

        // right
        tempPath = new Path();
        tempPath.moveTo(width, keyWidth * height);
        tempPath.lineTo(width, second * height);
        tempPath.lineTo(centerPoint.x, centerPoint.y);
        tempPath.close();
        tempPath.op(touchableDiffPath, Path.Op.DIFFERENCE);
        touchableRegion = new Region();
        touchableRegion.setPath(tempPath, cover);
        tempPath.op(highlightDiffPath, Path.Op.DIFFERENCE);
        pathShape = new PathShape(tempPath, width, height);
        mMainKeyList.get(3).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);
        mCapitalKeyList.get(3).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);

        // bottom-right
        tempPath = new Path();
        tempPath.moveTo(width, second * height);
        tempPath.lineTo(width, height);
        tempPath.lineTo(second * width, height);
        tempPath.lineTo(centerPoint.x, centerPoint.y);
        tempPath.close();
        tempPath.op(touchableDiffPath, Path.Op.DIFFERENCE);
        touchableRegion = new Region();
        touchableRegion.setPath(tempPath, cover);
        tempPath.op(highlightDiffPath, Path.Op.DIFFERENCE);
        pathShape = new PathShape(tempPath, width, height);
        mMainKeyList.get(4).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);
        mCapitalKeyList.get(4).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);

        // bottom
        tempPath = new Path();
        tempPath.moveTo(second * width, height);
        tempPath.lineTo(keyWidth * width, height);
        tempPath.lineTo(centerPoint.x, centerPoint.y);
        tempPath.close();
        tempPath.op(touchableDiffPath, Path.Op.DIFFERENCE);
        touchableRegion = new Region();
        touchableRegion.setPath(tempPath, cover);
        tempPath.op(highlightDiffPath, Path.Op.DIFFERENCE);
        pathShape = new PathShape(tempPath, width, height);
        mMainKeyList.get(5).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);
        mCapitalKeyList.get(5).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);

        // bottom-left
        tempPath = new Path();
        tempPath.moveTo(keyWidth * width, height);
        tempPath.lineTo(0f, height);
        tempPath.lineTo(0f, second * height);
        tempPath.lineTo(centerPoint.x, centerPoint.y);
        tempPath.close();
        tempPath.op(touchableDiffPath, Path.Op.DIFFERENCE);
        touchableRegion = new Region();
        touchableRegion.setPath(tempPath, cover);
        tempPath.op(highlightDiffPath, Path.Op.DIFFERENCE);
        pathShape = new PathShape(tempPath, width, height);
        mMainKeyList.get(6).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);
        mCapitalKeyList.get(6).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);

        // left
        tempPath = new Path();
        tempPath.moveTo(0f, keyWidth * height);
        tempPath.lineTo(0f, second * height);
        tempPath.lineTo(centerPoint.x, centerPoint.y);
        tempPath.close();
        tempPath.op(touchableDiffPath, Path.Op.DIFFERENCE);
        touchableRegion = new Region();
        touchableRegion.setPath(tempPath, cover);
        tempPath.op(highlightDiffPath, Path.Op.DIFFERENCE);
        pathShape = new PathShape(tempPath, width, height);
        mMainKeyList.get(7).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);
        mCapitalKeyList.get(7).setTouchableRegion(touchableRegion).setHighlightShape(pathShape);
    }

    /**
     * Replaces the expandable view when the language changes; only the new language value is used.
     */
    @Override
    public void onLanguageChange(int oldLan, int newLan) {
        // Values 0 to 5 each create a new view of the matching subclass with this keyboard's
        // context.
        switch (newLan) {
            case 0:
                mExpandableView = new ExpandableViewEng(getContext());
                break;
            case 1:
                mExpandableView = new ExpandableViewGer(getContext());
                break;
            case 2:
                mExpandableView = new ExpandableViewFre(getContext());
                break;
            case 3:
                mExpandableView = new ExpandableViewIta(getContext());
                break;
            case 4:
                mExpandableView = new ExpandableViewPor(getContext());
                break;
            case 5:
                mExpandableView = new ExpandableViewSpa(getContext());
                break;
            // Any other language value clears the view, which turns long-press expansion off.
            default:
                mExpandableView = null;
                break;
        }
    }
}
