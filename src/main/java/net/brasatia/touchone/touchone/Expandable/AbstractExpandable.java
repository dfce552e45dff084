/*
 * Draws a circular pop-up keyboard. Black covers the whole view except a circular hole around one
 * anchor point, and three or four round key images sit around it; the one under the finger is
 * blue, the rest grey. A caller must call show(key, isUppercase) after layout. It makes the
 * subclass fill three parallel lists (key codes, key positions, touch regions), then sets the
 * hole's centre and radius. During a drag, onTouchEvent finds the key under the finger, and
 * getSelectedKeyCode reports that key's code.
 */
package net.brasatia.touchone.touchone.Expandable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.MotionEvent;
import android.view.View;

import net.brasatia.touchone.touchone.Keyboard.IKeyCode;
import net.brasatia.touchone.touchone.R;

public abstract class AbstractExpandable extends View implements IKeyCode
{
	/**
	 * The regions, positions and key codes are parallel arrays set by a subclass's showKeyN: index
	 * i in each describes the same key.
	 */
	private Region[] mTouchableList;
	private PointF[] mPositionList;
	private PointF mClipCenter;
	private int[] mKeyCodeList;
	
	/**
	 * -1 means no key is under the finger; any other value indexes the three lists.
	 */
	private int mActiveIndex = -1;
	private boolean mIsUppercase = false;
	private float mClipRadius = 0.f;
	private float mKeySize = 0.f;
	
	private Bitmap mKeyBgBlue;
	private Bitmap mKeyBgGrey;
	private float mRatioX = 0;
	private float mRatioY = 0;
	
	protected abstract void showKey0();
	protected abstract void showKey1();
	protected abstract void showKey2();
	protected abstract void showKey3();
	protected abstract void showKey4();
	protected abstract void showKey5();
	protected abstract void showKey6();
	protected abstract void showKey7();
	
	public AbstractExpandable(Context context) 
	{
		super(context);
		mKeyBgBlue = BitmapFactory.decodeResource(getResources(), R.drawable.circle_button_blue);
		mKeyBgGrey = BitmapFactory.decodeResource(getResources(), R.drawable.circle_button_grey);
	}
	
	protected void setTouchableList(Region[] touchableList)
	{
		mTouchableList = touchableList;
	}
	
	/**
	 * Scaling changes the caller's points in place and uses the current ratios. Before onLayout
	 * has set them they are 0, so every point collapses to the origin. At a width of 600 the ratio
	 * is 2, so (85, 233) becomes (170, 466).
	 */
	protected void setPositionList(PointF[] keyList)
	{
		// Positions are given in a 300x300 reference space and scaled to the view size
		if (keyList != null)
		{
			for (PointF p : keyList)
			{ 
				p.x = p.x * mRatioX;
				p.y = p.y * mRatioY;
			}
		}
		
		mPositionList = keyList;
	}
	
	protected void setKeyCodeList(int[] keyCodeList)
	{
		mKeyCodeList = keyCodeList; 
	}
	
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		
		if (changed)
		{
			// These values change only when the bounds change. The key size is a sixth of the
			// width: a 300 px view gives 50 px keys with 25 px text.
			mRatioX = getWidth() / 300.f;
			mRatioY = getHeight() / 300.f;
			mKeySize = getWidth() / 6.f;
		}
	}
	
	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.BLACK);
		
		Path clipPath = new Path();
		// show() must run before the first draw, since it sets the clip centre and the lists used
		// below.
		clipPath.addCircle(mClipCenter.x, mClipCenter.y, mClipRadius, Path.Direction.CCW);
		Path drawAreaPath = new Path();
		drawAreaPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CCW);
		// DIFFERENCE leaves the view rectangle with a circular hole, so the black fill covers
		// everything except the area around the clip centre.
		drawAreaPath.op(clipPath, Path.Op.DIFFERENCE);
		canvas.drawPath(drawAreaPath, paint);
				
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setColor(Color.WHITE);
		paint.setTextSize(mKeySize / 2);
		Paint.FontMetrics fm = paint.getFontMetrics();
		
		for (int i = 0; i < mPositionList.length; ++i)
		{	
			RectF rect = new RectF(mPositionList[i].x, mPositionList[i].y, 
					mPositionList[i].x + mKeySize, mPositionList[i].y + mKeySize);
			
			if (mActiveIndex == i)
			{
				canvas.drawBitmap(mKeyBgBlue, null, rect, paint);
			}
			else
			{
				canvas.drawBitmap(mKeyBgGrey, null, rect, paint);
			}
			
			// The label is always drawn in uppercase, but getSelectedKeyCode uppercases the code
			// only when show was given isUppercase true.
			char c = (char) Character.toUpperCase(mKeyCodeList[i]);
			float x = rect.left + rect.width() / 2;
			// fm.top is negative. Half of (height − text height) centres the text's full height in
			// the box, and adding |fm.top| moves from the top of the text down to its baseline.
			float y = rect.top + (rect.height() - fm.bottom + fm.top)/ 2 + Math.abs(fm.top);
			canvas.drawText(String.valueOf(c), x, y, paint);
		}
	}
	
	@Override 
	public boolean onTouchEvent(MotionEvent event)
	{
		// Only moves change the selection, so down and up events keep whatever index the last move
		// set.
		if (event.getAction() == MotionEvent.ACTION_MOVE)
		{
			updateSelection(event.getX(), event.getY());
		}
		
		return super.onTouchEvent(event);
	}
	
	private void updateSelection(float posX, float posY)
	{
		// The first region that contains the point wins. A point outside every region resets the
		// index to -1 and redraws on each such move.
		for (int i = 0; i < mTouchableList.length; ++i)
		{
			if (mTouchableList[i].contains((int) posX,(int) posY))
			{
				if (mActiveIndex != i)
				{
					mActiveIndex = i;
					invalidate();
				}
				return;
			}	
		}
		
		mActiveIndex = -1;
		invalidate();
	}
	
	public int getSelectedKeyCode()
	{
		// Returns 0 when no key is selected.
		int code = 0;
		if (mActiveIndex >= 0)
		{	
			code = mKeyCodeList[mActiveIndex];
			if (mIsUppercase)
			{
				code = Character.toUpperCase(code);
			}
		}
		return code;
	}
	
	public void show(int key, boolean isUppercase)
	{
		mIsUppercase = isUppercase;
		// Clears the selection so that an index from the previous layout cannot point into the new
		// lists.
		mActiveIndex = -1;
				
		// The hole's radius is a third of the width for corner anchors and a quarter of the width
		// or height for edge anchors. A key outside 0–7 runs no showKeyN and leaves the lists and
		// clip centre unchanged.
		switch (key)
		{
		case 0:
			showKey0();
			mClipCenter = new PointF(0, 0);
			mClipRadius = (float) getWidth() / 3;
			break;
			
		case 1:
			showKey1();
			mClipCenter = new PointF((float) getWidth() / 2, 0);
			mClipRadius = (float) getWidth() / 4;
			break;
			
		case 2:
			showKey2();
			mClipCenter = new PointF(getWidth(), 0);
			mClipRadius = (float) getWidth() / 3;
			break;
			
		case 3:
			showKey3();
			mClipCenter = new PointF(getWidth(), (float) getHeight() / 2);
			mClipRadius = (float) getHeight() / 4;
			break;
			
		case 4:
			showKey4();
			mClipCenter = new PointF(getWidth(), getHeight());
			mClipRadius = (float) getWidth() / 3;
			break;
			
		case 5:
			showKey5();
			mClipCenter = new PointF((float) getWidth() / 2, getHeight());
			mClipRadius = (float) getWidth() / 4;
			break;
			
		case 6:
			showKey6();
			mClipCenter = new PointF(0, getHeight());
			mClipRadius = (float) getWidth() / 3;
			break;
			
		case 7:
			showKey7();
			mClipCenter = new PointF(0, (float) getHeight() / 2);
			mClipRadius = (float) getHeight() / 4;
			break;
		}
		
		invalidate();
	}
}
