/*
 * Lays out the watch keyboard screen. After inflation, this relative layout finds its editing
 * field, candidate strip, action bar, indicator and two keyboard panels. On its first layout pass
 * it sets their margins from its own size, based on the themed screen shape. Callers move between
 * the main panel and the secondary panel's number, emoji and symbol pages through switchKeyboard,
 * which records the current page and can replay a scale-in animation built during that first
 * layout. initialize schedules a reset for the next layout pass, and popupExCandidateView keeps at
 * most one expandable candidate list attached.
 */
package net.brasatia.touchone.touchone;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import java.util.List;

import net.brasatia.touchone.touchone.ActionBar.ActionBarView;
import net.brasatia.touchone.touchone.CandidateView.CandidateView;
import net.brasatia.touchone.touchone.CandidateView.ExpandableCandidateView;
import net.brasatia.touchone.touchone.Keyboard.IKeyCode;
import net.brasatia.touchone.touchone.Keyboard.MainKeyboard;
import net.brasatia.touchone.touchone.Keyboard.SecondaryKeyboard;

public class NimbusKeyboardView extends RelativeLayout implements ViewTreeObserver.OnGlobalLayoutListener
{
    private EditTextEx mEditTextEx;

    private CandidateView mCandidateView;
    private ExpandableCandidateView mExpandableCandidateView;
    private ActionBarView mActionBar;
    private IndicatorView mIndicator;

    private MainKeyboard mMainKeyboard;
    private SecondaryKeyboard mSecondaryKeyboard;

    /**
     * Holds the last page that switchKeyboard accepted; it reads as the main panel even before any
     * switch has run.
     */
    private int mCurrentKeyboard = IKeyCode.KEYBOARD_MAIN;

    /**
     * Both panels share this set, and it stays empty until the first onGlobalLayout adds the scale
     * animation, so an animated switch before then has nothing to play.
     */
    private AnimationSet mAnimationSet = new AnimationSet(true);

    /**
     * Chooses the branch in onGlobalLayout; any value other than the round or square constant
     * takes the rounded-rect branch.
     */
    private int mScreenShape;


    public NimbusKeyboardView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Get Attributes
        TypedArray attributes = getContext().getTheme().obtainStyledAttributes(new int[]{
                R.attr.screen_shape, R.attr.main_background });

        // A missing screen_shape attribute falls back to the round-screen branch of
        // onGlobalLayout.
        mScreenShape = attributes.getInt(0, ConfigManager.SCREEN_SHAPE_ROUND);
        // Indices 0 and 1 follow the order of the array passed above; if the theme sets no
        // background, the round drawable is used.
        setBackgroundResource(attributes.getResourceId(1, R.drawable.main_background_round));

        // Recycling hands the TypedArray back to the framework, so it has to come after both
        // reads.
        attributes.recycle();

        // The margins depend on the view's final size, which is only known after layout, so that
        // work waits for onGlobalLayout.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * Defers a full reset to the next layout pass: main panel without animation, focus on the
     * editing field, no candidates, a reset main keyboard, no expandable list, and the default
     * language.
     */
    public void initialize(){
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the reset run once per initialize call rather
                // than on every later layout.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                switchKeyboard(IKeyCode.KEYBOARD_MAIN, false);
                mEditTextEx.requestFocus();
                mCandidateView.loadCandidate(null);
                mMainKeyboard.resetKeyboard();

                if(mExpandableCandidateView != null)
                {
                    removeView(mExpandableCandidateView);
                    mExpandableCandidateView = null;
                }

                // Reset language to default
                NimbusInputMethod.getInstance().getLanguageManager().switchLanguage(ConfigManager.getInstance().getDefaultLanguage());
            }
        });
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();

        // Other methods dereference these fields without null checks, so they rely on the inflated
        // layout containing each of these ids.
        mEditTextEx = (EditTextEx) findViewById(R.id.editing_area);
        mCandidateView = (CandidateView) findViewById(R.id.candidate_view);
        mActionBar = (ActionBarView) findViewById(R.id.action_bar_view);
        mIndicator = (IndicatorView) findViewById(R.id.indicator_view);

        mMainKeyboard = (MainKeyboard) findViewById(R.id.main_keyboard);
        mSecondaryKeyboard = (SecondaryKeyboard) findViewById(R.id.secondary_keyboard);

        // Only the indicator and the main keyboard are registered with the language manager; the
        // secondary keyboard is not.
        NimbusInputMethod.getInstance().getLanguageManager().addManagedObject(mIndicator);
        NimbusInputMethod.getInstance().getLanguageManager().addManagedObject(mMainKeyboard);
    }

    @Override
    public void onGlobalLayout() {
        // One-shot: later layout passes keep the margins set here.
        getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // Rearrange UI for Round Screen
        if(mScreenShape == ConfigManager.SCREEN_SHAPE_ROUND)
        {
            // Rearrange EditText
            // TODO: calculate the percentage
            int factor = (int)(getHeight() * 0.1F);
            int centerPoint = getWidth() / 2;
            int constraint = centerPoint - factor;
            int angle = 35;

            // x and y mark a point 35 degrees off the horizontal on a circle of radius width/2 -
            // factor, with width/2 also used as the vertical centre; for a 320 by 320 view, factor
            // is 32, constraint is 128, x = 160 - 104.8 → 55 and y = 160 - 73.4 → 86.
            int x = (int)(centerPoint - Math.cos(Math.toRadians(angle)) * constraint);
            int y = (int)(centerPoint - Math.sin(Math.toRadians(angle)) * constraint);

            // The editing field stops where candidateHeight begins: for height 320,
            // candidateHeight is 211, so its bottom margin is 109.
            int candidateHeight = (int)(getHeight() * 0.66F);

            RelativeLayout.LayoutParams layoutParams = (LayoutParams) mEditTextEx.getLayoutParams();
            layoutParams.setMargins(x, y, x, getHeight() - candidateHeight);

            mEditTextEx.setLayoutParams(layoutParams);

            // Rearrange Action Bar
            RelativeLayout.LayoutParams layoutParams2 = (LayoutParams) mActionBar.getLayoutParams();

            // temp insets the action bar slightly more than the candidate strip; with factor 32 it
            // is 6, giving margins 61, 211, 61 and 44.
            int temp = factor/5;

            layoutParams2.setMargins(x + temp, candidateHeight, x + temp, factor + temp*2);

            mActionBar.setLayoutParams(layoutParams2);

            // Rearrange Indicator
            LayoutParams layoutParams3 = (LayoutParams) mIndicator.getLayoutParams();

            // The indicator sits three quarters of the way down the space left below
            // candidateHeight; with the numbers above, 211 + (320 - 211 - 32 - 12) * 0.75 =
            // 259.75, truncated to 259.
            float offset_y = candidateHeight + (getHeight() - candidateHeight - factor - temp*2)*0.75F;
            layoutParams3.setMargins(factor, (int)offset_y, factor, factor);

            mIndicator.setLayoutParams(layoutParams3);

            // Rearrange Candidate
            RelativeLayout.LayoutParams layoutParams4 = (LayoutParams) mCandidateView.getLayoutParams();
            layoutParams4.setMargins(x, candidateHeight, x, factor);

            mCandidateView.setLayoutParams(layoutParams4);
        }
        else if(mScreenShape == ConfigManager.SCREEN_SHAPE_SQUARE)
        {
            // Rearrange EditText
            // TODO: calculate the percentage
            int factor = (int)(getHeight() * 0.12F);
            int candidateHeight = (int)(getHeight() * 0.66F);

            RelativeLayout.LayoutParams layoutParams = (LayoutParams) mEditTextEx.getLayoutParams();
            layoutParams.setMargins(factor, factor, factor, getHeight() - candidateHeight);

            mEditTextEx.setLayoutParams(layoutParams);
            // The padding is in raw pixels and is not scaled for density.
            mEditTextEx.setPadding(5, 0, 5, 0);

            // Rearrange Action Bar
            RelativeLayout.LayoutParams layoutParams2 = (LayoutParams) mActionBar.getLayoutParams();
            layoutParams2.setMargins(factor, candidateHeight, factor, factor);

            mActionBar.setLayoutParams(layoutParams2);

            // Rearrange Indicator
            LayoutParams layoutParams3 = (LayoutParams) mIndicator.getLayoutParams();

            // For height 320: 211 + (320 - 211 - 38) * 0.75 = 264.25, truncated to 264.
            float offset_y = candidateHeight + (getHeight() - candidateHeight - factor)*0.75F;
            layoutParams3.setMargins(factor, (int)offset_y, factor, factor);

            mIndicator.setLayoutParams(layoutParams3);

            // Rearrange Candidate
            RelativeLayout.LayoutParams layoutParams4 = (LayoutParams) mCandidateView.getLayoutParams();
            layoutParams4.setMargins(factor, candidateHeight, factor, factor);

            mCandidateView.setLayoutParams(layoutParams4);
        }
        else  // rounded-rect
        {
            // Rearrange EditText
            // TODO: calculate the percentage
            int factor = (int)(getHeight() * 0.1F);
            int centerPoint = getWidth() / 2;
            int constraint = centerPoint - factor;
            int angle = 35;

            int x = (int)(centerPoint - Math.cos(Math.toRadians(angle)) * constraint);
            int y = (int)(centerPoint - Math.sin(Math.toRadians(angle)) * constraint);

            // Rounded-rect screens start the lower area higher and reserve a fixed bottom band;
            // for height 320, candidateHeight is 192 and actionbarHeight is 52.
            int candidateHeight = (int)(getHeight() * 0.6F);
            int actionbarHeight = (int)(getHeight() * 0.165F);

            RelativeLayout.LayoutParams layoutParams = (LayoutParams) mEditTextEx.getLayoutParams();
            layoutParams.setMargins(x, y, x, getHeight() - candidateHeight);

            mEditTextEx.setLayoutParams(layoutParams);

            // Rearrange Action Bar
            RelativeLayout.LayoutParams layoutParams2 = (LayoutParams)mActionBar.getLayoutParams();
            layoutParams2.setMargins(x, candidateHeight, x, actionbarHeight);

            mActionBar.setLayoutParams(layoutParams2);

            // Rearrange Indicator
            LayoutParams layoutParams3 = (LayoutParams) mIndicator.getLayoutParams();

            // For height 320: 192 + (320 - 192 - 52) * 0.75 = 249.
            float offset_y = candidateHeight + (getHeight() - candidateHeight - actionbarHeight)*0.75F;

            layoutParams3.setMargins(factor, (int)offset_y, factor, actionbarHeight);

            mIndicator.setLayoutParams(layoutParams3);

            // Rearrange Candidate
            RelativeLayout.LayoutParams layoutParams4 = (LayoutParams) mCandidateView.getLayoutParams();
            layoutParams4.setMargins(x, candidateHeight, x, actionbarHeight);

            mCandidateView.setLayoutParams(layoutParams4);
        }

        // Init the Switch Keyboard Animation Set
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8F, 1.0F, 0.8F, 1.0F, getWidth() / 2, getHeight()/2);
        scaleAnimation.setDuration(200);

        mAnimationSet.addAnimation(scaleAnimation);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The width spec is passed in place of the height spec, so both dimensions are measured
        // against the width constraint; the circle math above uses width/2 as the vertical centre
        // as well.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public EditTextEx getEditText() {return mEditTextEx;}
    public CandidateView getCandidateView() {return mCandidateView;}

    public int getCurrentKeyboard()
    {
        return mCurrentKeyboard;
    }

    public MainKeyboard getMainKeyboard() { return mMainKeyboard; }

    /**
     * Unknown ids fall to the default case and change nothing, including mCurrentKeyboard; the
     * hidden panel is made INVISIBLE, not GONE, so it keeps its layout space.
     */
    public void switchKeyboard(int keyBoard, boolean isAnimated)
    {
        switch(keyBoard)
        {
            case IKeyCode.KEYBOARD_MAIN:
            {
                mMainKeyboard.setVisibility(View.VISIBLE);
                mSecondaryKeyboard.setVisibility(View.INVISIBLE);
                // Only the main panel gets autoKeyboard; the secondary pages instead reload their
                // key set on every switch.
                mMainKeyboard.autoKeyboard();
                mCurrentKeyboard = keyBoard;

                if(isAnimated) mMainKeyboard.startAnimation(mAnimationSet);
                break;
            }
            // Every non-main case runs the same steps: hide the main panel, show the secondary
            // one, load the page, record the id and optionally animate the secondary panel.
            case IKeyCode.KEYBOARD_NUMBER:
            {
                mMainKeyboard.setVisibility(View.INVISIBLE);
                mSecondaryKeyboard.setVisibility(View.VISIBLE);
                mSecondaryKeyboard.loadNumberKeyboard();
                mCurrentKeyboard = keyBoard;

                if(isAnimated) mSecondaryKeyboard.startAnimation(mAnimationSet);
                break;
            }
            case IKeyCode.KEYBOARD_EMOJI_P1:
            {
                mMainKeyboard.setVisibility(View.INVISIBLE);
                mSecondaryKeyboard.setVisibility(View.VISIBLE);
                mSecondaryKeyboard.loadEmojiKeyboard();
                mCurrentKeyboard = keyBoard;

                if(isAnimated) mSecondaryKeyboard.startAnimation(mAnimationSet);
                break;
            }
            case IKeyCode.KEYBOARD_EMOJI_P2:
            {
                mMainKeyboard.setVisibility(View.INVISIBLE);
                mSecondaryKeyboard.setVisibility(View.VISIBLE);
                mSecondaryKeyboard.loadEmojiKeyboard2();
                mCurrentKeyboard = keyBoard;

                if(isAnimated) mSecondaryKeyboard.startAnimation(mAnimationSet);
                break;
            }
            case IKeyCode.KEYBOARD_EMOJI_P3:
            {
                mMainKeyboard.setVisibility(View.INVISIBLE);
                mSecondaryKeyboard.setVisibility(View.VISIBLE);
                mSecondaryKeyboard.loadEmojiKeyboard3();
                mCurrentKeyboard = keyBoard;

                if(isAnimated) mSecondaryKeyboard.startAnimation(mAnimationSet);
                break;
            }
            case IKeyCode.KEYBOARD_EMOJI_P4:
            {
                mMainKeyboard.setVisibility(View.INVISIBLE);
                mSecondaryKeyboard.setVisibility(View.VISIBLE);
                mSecondaryKeyboard.loadEmojiKeyboard4();
                mCurrentKeyboard = keyBoard;

                if(isAnimated) mSecondaryKeyboard.startAnimation(mAnimationSet);
                break;
            }
            case IKeyCode.KEYBOARD_EMOJI_P5:
            {
                mMainKeyboard.setVisibility(View.INVISIBLE);
                mSecondaryKeyboard.setVisibility(View.VISIBLE);
                mSecondaryKeyboard.loadEmojiKeyboard5();
                mCurrentKeyboard = keyBoard;

                if(isAnimated) mSecondaryKeyboard.startAnimation(mAnimationSet);
                break;
            }
            case IKeyCode.KEYBOARD_EMOJI_P6:
            {
                mMainKeyboard.setVisibility(View.INVISIBLE);
                mSecondaryKeyboard.setVisibility(View.VISIBLE);
                mSecondaryKeyboard.loadEmojiKeyboard6();
                mCurrentKeyboard = keyBoard;

                if(isAnimated) mSecondaryKeyboard.startAnimation(mAnimationSet);
                break;
            }
            case IKeyCode.KEYBOARD_SYMBOL_P1:
            {
                mMainKeyboard.setVisibility(View.INVISIBLE);
                mSecondaryKeyboard.setVisibility(View.VISIBLE);
                mSecondaryKeyboard.loadSymbolKeyboard();
                mCurrentKeyboard = keyBoard;

                if(isAnimated) mSecondaryKeyboard.startAnimation(mAnimationSet);
                break;
            }
            case IKeyCode.KEYBOARD_SYMBOL_P2:
            {
                mMainKeyboard.setVisibility(View.INVISIBLE);
                mSecondaryKeyboard.setVisibility(View.VISIBLE);
                mSecondaryKeyboard.loadSymbolKeyboard2();
                mCurrentKeyboard = keyBoard;

                if(isAnimated) mSecondaryKeyboard.startAnimation(mAnimationSet);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Replaces rather than stacks: any existing list is removed before a new one is inflated.
     */
    public void popupExCandidateView(List<String> candidateList)
    {
        if(mExpandableCandidateView != null)
        {
            removeView(mExpandableCandidateView);
            mExpandableCandidateView = null;
        }

        // Inflated with no parent, so addView gives it this layout's default params; because it is
        // added last, it draws over the other children.
        mExpandableCandidateView = (ExpandableCandidateView) View.inflate(getContext(), R.layout.expandable_candidate_view, null);
        addView(mExpandableCandidateView);
        mExpandableCandidateView.setCandidateList(candidateList);
    }
}
