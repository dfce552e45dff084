/*
 * Supplies the eight letter layouts for the pop-up keyboard. Each showKeyN is a callback from
 * show. It sets the letters, their key positions in a 300×300 reference space, and one touch
 * region per letter. Every region is a wedge fanning out from the same anchor point that show uses
 * as the hole's centre. Each wedge has a circle around the anchor removed and is limited to the
 * view bounds. The regions are listed in the same order as the letters, because updateSelection's
 * index picks the code.
 */
package net.brasatia.touchone.touchone.Expandable;

import android.content.Context;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Region;

public class ExpandableViewEng extends AbstractExpandable
{
	public ExpandableViewEng(Context context) 
	{
		super(context);
	}
	
	@Override
	protected void showKey0()
	{
		// In a 300×300 view, the box for 'a' spans x 85–135 and y 233–283, which lies inside wedge
		// A below.
		this.setKeyCodeList(new int[]{'a', 'b', 'c'});
		this.setPositionList(new PointF[]{new PointF(85, 233), new PointF(175, 178), new PointF(232, 89)});
		Path clipPath = new Path();
		// Touches within 0.30 of the width from the anchor fall in no region and select nothing.
		// The hole drawn by show has a radius of a third of the width.
		clipPath.addCircle(0, 0, getWidth() * 0.30f, Path.Direction.CCW);
		Region clipRegion = new Region();
		// setPath intersects each path with this rectangle, so a region never extends past the
		// view.
		clipRegion.set(0, 0, getWidth(), getHeight());
		
		Path pathA = new Path();
		// Traced in a 300×300 view: A is (0,0),(180,300),(0,300), B is
		// (0,0),(300,180),(300,300),(180,300), and C is (0,0),(300,0),(300,180). Together they fan
		// out from the corner and cover the square.
		pathA.moveTo(0, 0);
		pathA.lineTo(getWidth() * 0.60f, getHeight());
		pathA.lineTo(0, getHeight());
		pathA.close();
		pathA.op(clipPath, Path.Op.DIFFERENCE);
		Region regionA = new Region();
		regionA.setPath(pathA, clipRegion);
		
		Path pathB = new Path();
		pathB.moveTo(0, 0);
		pathB.lineTo(getWidth(), getHeight() * 0.6f);
		pathB.lineTo(getWidth(), getHeight());
		pathB.lineTo(getWidth() * 0.6f, getHeight());
		pathB.close();
		pathB.op(clipPath, Path.Op.DIFFERENCE);
		Region regionB = new Region();
		regionB.setPath(pathB, clipRegion);
		
		Path pathC = new Path();
		pathC.moveTo(0, 0);
		pathC.lineTo(getWidth(), 0);
		pathC.lineTo(getWidth(), getHeight() * 0.6f);
		pathC.close();
		pathC.op(clipPath, Path.Op.DIFFERENCE);
		Region regionC = new Region();
		regionC.setPath(pathC, clipRegion);
		
		// The order must match the key codes above, since index i in this array selects code i.
		this.setTouchableList(new Region[]{regionA, regionB, regionC});
	}
	
	@Override
	protected void showKey1()
	{
		this.setKeyCodeList(new int[]{'d', 'e', 'f'});
		this.setPositionList(new PointF[]{new PointF(25, 182), new PointF(123, 205), new PointF(220, 182)});
		Path clipPath = new Path();
		// getWidth()/2 uses integer division, so a 301 px width puts the centre at 150.
		clipPath.addCircle(getWidth()/2, 0, getWidth()*0.25f, Path.Direction.CCW);
		Region clipRegion = new Region();
		clipRegion.set(0, 0, getWidth(), getHeight());
		
		// The wedges fan out from the top centre and split the bottom edge at 0.3 and 0.7 of the
		// width. D takes the left side, E the middle and F the right side.
		Path pathD = new Path();
		pathD.moveTo(0, 0);
		pathD.lineTo(getWidth() / 2, 0);
		pathD.lineTo(getWidth() * 0.3f, getHeight());
		pathD.lineTo(0, getHeight());
		pathD.close();
		pathD.op(clipPath, Path.Op.DIFFERENCE);
		Region regionD = new Region();
		regionD.setPath(pathD, clipRegion);
		
		Path pathE = new Path();
		pathE.moveTo(getWidth() / 2, 0);
		pathE.lineTo(getWidth() * 0.7f, getHeight());
		pathE.lineTo(getWidth() * 0.3f, getHeight());
		pathE.close();
		pathE.op(clipPath, Path.Op.DIFFERENCE);
		Region regionE = new Region();
		regionE.setPath(pathE, clipRegion);
		
		Path pathF = new Path();
		pathF.moveTo(getWidth() / 2, 0);
		pathF.lineTo(getWidth(), 0);
		pathF.lineTo(getWidth(), getHeight());
		pathF.lineTo(getWidth() * 0.7f, getHeight());
		pathF.close();
		pathF.op(clipPath, Path.Op.DIFFERENCE);
		Region regionF = new Region();
		regionF.setPath(pathF, clipRegion);
		
		this.setTouchableList(new Region[]{regionD, regionE, regionF});
	}
	
	@Override
	protected void showKey2()
	{
		this.setKeyCodeList(new int[]{'g', 'h', 'i'});
		this.setPositionList(new PointF[]{new PointF(12, 97), new PointF(65, 177), new PointF(155, 231)});
		Path clipPath = new Path();
		clipPath.addCircle(getWidth(), 0, getWidth() * 0.30f, Path.Direction.CCW);
		Region clipRegion = new Region();
		clipRegion.set(0, 0, getWidth(), getHeight());
		
		Path pathG = new Path();
		pathG.moveTo(0, 0);
		pathG.lineTo(getWidth(), 0);
		pathG.lineTo(0, getHeight() * 0.60f);
		pathG.close();
		pathG.op(clipPath, Path.Op.DIFFERENCE);
		Region regionG = new Region();
		regionG.setPath(pathG, clipRegion);
		
		Path pathH = new Path();
		pathH.moveTo(getWidth(), 0);
		pathH.lineTo(0, getHeight() * 0.60f);
		pathH.lineTo(0, getHeight());
		pathH.lineTo(getWidth() * 0.4f, getHeight());
		pathH.close();
		pathH.op(clipPath, Path.Op.DIFFERENCE);
		Region regionH = new Region();
		regionH.setPath(pathH, clipRegion);	
		
		Path pathI = new Path();
		pathI.moveTo(getWidth(), 0);
		pathI.lineTo(getWidth()*0.4f, getHeight());
		pathI.lineTo(getWidth(), getHeight());
		pathI.close();
		pathI.op(clipPath, Path.Op.DIFFERENCE);
		Region regionI = new Region();
		regionI.setPath(pathI, clipRegion);	
		
		this.setTouchableList(new Region[]{regionG, regionH, regionI});
	}
	
	@Override
	protected void showKey3()
	{
		this.setKeyCodeList(new int[]{'m', 'n', 'o'});
		this.setPositionList(new PointF[]{new PointF(70, 19), new PointF(26, 118), new PointF(70, 224)});
		Path clipPath = new Path();
		// The anchor is the centre of the right edge. The left edge is split at 0.3 and 0.7 of the
		// height, with M above, N between and O below.
		clipPath.addCircle(getWidth(), getHeight()/2, getWidth() * 0.30f, Path.Direction.CCW);
		Region clipRegion = new Region();
		clipRegion.set(0, 0, getWidth(), getHeight());
		
		Path pathM = new Path();
		pathM.moveTo(getWidth(), getHeight()/2);
		pathM.lineTo(0, getHeight() * 0.3f);
		pathM.lineTo(0, 0);
		pathM.lineTo(getWidth(), 0);
		pathM.close();
		pathM.op(clipPath, Path.Op.DIFFERENCE);
		Region regionM = new Region();
		regionM.setPath(pathM, clipRegion);
		
		Path pathN = new Path();
		pathN.moveTo(getWidth(), getHeight()/2);
		pathN.lineTo(0, getHeight() * 0.3f);
		pathN.lineTo(0, getHeight() * 0.7f);
		pathN.close();
		pathN.op(clipPath, Path.Op.DIFFERENCE);
		Region regionN = new Region();
		regionN.setPath(pathN, clipRegion);
		
		Path pathO = new Path();
		pathO.moveTo(getWidth(), getHeight()/2);
		pathO.lineTo(0, getHeight() * 0.7f);
		pathO.lineTo(0, getHeight());
		pathO.lineTo(getWidth(), getHeight());
		pathO.close();
		pathO.op(clipPath, Path.Op.DIFFERENCE);
		Region regionO = new Region();
		regionO.setPath(pathO, clipRegion);
		
		this.setTouchableList(new Region[]{regionM, regionN, regionO});
	}
	
	@Override
	protected void showKey4()
	{
		// This is one of the two four-letter layouts. It uses a larger dead zone (0.40 of the
		// width) so four keys fit around the bottom-right corner.
		this.setKeyCodeList(new int[]{'w', 'x', 'y', 'z'});
		this.setPositionList(new PointF[]{new PointF(36, 210), new PointF(25, 99), new PointF(99, 23), new PointF(209, 36)});
		Path clipPath = new Path();
		clipPath.addCircle(getWidth(), getHeight(), getWidth() * 0.40f, Path.Direction.CCW);
		Region clipRegion = new Region();
		clipRegion.set(0, 0, getWidth(), getHeight());
		
		// In a 300×300 view, the wedges from (300,300) meet the border at (0,150), (0,0) and
		// (150,0). This gives W at the lower left, X and Y on either side of the diagonal, and Z
		// at the upper right.
		Path pathW = new Path();
		pathW.moveTo(getWidth(), getHeight());
		pathW.lineTo(0, getHeight() * 0.50f);
		pathW.lineTo(0, getHeight());
		pathW.close();
		pathW.op(clipPath, Path.Op.DIFFERENCE);
		Region regionW = new Region();
		regionW.setPath(pathW, clipRegion);
		
		Path pathX = new Path();
		pathX.moveTo(getWidth(), getHeight());
		pathX.lineTo(0, getHeight() * 0.50f);
		pathX.lineTo(0, 0);
		pathX.close();
		pathX.op(clipPath, Path.Op.DIFFERENCE);
		Region regionX = new Region();
		regionX.setPath(pathX, clipRegion);
		
		Path pathY = new Path();
		pathY.moveTo(getWidth(), getHeight());
		pathY.lineTo(0, 0);
		pathY.lineTo(getWidth() * 0.50f, 0);
		pathY.close();
		pathY.op(clipPath, Path.Op.DIFFERENCE);
		Region regionY = new Region();
		regionY.setPath(pathY, clipRegion);
		
		Path pathZ = new Path();
		pathZ.moveTo(getWidth(), getHeight());
		pathZ.lineTo(getWidth() * 0.50f, 0);
		pathZ.lineTo(getWidth(), 0);
		pathZ.close();
		pathZ.op(clipPath, Path.Op.DIFFERENCE);
		Region regionZ = new Region();
		regionZ.setPath(pathZ, clipRegion);
		
		this.setTouchableList(new Region[]{regionW, regionX, regionY, regionZ});
	}
	
	@Override
	protected void showKey5()
	{
		this.setKeyCodeList(new int[]{'t', 'u', 'v'});
		this.setPositionList(new PointF[]{new PointF(25, 66), new PointF(122, 44), new PointF(219, 66)});
		Path clipPath = new Path();
		clipPath.addCircle(getWidth()/2, getHeight(), getWidth() * 0.30f, Path.Direction.CCW);
		Region clipRegion = new Region();
		clipRegion.set(0, 0, getWidth(), getHeight());
		
		Path pathT = new Path();
		// The anchor is the centre of the bottom edge. The top edge is split at 0.3 and 0.7 of the
		// width, with T on the left, U in the middle and V on the right.
		pathT.moveTo(getWidth() * 0.50f, getHeight());
		pathT.lineTo(0, getHeight());
		pathT.lineTo(0, 0);
		pathT.lineTo(getWidth() * 0.30f, 0);
		pathT.close();
		pathT.op(clipPath, Path.Op.DIFFERENCE);
		Region regionT = new Region();
		regionT.setPath(pathT, clipRegion);
		
		Path pathU = new Path();
		pathU.moveTo(getWidth() * 0.50f, getHeight());
		pathU.lineTo(getWidth() * 0.30f, 0);
		pathU.lineTo(getWidth() * 0.70f, 0);
		pathU.close();
		pathU.op(clipPath, Path.Op.DIFFERENCE);
		Region regionU = new Region();
		regionU.setPath(pathU, clipRegion);
		
		Path pathV = new Path();
		pathV.moveTo(getWidth() * 0.50f, getHeight());
		pathV.lineTo(getWidth() * 0.70f, 0);
		pathV.lineTo(getWidth(), 0);
		pathV.lineTo(getWidth(), getHeight());
		pathV.close();
		pathV.op(clipPath, Path.Op.DIFFERENCE);
		Region regionV = new Region();
		regionV.setPath(pathV, clipRegion);
		
		this.setTouchableList(new Region[]{regionT, regionU, regionV});
	}
	
	@Override
	protected void showKey6()
	{
		// This is the second four-letter layout, anchored at the bottom-left corner with the same
		// 0.40 dead zone as showKey4.
		this.setKeyCodeList(new int[]{'p', 'q', 'r', 's'});
		this.setPositionList(new PointF[]{new PointF(45, 36), new PointF(150, 25), new PointF(227, 100), new PointF(219, 209)});
		Path clipPath = new Path();
		clipPath.addCircle(0, getHeight(), getWidth() * 0.40f, Path.Direction.CCW);
		Region clipRegion = new Region();
		clipRegion.set(0, 0, getWidth(), getHeight());
		
		// In a 300×300 view, the wedges from (0,300) meet the border at (0,0), (150,0), (300,0)
		// and (300,150). These points give P, Q, R and S in clockwise order.
		Path pathP = new Path();
		pathP.moveTo(0, getHeight());
		pathP.lineTo(0, 0);
		pathP.lineTo(getWidth() * 0.50f, 0);
		pathP.close();
		pathP.op(clipPath, Path.Op.DIFFERENCE);
		Region regionP = new Region();
		regionP.setPath(pathP, clipRegion);
		
		Path pathQ = new Path();
		pathQ.moveTo(0, getHeight());
		pathQ.lineTo(getWidth() * 0.50f, 0);
		pathQ.lineTo(getWidth(), 0);
		pathQ.close();
		pathQ.op(clipPath, Path.Op.DIFFERENCE);
		Region regionQ = new Region();
		regionQ.setPath(pathQ, clipRegion);
		
		Path pathR = new Path();
		pathR.moveTo(0, getHeight());
		pathR.lineTo(getWidth(), 0);
		pathR.lineTo(getWidth(), getHeight() * 0.50f);
		pathR.close();
		pathR.op(clipPath, Path.Op.DIFFERENCE);
		Region regionR = new Region();
		regionR.setPath(pathR, clipRegion);
		
		Path pathS = new Path();
		pathS.moveTo(0, getHeight());
		pathS.lineTo(getWidth(), getHeight() * 0.50f);
		pathS.lineTo(getWidth(), getHeight());
		pathS.close();
		pathS.op(clipPath, Path.Op.DIFFERENCE);
		Region regionS = new Region();
		regionS.setPath(pathS, clipRegion);
		
		this.setTouchableList(new Region[]{regionP, regionQ, regionR, regionS});
	}
	
	@Override
	protected void showKey7()
	{
		this.setKeyCodeList(new int[]{'j', 'k', 'l'});
		this.setPositionList(new PointF[]{new PointF(178, 25), new PointF(200, 122), new PointF(178, 219)});
		Path clipPath = new Path();
		// The anchor is the centre of the left edge. The right edge is split at 0.3 and 0.7 of the
		// height, with J above, K between and L below.
		clipPath.addCircle(0, getHeight()/2, getWidth() * 0.30f, Path.Direction.CCW);
		Region clipRegion = new Region();
		clipRegion.set(0, 0, getWidth(), getHeight());
		
		Path pathJ = new Path();
		pathJ.moveTo(0, getHeight() * 0.50f);
		pathJ.lineTo(0, 0);
		pathJ.lineTo(getWidth(), 0);
		pathJ.lineTo(getWidth(), getHeight() * 0.30f);
		pathJ.close();
		pathJ.op(clipPath, Path.Op.DIFFERENCE);
		Region regionJ = new Region();
		regionJ.setPath(pathJ, clipRegion);
		
		Path pathK = new Path();
		pathK.moveTo(0, getHeight() * 0.50f);
		pathK.lineTo(getWidth(), getHeight() * 0.30f);
		pathK.lineTo(getWidth(), getHeight() * 0.70f);
		pathK.close();
		pathK.op(clipPath, Path.Op.DIFFERENCE);
		Region regionK = new Region();
		regionK.setPath(pathK, clipRegion);
		
		Path pathL = new Path();
		pathL.moveTo(0, getHeight() * 0.50f);
		pathL.lineTo(getWidth(), getHeight() * 0.70f);
		pathL.lineTo(getWidth(), getHeight());
		pathL.lineTo(0, getHeight());
		pathL.close();
		pathL.op(clipPath, Path.Op.DIFFERENCE);
		Region regionL = new Region();
		regionL.setPath(pathL, clipRegion);
		
		// The region order J, K, L matches the codes 'j', 'k', 'l', so selecting index 1 returns
		// 'k'.
		this.setTouchableList(new Region[]{regionJ, regionK, regionL});
	}
}
