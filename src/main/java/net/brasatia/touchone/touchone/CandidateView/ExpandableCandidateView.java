/*
 * Shows candidates six at a time on six buttons, paging forward with a next button that wraps to
 * the first page after the last. Tapping a non-blank candidate commits it with a trailing space,
 * clears composing and empties the small candidate view. Any candidate tap or return tap then
 * removes this view from the keyboard view. setCandidateList always starts paging from the first
 * page.
 */
package net.brasatia.touchone.touchone.CandidateView;

import android.content.Context;
import android.support.wearable.view.BoxInsetLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import net.brasatia.touchone.touchone.NimbusInputMethod;
import net.brasatia.touchone.touchone.R;

public class ExpandableCandidateView extends BoxInsetLayout implements View.OnClickListener {

    private List<Button> mCandidateBtnList = new ArrayList<>();
    private List<String> mCandidateList = null;
    private ImageButton mReturnBtn;
    private ImageButton mNextPageBtn;
    private LinearLayout mLayoutContainer;

    /**
     * Candidates per page. It must not exceed the six buttons gathered in onFinishInflate, or
     * filling a page would index past the button list.
     */
    private int SINGLE_PAGE_COUNT = 6;
    private int mCurrentPage = 0;

    public ExpandableCandidateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mCandidateBtnList.add((Button)findViewById(R.id.candidate_0));
        mCandidateBtnList.add((Button)findViewById(R.id.candidate_1));
        mCandidateBtnList.add((Button)findViewById(R.id.candidate_2));

        mCandidateBtnList.add((Button)findViewById(R.id.candidate_3));
        mCandidateBtnList.add((Button)findViewById(R.id.candidate_4));
        mCandidateBtnList.add((Button)findViewById(R.id.candidate_5));

        mReturnBtn = (ImageButton) findViewById(R.id.candidate_return);
        mNextPageBtn = (ImageButton) findViewById(R.id.candidate_next_page);
        mLayoutContainer = (LinearLayout) findViewById(R.id.layout_container);

        for (int i = 0; i < mCandidateBtnList.size(); ++i) {
            mCandidateBtnList.get(i).setOnClickListener(this);
        }

        mReturnBtn.setOnClickListener(this);
        mNextPageBtn.setOnClickListener(this);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (changed) {
            // When the bounds change, the inner container is asked to lay out again.
            mLayoutContainer.requestLayout();
        }
    }

    /**
     * Blanking every button first leaves unused buttons empty on a short last page, and blank
     * buttons commit nothing when tapped.
     */
    private void clearCandidates()
    {
        for (int i = 0; i < mCandidateBtnList.size(); ++i) {
            mCandidateBtnList.get(i).setText("");
        }
    }

    public void setCandidateList(List<String> list)
    {
        mCandidateList = list;
        // Starting at -1 lets the increment in showNextPage land on page 0.
        mCurrentPage = -1;
        showNextPage();
    }

    private void showNextPage()
    {
        clearCandidates();

        // With no candidates, all buttons stay blank and the page number is left unchanged.
        if (mCandidateList == null || mCandidateList.isEmpty()) {
            return;
        }

        ++mCurrentPage;
        // Going past the end wraps to page 0. With 14 candidates, pages 0, 1 and 2 show items 0-5,
        // 6-11 and 12-13, and the next press returns to page 0.
        if ((mCurrentPage * SINGLE_PAGE_COUNT) >= mCandidateList.size()) {
            mCurrentPage = 0;
        }

        int startIndex = mCurrentPage * SINGLE_PAGE_COUNT;
        int endIndex = startIndex + SINGLE_PAGE_COUNT;
        // The last page is cut at the list size, so page 2 of 14 candidates fills only two buttons
        // and leaves four blank.
        if (endIndex > mCandidateList.size()) {
            endIndex = mCandidateList.size();
        }

        for (int indexItem = startIndex, indexBtn = 0; indexItem < endIndex; ++indexItem, ++indexBtn) {
            mCandidateBtnList.get(indexBtn).setText(mCandidateList.get(indexItem));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mNextPageBtn) {
            showNextPage();
        } else if (v == mReturnBtn) {
            NimbusInputMethod.getInstance().getNimbusKeyboardView().removeView(this);
        } else {
            String text = ((Button)v).getText().toString();
            // Empty buttons commit nothing but still close the view below.
            if (!text.isEmpty()) {
                NimbusInputMethod.getInstance().getNimbusKeyboardView().getEditText().commitText(text + " ", 1);
                NimbusInputMethod.getInstance().clearComposing();

                // Also empties and hides the small candidate view, so no candidates from the
                // committed input remain on screen.
                NimbusInputMethod.getInstance().getNimbusKeyboardView().getCandidateView().loadCandidate(null);
            }
            NimbusInputMethod.getInstance().getNimbusKeyboardView().removeView(this);
        }
    }


}
