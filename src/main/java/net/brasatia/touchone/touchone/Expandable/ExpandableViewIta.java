/*
 * Builds the touch layout for eight keys, each by one showKeyN override that fills three inherited
 * lists: key codes, label positions and touch regions. Within each method the three arrays have
 * the same length and follow the same order. Every region is a wedge of the view's rectangle that
 * fans out from one anchor point, a corner or an edge midpoint, with a circle around that anchor
 * cut away. A touch close to the anchor therefore lands in no wedge. The wedges come from
 * getWidth() and getHeight(), so at zero size every path collapses and every region is empty.
 */
package net.brasatia.touchone.touchone.Expandable;

import android.content.Context;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Region;

/**
 * Adds no fields; the list setters and the KEYCODE_ constants come from AbstractExpandable or its
 * ancestors.
 */
public class ExpandableViewIta extends AbstractExpandable{



    /**
     * Passes the context straight to the superclass; no geometry exists until a showKeyN method
     * runs.
     */
    public ExpandableViewIta(Context context){
        super(context);
    }


    // Key codes are the character codes of the letters on each key
    @Override
    protected void showKey0(){
        // Fan anchored at the top-left corner (0,0). Four triangles share that vertex and cover
        // the view, split along the lines to the bottom midpoint, the bottom-right corner and the
        // right-edge midpoint. For a 300x300 view the cut-out radius is 120. A touch at (50,250)
        // is 255 from the origin, so it is outside the circle, and it lies left of the edge x =
        // y/2 (125 at y=250). It therefore falls in the first region, listed with KEYCODE_a.
        setKeyCodeList(new int[]{KEYCODE_a, KEYCODE_b, KEYCODE_c, KEYCODE_ITALIAN_a1});
        // Positions are in the 300x300 reference space, which setPositionList scales to the view
        // size like the regions below.
        setPositionList(new PointF[]{new PointF(81, 209), new PointF(150, 198), new PointF(209, 145), new PointF(214, 74)});
        Path path = new Path();
        // The circle is centred on the fan's anchor, and its radius is always a fraction of the
        // width, even on a view that is not square.
        path.addCircle(0.0f, 0.0f, getWidth() * 0.4f, Path.Direction.CCW);


        // Clip used by every setPath call below; each region keeps only the part of its path
        // inside these bounds.
        Region region = new Region();
        region.set(0, 0, getWidth(), getHeight());


        // Triangle from the anchor to the bottom midpoint, then back along the bottom edge to the
        // bottom-left corner.
        Path leftBottomPath = new Path();
        leftBottomPath.moveTo(0.0f, 0.0f);
        leftBottomPath.lineTo(getWidth() * 0.5f, getHeight());
        leftBottomPath.lineTo(0.0f, getHeight());
        leftBottomPath.close();
        // op rewrites this path in place as itself minus the anchor circle. It has to run before
        // setPath turns the path into a region, otherwise the dead zone stays inside the region.
        leftBottomPath.op(path, Path.Op.DIFFERENCE);
        Region leftBottomRegion = new Region();
        leftBottomRegion.setPath(leftBottomPath, region);


        // Triangle spanning the right half of the bottom edge.
        Path centerBottomPath = new Path();
        centerBottomPath.moveTo(0.0f, 0.0f);
        centerBottomPath.lineTo(getWidth(), getHeight());
        centerBottomPath.lineTo(getWidth() * 0.5f, getHeight());
        centerBottomPath.close();
        centerBottomPath.op(path, Path.Op.DIFFERENCE);
        Region centerBottomRegion = new Region();
        centerBottomRegion.setPath(centerBottomPath, region);


        // Triangle reaching the right edge below its midpoint.
        Path rightTopPath = new Path();
        rightTopPath.moveTo(0.0f, 0.0f);
        rightTopPath.lineTo(getWidth(), getHeight() * 0.5f);
        rightTopPath.lineTo(getWidth(), getHeight());
        rightTopPath.close();
        rightTopPath.op(path, Path.Op.DIFFERENCE);
        Region rightTopRegion = new Region();
        rightTopRegion.setPath(rightTopPath, region);


        // Triangle along the top edge to the top-right corner and down to the right midpoint,
        // closing the fan.
        Path centerTopPath = new Path();
        centerTopPath.moveTo(0.0f, 0.0f);
        centerTopPath.lineTo(getWidth(), 0.0f);
        centerTopPath.lineTo(getWidth(), getHeight() * 0.5f);
        centerTopPath.close();
        centerTopPath.op(path, Path.Op.DIFFERENCE);
        Region centerTopRegion = new Region();
        centerTopRegion.setPath(centerTopPath, region);


        // Same order as the key codes: from the bottom edge round to the top edge.
        setTouchableList(new Region[]{leftBottomRegion, centerBottomRegion, rightTopRegion, centerTopRegion});
    }


    /**
     * Fan anchored at the top-edge midpoint with a dead-zone radius of 0.3 of the width. Five
     * wedges meet the side edges at 70% of the height and the bottom edge at 30% and 70% of the
     * width. For a 200x200 view the anchor is (100,0) and the radius is 60. A touch at (100,150)
     * lies between the edges to (60,200) and (140,200), which are x=70 and x=130 at that height,
     * and it is 150 from the anchor. It therefore falls in the third region, listed with
     * KEYCODE_f.
     */
    @Override
    protected void showKey1(){
        setKeyCodeList(new int[]{KEYCODE_d, KEYCODE_e, KEYCODE_f, KEYCODE_ITALIAN_e1,
                KEYCODE_ITALIAN_e2});
        setPositionList(new PointF[]{new PointF(15, 79), new PointF(44, 166), new PointF(127, 199), new PointF(211, 166), new PointF(236, 79)});
        Path path = new Path();
        // getWidth() / 2 is integer division, while the wedges below use getWidth() * 0.5f. For a
        // width of 301 the circle centre is x=150 but the fan apex is x=150.5.
        path.addCircle(getWidth() / 2, 0.0f, getWidth() * 0.3f, Path.Direction.CCW);


        Region region = new Region();
        region.set(0, 0, getWidth(), getHeight());


        // Top-left triangle: the anchor, the top-left corner, and the left edge at 70% of the
        // height.
        Path centerLeftTopPath = new Path();
        centerLeftTopPath.moveTo(getWidth() * 0.5f, 0.0f);
        centerLeftTopPath.lineTo(0.0f, 0.0f);
        centerLeftTopPath.lineTo(0.0f, getHeight() * 0.7f);
        centerLeftTopPath.close();
        centerLeftTopPath.op(path, Path.Op.DIFFERENCE);
        Region centerLeftTopRegion = new Region();
        centerLeftTopRegion.setPath(centerLeftTopPath, region);


        // Four-sided wedge over the lower left, ending on the bottom edge at 30% of the width.
        Path leftBottomPath = new Path();
        leftBottomPath.moveTo(getWidth() * 0.5f, 0.0f);
        leftBottomPath.lineTo(0.0f, getHeight() * 0.7f);
        leftBottomPath.lineTo(0.0f, getHeight());
        leftBottomPath.lineTo(getWidth() * 0.3f, getHeight());
        leftBottomPath.close();
        leftBottomPath.op(path, Path.Op.DIFFERENCE);
        Region leftBottomRegion = new Region();
        leftBottomRegion.setPath(leftBottomPath, region);


        // Triangle under the anchor between 30% and 70% of the bottom edge.
        Path rightCenterBottomPath = new Path();
        rightCenterBottomPath.moveTo(getWidth() * 0.5f, 0.0f);
        rightCenterBottomPath.lineTo(getWidth() * 0.3f, getHeight());
        rightCenterBottomPath.lineTo(getWidth() * 0.7f, getHeight());
        rightCenterBottomPath.close();
        rightCenterBottomPath.op(path, Path.Op.DIFFERENCE);
        Region rightCenterBottomRegion = new Region();
        rightCenterBottomRegion.setPath(rightCenterBottomPath, region);


        // Mirror of the lower-left wedge on the right side.
        Path rightBottomPath = new Path();
        rightBottomPath.moveTo(getWidth() * 0.5f, 0.0f);
        rightBottomPath.lineTo(getWidth() * 0.7f, getHeight());
        rightBottomPath.lineTo(getWidth(), getHeight());
        rightBottomPath.lineTo(getWidth(), getHeight() * 0.7f);
        rightBottomPath.close();
        rightBottomPath.op(path, Path.Op.DIFFERENCE);
        Region rightBottomRegion = new Region();
        rightBottomRegion.setPath(rightBottomPath, region);


        // Mirror of the first wedge, ending at the top-right corner.
        Path rightTopPath = new Path();
        rightTopPath.moveTo(getWidth() * 0.5f, 0.0f);
        rightTopPath.lineTo(getWidth(), getHeight() * 0.7f);
        rightTopPath.lineTo(getWidth(), 0.0f);
        rightTopPath.close();
        rightTopPath.op(path, Path.Op.DIFFERENCE);
        Region rightTopRegion = new Region();
        rightTopRegion.setPath(rightTopPath, region);


        // Listed left to right, matching the five key codes and positions.
        setTouchableList(new Region[]{centerLeftTopRegion,
                leftBottomRegion,
                rightCenterBottomRegion,
                rightBottomRegion,
                rightTopRegion});
    }



    /**
     * Fan anchored at the top-right corner (w,0) with radius 0.4 of the width. Four triangles
     * split the view along the lines to the left-edge midpoint, the bottom-left corner and the
     * bottom midpoint, which is showKey0's fan mirrored across the vertical centre line.
     */
    @Override
    protected void showKey2(){
        setKeyCodeList(new int[]{KEYCODE_g, KEYCODE_h, KEYCODE_i, KEYCODE_ITALIAN_i1});
        setPositionList(new PointF[]{new PointF(48, 45), new PointF(53, 134), new PointF(114, 196), new PointF(200, 204)});
        Path path = new Path();
        // Only the quarter of this circle that lies inside the view removes any area; the rest is
        // outside the clip anyway.
        path.addCircle(getWidth(), 0.0f, getWidth() * 0.4f, Path.Direction.CCW);


        Region region = new Region();
        region.set(0, 0, getWidth(), getHeight());


        // Top wedge: the anchor, the top-left corner and the left-edge midpoint.
        Path centerLeftTopPath = new Path();
        centerLeftTopPath.moveTo(getWidth(), 0.0f);
        centerLeftTopPath.lineTo(0.0f, 0.0f);
        centerLeftTopPath.lineTo(0.0f, getHeight() * 0.5f);
        centerLeftTopPath.close();
        centerLeftTopPath.op(path, Path.Op.DIFFERENCE);
        Region centerLeftTopRegion = new Region();
        centerLeftTopRegion.setPath(centerLeftTopPath, region);


        // Wedge from the left-edge midpoint down to the bottom-left corner.
        Path leftBottomPath = new Path();
        leftBottomPath.moveTo(getWidth(), 0.0f);
        leftBottomPath.lineTo(0.0f, getHeight() * 0.5f);
        leftBottomPath.lineTo(0.0f, getHeight());
        leftBottomPath.close();
        leftBottomPath.op(path, Path.Op.DIFFERENCE);
        Region leftBottomRegion = new Region();
        leftBottomRegion.setPath(leftBottomPath, region);


        // Wedge across the left half of the bottom edge.
        Path centerRightBottomPath = new Path();
        centerRightBottomPath.moveTo(getWidth(), 0.0f);
        centerRightBottomPath.lineTo(0.0f, getHeight());
        centerRightBottomPath.lineTo(getWidth() * 0.5f, getHeight());
        centerRightBottomPath.close();
        centerRightBottomPath.op(path, Path.Op.DIFFERENCE);
        Region centerRightBottomRegion = new Region();
        centerRightBottomRegion.setPath(centerRightBottomPath, region);


        // Wedge across the right half of the bottom edge, ending at the bottom-right corner
        // directly below the anchor.
        Path rightBottomPath = new Path();
        rightBottomPath.moveTo(getWidth(), 0.0f);
        rightBottomPath.lineTo(getWidth() * 0.5f, getHeight());
        rightBottomPath.lineTo(getWidth(), getHeight());
        rightBottomPath.close();
        rightBottomPath.op(path, Path.Op.DIFFERENCE);
        Region rightBottomRegion = new Region();
        rightBottomRegion.setPath(rightBottomPath, region);


        // From the top edge round through the left edge to the bottom, in key-code order.
        setTouchableList(new Region[]{centerLeftTopRegion,
                leftBottomRegion,
                centerRightBottomRegion,
                rightBottomRegion});
    }



    /**
     * Fan anchored at the right-edge midpoint with radius 0.3 of the width. Five wedges meet the
     * top and bottom edges at 20% of the width and the left edge at 30% and 70% of the height. For
     * a 100x200 view the anchor is (100,100) and the radius is 30. A touch at (10,100) is 90 from
     * the anchor and lies between the edge lines, which are y=64 and y=136 at x=10. It therefore
     * falls in the third region, listed with KEYCODE_o.
     */
    @Override
    protected void showKey3(){
        setKeyCodeList(new int[]{KEYCODE_m, KEYCODE_n, KEYCODE_o, KEYCODE_ITALIAN_o1,
                KEYCODE_ITALIAN_o2});
        setPositionList(new PointF[]{new PointF(142, 7), new PointF(83, 53), new PointF(57, 124), new PointF(82, 199), new PointF(142, 243)});
        Path path = new Path();
        // The centre uses getHeight() / 2, the same integer value as every moveTo below, so the
        // circle and the fan share one apex even on odd heights.
        path.addCircle(getWidth(), getHeight() / 2, getWidth() * 0.3f, Path.Direction.CCW);


        Region region = new Region();
        region.set(0, 0, getWidth(), getHeight());


        // Top wedge from the top-right corner along the top edge to 20% of the width.
        Path rightTopPath = new Path();
        rightTopPath.moveTo(getWidth(), getHeight() / 2);
        rightTopPath.lineTo(getWidth(), 0.0f);
        rightTopPath.lineTo(getWidth() * 0.2f, 0.0f);
        rightTopPath.close();
        rightTopPath.op(path, Path.Op.DIFFERENCE);
        Region rightTopRegion = new Region();
        rightTopRegion.setPath(rightTopPath, region);


        // Four-sided wedge over the top-left corner, down to the left edge at 30% of the height.
        Path centerLeftTopPath = new Path();
        centerLeftTopPath.moveTo(getWidth(), getHeight() / 2);
        centerLeftTopPath.lineTo(getWidth() * 0.2f, 0.0f);
        centerLeftTopPath.lineTo(0.0f, 0.0f);
        centerLeftTopPath.lineTo(0.0f, getHeight() * 0.3f);
        centerLeftTopPath.close();
        centerLeftTopPath.op(path, Path.Op.DIFFERENCE);
        Region centerLeftTopRegion = new Region();
        centerLeftTopRegion.setPath(centerLeftTopPath, region);


        // Triangle facing the left edge between 30% and 70% of the height.
        Path leftCenterPath = new Path();
        leftCenterPath.moveTo(getWidth(), getHeight() / 2);
        leftCenterPath.lineTo(0.0f, getHeight() * 0.3f);
        leftCenterPath.lineTo(0.0f, getHeight() * 0.7f);
        leftCenterPath.close();
        leftCenterPath.op(path, Path.Op.DIFFERENCE);
        Region leftCenterRegion = new Region();
        leftCenterRegion.setPath(leftCenterPath, region);


        // Mirror of the upper-left wedge below the anchor.
        Path leftBottomPath = new Path();
        leftBottomPath.moveTo(getWidth(), getHeight() / 2);
        leftBottomPath.lineTo(0.0f, getHeight() * 0.7f);
        leftBottomPath.lineTo(0.0f, getHeight());
        leftBottomPath.lineTo(getWidth() * 0.2f, getHeight());
        leftBottomPath.close();
        leftBottomPath.op(path, Path.Op.DIFFERENCE);
        Region leftBottomRegion = new Region();
        leftBottomRegion.setPath(leftBottomPath, region);


        // Bottom wedge from 20% of the width to the bottom-right corner.
        Path rightBottomPath = new Path();
        rightBottomPath.moveTo(getWidth(), getHeight() / 2);
        rightBottomPath.lineTo(getWidth() * 0.2f, getHeight());
        rightBottomPath.lineTo(getWidth(), getHeight());
        rightBottomPath.close();
        rightBottomPath.op(path, Path.Op.DIFFERENCE);
        Region rightBottomRegion = new Region();
        rightBottomRegion.setPath(rightBottomPath, region);


        // Top to bottom, matching the five key codes.
        setTouchableList(new Region[]{rightTopRegion,
                centerLeftTopRegion,
                leftCenterRegion,
                leftBottomRegion,
                rightBottomRegion});
    }



    /**
     * Fan anchored at the bottom-right corner with radius 0.4 of the width. Four triangles are
     * divided by the lines to the left-edge midpoint, the top-left corner and the top midpoint,
     * which is showKey0's fan turned half a turn about the view centre.
     */
    @Override
    protected void showKey4(){
        setKeyCodeList(new int[]{KEYCODE_w, KEYCODE_x, KEYCODE_y, KEYCODE_z});
        setPositionList(new PointF[]{new PointF(36, 210), new PointF(25, 99), new PointF(99, 23), new PointF(209, 36)});
        Path path = new Path();
        // On a 300x300 view this removes a quarter disc of radius 120 that reaches 120 pixels
        // along the bottom and right edges.
        path.addCircle(getWidth(), getHeight(), getWidth() * 0.4f, Path.Direction.CCW);


        Region region = new Region();
        region.set(0, 0, getWidth(), getHeight());


        // Triangle from the anchor to the left edge below its midpoint.
        Path leftBottomPath = new Path();
        leftBottomPath.moveTo(getWidth(), getHeight());
        leftBottomPath.lineTo(0.0f, getHeight() * 0.5f);
        leftBottomPath.lineTo(0.0f, getHeight());
        leftBottomPath.close();
        leftBottomPath.op(path, Path.Op.DIFFERENCE);
        Region leftBottomRegion = new Region();
        leftBottomRegion.setPath(leftBottomPath, region);


        // Triangle from the left midpoint up to the top-left corner.
        Path centerLeftPath = new Path();
        centerLeftPath.moveTo(getWidth(), getHeight());
        centerLeftPath.lineTo(0.0f, getHeight() * 0.5f);
        centerLeftPath.lineTo(0.0f, 0.0f);
        centerLeftPath.close();
        centerLeftPath.op(path, Path.Op.DIFFERENCE);
        Region centerLeftRegion = new Region();
        centerLeftRegion.setPath(centerLeftPath, region);


        // Triangle along the left half of the top edge.
        Path centerTopPath = new Path();
        centerTopPath.moveTo(getWidth(), getHeight());
        centerTopPath.lineTo(0.0f, 0.0f);
        centerTopPath.lineTo(getWidth() * 0.5f, 0.0f);
        centerTopPath.close();
        centerTopPath.op(path, Path.Op.DIFFERENCE);
        Region centerTopRegion = new Region();
        centerTopRegion.setPath(centerTopPath, region);


        // Triangle along the right half of the top edge, ending at the top-right corner straight
        // above the anchor.
        Path rightTopPath = new Path();
        rightTopPath.moveTo(getWidth(), getHeight());
        rightTopPath.lineTo(getWidth() * 0.5f, 0.0f);
        rightTopPath.lineTo(getWidth(), 0.0f);
        rightTopPath.close();
        rightTopPath.op(path, Path.Op.DIFFERENCE);
        Region rightTopRegion = new Region();
        rightTopRegion.setPath(rightTopPath, region);


        // From the bottom-left round to the top-right, in key-code order.
        setTouchableList(new Region[]{leftBottomRegion, centerLeftRegion, centerTopRegion, rightTopRegion});
    }


    /**
     * Fan anchored at the bottom-edge midpoint with radius 0.3 of the width. Four triangles split
     * at the top-left corner, the top midpoint and the top-right corner, so the middle two share
     * the vertical centre line. For a 300x300 view the anchor is (150,300) and the radius is 90. A
     * touch at (100,50) is 255 from the anchor and lies between x=25 and x=150 at that height, so
     * it falls in the second region, listed with KEYCODE_u.
     */
    @Override
    protected void showKey5(){
        setKeyCodeList(new int[]{KEYCODE_t, KEYCODE_u, KEYCODE_v, KEYCODE_ITALIAN_u1});
        setPositionList(new PointF[]{new PointF(11, 90), new PointF(68, 20), new PointF(162, 20), new PointF(238, 90)});
        Path path = new Path();
        // As in showKey1, the circle centre uses integer division while the fan apex uses
        // getWidth() * 0.5f.
        path.addCircle(getWidth() / 2, getHeight(), getWidth() * 0.3f, Path.Direction.CCW);


        Region region = new Region();
        region.set(0, 0, getWidth(), getHeight());


        // The whole left edge plus the bottom-left corner.
        Path leftBottomPath = new Path();
        leftBottomPath.moveTo(getWidth() * 0.5f, getHeight());
        leftBottomPath.lineTo(0.0f, getHeight());
        leftBottomPath.lineTo(0.0f, 0.0f);
        leftBottomPath.close();
        leftBottomPath.op(path, Path.Op.DIFFERENCE);
        Region leftBottomRegion = new Region();
        leftBottomRegion.setPath(leftBottomPath, region);


        // Left half of the top edge.
        Path centerLeftPath = new Path();
        centerLeftPath.moveTo(getWidth() * 0.5f, getHeight());
        centerLeftPath.lineTo(0.0f, 0.0f);
        centerLeftPath.lineTo(getWidth() * 0.5f, 0.0f);
        centerLeftPath.close();
        centerLeftPath.op(path, Path.Op.DIFFERENCE);
        Region centerLeftRegion = new Region();
        centerLeftRegion.setPath(centerLeftPath, region);


        // Right half of the top edge.
        Path centerRightPath = new Path();
        centerRightPath.moveTo(getWidth() * 0.5f, getHeight());
        centerRightPath.lineTo(getWidth() * 0.5f, 0.0f);
        centerRightPath.lineTo(getWidth(), 0.0f);
        centerRightPath.close();
        centerRightPath.op(path, Path.Op.DIFFERENCE);
        Region centerRightRegion = new Region();
        centerRightRegion.setPath(centerRightPath, region);


        // The whole right edge plus the bottom-right corner.
        Path rightBottomPath = new Path();
        rightBottomPath.moveTo(getWidth() * 0.5f, getHeight());
        rightBottomPath.lineTo(getWidth(), 0.0f);
        rightBottomPath.lineTo(getWidth(), getHeight());
        rightBottomPath.close();
        rightBottomPath.op(path, Path.Op.DIFFERENCE);
        Region rightBottomRegion = new Region();
        rightBottomRegion.setPath(rightBottomPath, region);


        setTouchableList(new Region[]{leftBottomRegion, centerLeftRegion, centerRightRegion, rightBottomRegion});
    }



    /**
     * Fan anchored at the bottom-left corner with radius 0.4 of the width. Four triangles split
     * along the lines to the top midpoint, the top-right corner and the right-edge midpoint, which
     * is showKey4's fan mirrored left to right.
     */
    @Override
    protected void showKey6(){
        setKeyCodeList(new int[]{KEYCODE_p, KEYCODE_q, KEYCODE_r, KEYCODE_s});
        setPositionList(new PointF[]{new PointF(45, 36), new PointF(150, 25), new PointF(227, 100), new PointF(219, 209)});
        Path path = new Path();
        path.addCircle(0.0f, getHeight(), getWidth() * 0.4f, Path.Direction.CCW);


        Region region = new Region();
        region.set(0, 0, getWidth(), getHeight());


        // Triangle up the left edge and across the left half of the top.
        Path leftTopPath = new Path();
        leftTopPath.moveTo(0.0f, getHeight());
        leftTopPath.lineTo(0.0f, 0.0f);
        leftTopPath.lineTo(getWidth() * 0.5f, 0.0f);
        leftTopPath.close();
        leftTopPath.op(path, Path.Op.DIFFERENCE);
        Region leftTopRegion = new Region();
        leftTopRegion.setPath(leftTopPath, region);


        // Triangle across the right half of the top edge.
        Path centerTopPath = new Path();
        centerTopPath.moveTo(0.0f, getHeight());
        centerTopPath.lineTo(getWidth() * 0.5f, 0.0f);
        centerTopPath.lineTo(getWidth(), 0.0f);
        centerTopPath.close();
        centerTopPath.op(path, Path.Op.DIFFERENCE);
        Region centerTopRegion = new Region();
        centerTopRegion.setPath(centerTopPath, region);


        // Triangle from the top-right corner down to the right midpoint.
        Path rightTopPath = new Path();
        rightTopPath.moveTo(0.0f, getHeight());
        rightTopPath.lineTo(getWidth(), 0.0f);
        rightTopPath.lineTo(getWidth(), getHeight() * 0.5f);
        rightTopPath.close();
        rightTopPath.op(path, Path.Op.DIFFERENCE);
        Region rightTopRegion = new Region();
        rightTopRegion.setPath(rightTopPath, region);


        // Triangle from the right midpoint down to the bottom-right corner.
        Path rightBottomPath = new Path();
        rightBottomPath.moveTo(0.0f, getHeight());
        rightBottomPath.lineTo(getWidth(), getHeight() * 0.5f);
        rightBottomPath.lineTo(getWidth(), getHeight());
        rightBottomPath.close();
        rightBottomPath.op(path, Path.Op.DIFFERENCE);
        Region rightBottomRegion = new Region();
        rightBottomRegion.setPath(rightBottomPath, region);


        setTouchableList(new Region[]{leftTopRegion, centerTopRegion, rightTopRegion, rightBottomRegion});
    }


    /**
     * Fan anchored at the left-edge midpoint with radius 0.3 of the width, split into only three
     * wedges that meet the right edge at 30% and 70% of the height. The outer two are four-sided,
     * so they also take the top and bottom edges. For a 300x300 view the anchor is (0,150) and the
     * radius is 90. A touch at (250,120) lies between y=100 and y=200 at that x and is about 252
     * from the anchor, so it falls in the middle region, listed with KEYCODE_k.
     */
    @Override
    protected void showKey7(){
        setKeyCodeList(new int[]{KEYCODE_j, KEYCODE_k, KEYCODE_l});
        setPositionList(new PointF[]{new PointF(178, 25), new PointF(200, 122), new PointF(178, 219)});
        Path path = new Path();
        // Like the other edge-midpoint keys, the centre height is integer division while the
        // wedges below start at getHeight() * 0.5f.
        path.addCircle(0.0f, getHeight() / 2, getWidth() * 0.3f, Path.Direction.CCW);


        Region region = new Region();
        region.set(0, 0, getWidth(), getHeight());


        // Covers the top edge and the right edge down to 30% of the height.
        Path leftTopPath = new Path();
        leftTopPath.moveTo(0.0f, getHeight() * 0.5f);
        leftTopPath.lineTo(0.0f, 0.0f);
        leftTopPath.lineTo(getWidth(), 0.0f);
        leftTopPath.lineTo(getWidth(), getHeight() * 0.3f);
        leftTopPath.close();
        leftTopPath.op(path, Path.Op.DIFFERENCE);
        Region leftTopRegion = new Region();
        leftTopRegion.setPath(leftTopPath, region);


        // Triangle between 30% and 70% of the right edge.
        Path centerPath = new Path();
        centerPath.moveTo(0.0f, getHeight() * 0.5f);
        centerPath.lineTo(getWidth(), getHeight() * 0.3f);
        centerPath.lineTo(getWidth(), getHeight() * 0.7f);
        centerPath.close();
        centerPath.op(path, Path.Op.DIFFERENCE);
        Region centerRegion = new Region();
        centerRegion.setPath(centerPath, region);

        // Covers the right edge below 70% of the height and the whole bottom edge.
        Path leftBottomPath = new Path();
        leftBottomPath.moveTo(0.0f, getHeight() * 0.5f);
        leftBottomPath.lineTo(getWidth(), getHeight() * 0.7f);
        leftBottomPath.lineTo(getWidth(), getHeight());
        leftBottomPath.lineTo(0.0f, getHeight());
        leftBottomPath.close();
        leftBottomPath.op(path, Path.Op.DIFFERENCE);
        Region leftBottomRegion = new Region();
        leftBottomRegion.setPath(leftBottomPath, region);


        // Top, middle, bottom, matching the three key codes.
        setTouchableList(new Region[]{leftTopRegion, centerRegion, leftBottomRegion});
    }
}
