package net.brasatia.touchone.touchone.Keyboard;

import android.graphics.Region;
import android.graphics.drawable.shapes.PathShape;

/**
 * One key of a keyboard: the code that a tap sends, the codes that the twelve swipe directions
 * send, the area that takes its touches and the shape that highlights it. Setters return the key,
 * so they can be chained.
 */
public class Key {
    private int[] mSwipeCodeList = null;
    private int mClickCode = 0;
    private int mID = 0;
    private Region mTouchableRegion = null;
    private PathShape mHighlightShape = null;

    public Key setSwipeCodeList(int[] swipeCodeList) {
        mSwipeCodeList = swipeCodeList;
        return this;
    }

    public Key setClickCode(int clickCode) {
        mClickCode = clickCode;
        return this;
    }

    public Key setID(int id) {
        mID = id;
        return this;
    }

    public Key setTouchableRegion(Region touchableRegion) {
        mTouchableRegion = touchableRegion;
        return this;
    }

    public Key setHighlightShape(PathShape highlightShape) {
        mHighlightShape = highlightShape;
        return this;
    }

    public int getSwipeCode(int direction) {
        return mSwipeCodeList[direction];
    }

    public int getClickCode() {
        return mClickCode;
    }

    public int getID() {
        return mID;
    }

    public PathShape getHighlightShape() {
        return mHighlightShape;
    }

    /**
     * False until the keyboard's layout gives the key its region.
     */
    public boolean isInTouchableRegion(float x, float y) {
        return mTouchableRegion != null && mTouchableRegion.contains((int) x, (int) y);
    }
}
