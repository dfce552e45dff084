/*
 * Shows word candidates in a vertical scroller three rows tall, with a blank padding row at each
 * end so the selected candidate can sit in the middle row with a neighbour above and below. Swipes
 * move the selection, scrolling it into place and bolding it. A tap commits the selection with a
 * trailing space and hides the view, and a long press opens the expanded candidate view with the
 * unpadded list. Touches reach the listener methods here only through the gesture detector.
 * mCandidateList holds the padded list, so mCurrentSelected indexes into it, and once a list is
 * loaded its first and last entries are blank.
 */
package net.brasatia.touchone.touchone.CandidateView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fendetor.coco.CocoGestureDetector;

import java.util.List;

import net.brasatia.touchone.touchone.NimbusInputMethod;
import net.brasatia.touchone.touchone.R;

public class CandidateView extends ScrollView implements CocoGestureDetector.OnGestureListener {

    private LinearLayout mListView;
    private List<String> mCandidateList = null;
    private int mItemHeight = 0;
    private int mCurrentSelected = 0;

    private final CocoGestureDetector mGestureDetector;

    public CandidateView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attr = getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.candidate_background});
        setBackgroundResource(attr.getResourceId(0, 0));
        attr.recycle();

        setVerticalScrollBarEnabled(false);

        mGestureDetector = new CocoGestureDetector(context, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mListView = (LinearLayout) findViewById(R.id.candidate_list_view);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // The row height is a third of the view, so exactly three rows fill it; loadCandidate
        // builds its rows with the value from the latest layout pass.
        mItemHeight = getHeight() / 3;
    }

    public List<String> getCandidateList() {
        // Strips the padding rows, so ["", a, b, ""] gives [a, b] as a subList view of the stored
        // list; null or empty is returned unchanged.
        return  (mCandidateList == null || mCandidateList.isEmpty()) ? mCandidateList
                : mCandidateList.subList(1, mCandidateList.size() - 1);
    }

    /**
     * Views are cleared first, so a null or empty list leaves an empty, invisible view. Otherwise
     * the given list itself receives the two padding entries, so it must be modifiable.
     */
    public void loadCandidate(List<String> list) {
        mListView.removeAllViews();
        mCandidateList = list;

        if (list == null || list.isEmpty()) {
            setVisibility(View.INVISIBLE);
            return;
        }

        setVisibility(View.VISIBLE);

        //padding
        mCandidateList.add(0, "");
        mCandidateList.add("");

        ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight);

        // load candidate string to ListView
        for (String candidateStr : mCandidateList) {
            TextView itemView = new TextView(getContext());
            itemView.setLayoutParams(p);
            itemView.setText(candidateStr);
            itemView.setGravity(Gravity.CENTER);
            itemView.setIncludeFontPadding(false);
            itemView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 0.7F * mItemHeight);
            itemView.setTextColor(Color.BLACK);
            mListView.addView(itemView);
        }

        // with at least two real candidates, preselect the second one
        if (mCandidateList.size() >= 4) {
            mCurrentSelected = 2;
        } else {
            // A single candidate, as in ["", a, ""] of size 3, is selected at index 1; ["", a, b,
            // ""] of size 4 selects b at index 2.
            mCurrentSelected = 1;
        }
        scrollToSelected();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mGestureDetector.onTouchEvent(ev);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onLongPressed(MotionEvent e) {
        NimbusInputMethod.getInstance().getNimbusKeyboardView().popupExCandidateView(mCandidateList.subList(1, mCandidateList.size() - 1));
    }

    @Override
    public void onMove(MotionEvent e1, MotionEvent e2, int direction) { }

    @Override
    public void onLongPressedMove(MotionEvent e1, MotionEvent e2, int direction) { }

    @Override
    public boolean onSwipe(MotionEvent e1, MotionEvent e2, int direction) {
        switch (direction) {
            // move the selection to the previous candidate
            case 0:
            case 1:
            case 11:
                // Index 1 is the first real candidate, so the selection never lands on the top
                // padding row.
                if (mCurrentSelected > 1) {
                    --mCurrentSelected;
                }
                scrollToSelected();
                break;
            // move the selection to the next candidate
            case 5:
            case 6:
            case 7:
                // The highest allowed index, childCount - 2, is the last real candidate, which
                // keeps the bottom padding row below it.
                if (mCurrentSelected < mListView.getChildCount() - 2) {
                    ++ mCurrentSelected;
                }
                scrollToSelected();
                break;
            default:
                break;
        }

        return true;
    }

    @Override
    public boolean onLongPressedSwipe(MotionEvent e1, MotionEvent e2, int direction) { return true; }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // The selection index never reaches a padding row, so a real candidate is committed,
        // followed by a space.
        String str = mCandidateList.get(mCurrentSelected);
        NimbusInputMethod.getInstance().getNimbusKeyboardView().getEditText().commitText(str + " ", 1);
        NimbusInputMethod.getInstance().clearComposing();

        // clear current input
        loadCandidate(null);
        return true;
    }

    @Override
    public boolean onLongPressedTapUp(MotionEvent e) { return true; }

    private void scrollToSelected() {
        // Puts row mCurrentSelected - 1 at the top so the selection sits in the middle of three
        // rows; with selection 2 and 40px rows this scrolls to y 40. Only those three rows get
        // their typeface reset, which is why the selection must stay between 1 and childCount - 2.
        smoothScrollTo(0, (mCurrentSelected - 1) * mItemHeight);

        ((TextView) mListView.getChildAt(mCurrentSelected - 1)).setTypeface(Typeface.DEFAULT);
        ((TextView) mListView.getChildAt(mCurrentSelected)).setTypeface(Typeface.DEFAULT_BOLD);
        ((TextView) mListView.getChildAt(mCurrentSelected + 1)).setTypeface(Typeface.DEFAULT);
    }


}
