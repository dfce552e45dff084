/*
 * Button that cycles through a caller-supplied list of custom drawable states. It exposes the
 * current state both to its drawable, giving each page its own look, and to callers through
 * getCurrentState.
 */
package net.brasatia.touchone.touchone.ActionBar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ActionButton extends Button {

    private int[] mStateList = null;
    private int mCurrentPage = 0;

    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStateList(int[] stateList) {
        mStateList = stateList;
        switchToFirstPage();
    }

    public void switchToFirstPage() {
        mCurrentPage = 0;
        refreshDrawableState();
    }

    public void switchToNextPage() {
        // Wraps around the list, so with two states page 1 goes back to 0. setStateList must have
        // been called first.
        mCurrentPage = (++mCurrentPage) % mStateList.length;
        refreshDrawableState();
    }

    public int getCurrentState() {
        return mStateList[mCurrentPage];
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Forces a square whose side is the measured height.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredHeight());
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // +1 for additional state for current page
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        if (mStateList != null) {
            // Adds the current page's state attribute into the slot reserved above; before a state
            // list is set, only the base states are returned.
            mergeDrawableStates(drawableState, new int[] {mStateList[mCurrentPage]});
        }
        return drawableState;
    }

}
