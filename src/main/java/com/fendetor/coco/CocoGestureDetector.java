package com.fendetor.coco;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Detects taps, swipes and long presses on a view, and the direction of a swipe.
 *
 * A swipe is a move of more than SWIPE_DISTANCE dp from the down point. Its direction, 0 to 11, is
 * the angle from the down point to the current point in steps of 30 degrees, counter-clockwise on
 * the screen: 0 straight down, 3 right, 6 up, 9 left. A finger held without swiping for the
 * long-press interval is a long press, and the gesture then goes on with the onLongPressed* calls.
 */
public class CocoGestureDetector {
    public interface OnGestureListener {
        /**
         * Returning false declines the gesture; nothing more of it is reported.
         */
        boolean onDown(MotionEvent e);

        void onLongPressed(MotionEvent e);

        boolean onSingleTapUp(MotionEvent e);

        boolean onLongPressedTapUp(MotionEvent e);

        /**
         * A move past the swipe distance before any long press. e1 is the down event.
         */
        void onMove(MotionEvent e1, MotionEvent e2, int direction);

        /**
         * Every move after a long press.
         */
        void onLongPressedMove(MotionEvent e1, MotionEvent e2, int direction);

        boolean onSwipe(MotionEvent e1, MotionEvent e2, int direction);

        boolean onLongPressedSwipe(MotionEvent e1, MotionEvent e2, int direction);
    }

    private static final double SWIPE_DISTANCE = 20;   // in dp

    private final OnGestureListener mListener;
    private final double mSwipeDistance;                // in px
    private int mLongPressInterval = ViewConfiguration.getLongPressTimeout();

    private MotionEvent mDownEvent = null;      // a copy: the framework recycles its events
    private boolean mLongPressed = false;
    private boolean mSwiping = false;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mLongPressRunnable = new Runnable() {
        @Override
        public void run() {
            mLongPressed = true;
            mListener.onLongPressed(mDownEvent);
        }
    };

    public CocoGestureDetector(Context context, OnGestureListener listener) {
        mListener = listener;
        mSwipeDistance = Converter.dpToPx(SWIPE_DISTANCE);
    }

    public void setLongPressInterval(int interval) {
        mLongPressInterval = interval;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mHandler.removeCallbacks(mLongPressRunnable);
                mLongPressed = false;
                mSwiping = false;
                if (!mListener.onDown(event)) {
                    mDownEvent = null;
                    return false;
                }
                mDownEvent = MotionEvent.obtain(event);
                mHandler.postDelayed(mLongPressRunnable, mLongPressInterval);
                return true;

            case MotionEvent.ACTION_MOVE:
                if (mDownEvent == null) return false;
                if (mLongPressed) {
                    mListener.onLongPressedMove(mDownEvent, event, getDirection(event));
                } else if (mSwiping || isPastSwipeDistance(event)) {
                    // a swipe is no long press
                    mHandler.removeCallbacks(mLongPressRunnable);
                    mSwiping = true;
                    mListener.onMove(mDownEvent, event, getDirection(event));
                }
                return true;

            case MotionEvent.ACTION_UP:
                if (mDownEvent == null) return false;
                mHandler.removeCallbacks(mLongPressRunnable);
                boolean swipe = mSwiping || isPastSwipeDistance(event);
                if (mLongPressed) {
                    return swipe ? mListener.onLongPressedSwipe(mDownEvent, event, getDirection(event))
                            : mListener.onLongPressedTapUp(event);
                }
                return swipe ? mListener.onSwipe(mDownEvent, event, getDirection(event))
                        : mListener.onSingleTapUp(event);

            case MotionEvent.ACTION_CANCEL:
                mHandler.removeCallbacks(mLongPressRunnable);
                mDownEvent = null;
                return true;

            default:
                return mDownEvent != null;
        }
    }

    private boolean isPastSwipeDistance(MotionEvent event) {
        return Math.hypot(event.getX() - mDownEvent.getX(), event.getY() - mDownEvent.getY()) > mSwipeDistance;
    }

    /**
     * 0 for straight down, counting counter-clockwise on the screen, e.g. 3 right, 6 up, 9 left;
     * each direction covers 30 degrees centred on it.
     */
    private int getDirection(MotionEvent event) {
        double angle = Math.toDegrees(Math.atan2(event.getX() - mDownEvent.getX(), event.getY() - mDownEvent.getY()));
        return (int) Math.floor((angle + 360 + 15) / 30) % 12;
    }
}
