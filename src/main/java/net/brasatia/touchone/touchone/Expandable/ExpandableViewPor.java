/*
 * Builds the hit-test layout for eight expandable key popups, one per showKeyN hook, which the
 * base class AbstractExpandable declares and this class overrides. Each hook passes three parallel
 * arrays to the base class setters: key codes, label positions and touchable Regions. In every
 * hook the three arrays have the same length and follow the same angular order. The regions are
 * fan-shaped wedges that share one pivot at a corner or edge midpoint of the view, and a disc
 * around that pivot is cut out of each wedge. All region geometry comes from getWidth() and
 * getHeight(), which are 0 before layout, so a hook run before layout produces only empty regions.
 */
package net.brasatia.touchone.touchone.Expandable;

import android.content.Context;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Region;

/**
 * Holds no fields of its own; every layout lives in the arrays each hook builds from scratch on
 * each call.
 */
public class ExpandableViewPor extends AbstractExpandable {

    public ExpandableViewPor(Context context) {
        super(context);
    }

    /**
     * Pivot is the top-left corner (0,0). The eight triangles run from the left edge, across the
     * bottom edge cut at quarters of the width, then up the right edge cut at quarters of the
     * height. Together they tile the whole view before the disc is removed.
     */
    @Override
    protected void showKey0(){
        setKeyCodeList(new int[]{KEYCODE_a, KEYCODE_b, KEYCODE_c, KEYCODE_PORTUGUESE_a1,
                KEYCODE_PORTUGUESE_a2, KEYCODE_PORTUGUESE_a3, KEYCODE_PORTUGUESE_a4,
                KEYCODE_PORTUGUESE_c1});
        // Label positions are literal coordinates, unlike the regions, which scale with the view
        // size.
        setPositionList(new PointF[]{new PointF(14,174), new PointF(59,226), new PointF(122,245), new PointF(186,230), new PointF(229,186), new PointF(246,123), new PointF(227,60), new PointF(180,16)});

        Path path_circle = new Path();
        // The radius depends on the width only. For a 250-wide view it is 75, so a touch at
        // (50,50), about 70.7 from the corner, lies inside the disc and matches no wedge.
        path_circle.addCircle(0,0,0.3f*this.getWidth(), Path.Direction.CCW);

        Region zone = new Region();
        // Region.setPath needs a clip region. Using the view bounds keeps every region inside the
        // view.
        zone.set(0, 0, this.getWidth(), this.getHeight());

        Path path_seg0 = new Path();
        path_seg0.moveTo(0,0);
        path_seg0.lineTo(0,this.getHeight());
        path_seg0.lineTo(0.25f * this.getWidth(),this.getHeight());
        path_seg0.close();
        // Subtracting the disc keeps every wedge clear of the dead zone around the pivot. Without
        // this step, a touch close to the pivot would select whichever wedge it landed in.
        path_seg0.op(path_circle, Path.Op.DIFFERENCE);
        Region region0 = new Region();
        region0.setPath(path_seg0, zone);

        Path path_seg1 = new Path();
        path_seg1.moveTo(0,0);
        // A touch falls in the wedge where the ray from the pivot through it meets the border.
        // With W = H = 200, the ray through (150,190) meets the bottom edge at about x = 157.9,
        // which is past 0.75W = 150, so the touch lands in region 3.
        path_seg1.lineTo(0.25f * this.getWidth(),this.getHeight());
        path_seg1.lineTo(0.5f * this.getWidth(),this.getHeight());
        path_seg1.close();
        path_seg1.op(path_circle, Path.Op.DIFFERENCE);
        Region region1 = new Region();
        region1.setPath(path_seg1, zone);

        Path path_seg2 = new Path();
        path_seg2.moveTo(0,0);
        path_seg2.lineTo(0.5f * this.getWidth(),this.getHeight());
        path_seg2.lineTo(0.75f * this.getWidth(),this.getHeight());
        path_seg2.close();
        path_seg2.op(path_circle, Path.Op.DIFFERENCE);
        Region region2 = new Region();
        region2.setPath(path_seg2, zone);

        Path path_seg3 = new Path();
        path_seg3.moveTo(0,0);
        path_seg3.lineTo(0.75f * this.getWidth(),this.getHeight());
        path_seg3.lineTo(this.getWidth(),this.getHeight());
        path_seg3.close();
        path_seg3.op(path_circle, Path.Op.DIFFERENCE);
        Region region3 = new Region();
        region3.setPath(path_seg3, zone);

        Path path_seg4 = new Path();
        path_seg4.moveTo(0,0);
        // From here on the wedges end on the right edge instead of the bottom edge. The corner
        // (W,H) is the border shared by regions 3 and 4.
        path_seg4.lineTo(this.getWidth(),this.getHeight());
        path_seg4.lineTo(this.getWidth(),0.75f * this.getHeight());
        path_seg4.close();
        path_seg4.op(path_circle, Path.Op.DIFFERENCE);
        Region region4 = new Region();
        region4.setPath(path_seg4, zone);

        Path path_seg5 = new Path();
        path_seg5.moveTo(0,0);
        path_seg5.lineTo(this.getWidth(),0.75f * this.getHeight());
        path_seg5.lineTo(this.getWidth(),0.5f * this.getHeight());
        path_seg5.close();
        path_seg5.op(path_circle, Path.Op.DIFFERENCE);
        Region region5 = new Region();
        region5.setPath(path_seg5, zone);

        Path path_seg6 = new Path();
        path_seg6.moveTo(0,0);
        path_seg6.lineTo(this.getWidth(),0.5f * this.getHeight());
        path_seg6.lineTo(this.getWidth(),0.25f * this.getHeight());
        path_seg6.close();
        path_seg6.op(path_circle, Path.Op.DIFFERENCE);
        Region region6 = new Region();
        region6.setPath(path_seg6, zone);

        Path path_seg7 = new Path();
        path_seg7.moveTo(0,0);
        path_seg7.lineTo(this.getWidth(),0.25f * this.getHeight());
        path_seg7.lineTo(this.getWidth(),0);
        path_seg7.close();
        path_seg7.op(path_circle, Path.Op.DIFFERENCE);
        Region region7 = new Region();
        region7.setPath(path_seg7, zone);

        // Keeps the same order as the key codes and positions above, so an index refers to the
        // same wedge in all three arrays.
        this.setTouchableList(new Region[]{region0, region1, region2, region3, region4, region5, region6, region7});
    }

    /**
     * Pivot is the midpoint of the top edge, with a disc of radius 0.3W. The five wedges are
     * mirror-symmetric about the vertical center line: each side edge is cut at 0.7H and the
     * bottom edge at 0.3W and 0.7W.
     */
    @Override
    protected void showKey1(){
        setKeyCodeList(new int[]{KEYCODE_d, KEYCODE_e, KEYCODE_f, KEYCODE_PORTUGUESE_e1,
                KEYCODE_PORTUGUESE_e2});
        setPositionList(new PointF[]{new PointF(15,79), new PointF(44,166), new PointF(127,199), new PointF(211,166), new PointF(236,79)});

        Path path_circle = new Path();
        // getWidth()/2 is integer division, so an odd width such as 251 puts the disc center at
        // 125. The wedge paths use 0.5f * getWidth(), which puts their pivot at 125.5.
        path_circle.addCircle(this.getWidth()/2,0,0.3f * this.getWidth(), Path.Direction.CCW);

        Region zone = new Region();
        zone.set(0, 0, this.getWidth(), this.getHeight());

        Path path_seg0 = new Path();
        path_seg0.moveTo(0.5f * this.getWidth(),0);
        path_seg0.lineTo(0,0);
        // Region 0 is a triangle. Regions 1 and 3 are quadrilaterals that wrap the bottom corners
        // (0,H) and (W,H), so no corner of the view is left uncovered.
        path_seg0.lineTo(0,0.7f * this.getHeight());
        path_seg0.close();
        path_seg0.op(path_circle, Path.Op.DIFFERENCE);
        Region region0 = new Region();
        region0.setPath(path_seg0, zone);

        Path path_seg1 = new Path();
        path_seg1.moveTo(0.5f * this.getWidth(),0);
        path_seg1.lineTo(0,0.7f * this.getHeight());
        path_seg1.lineTo(0,this.getHeight());
        path_seg1.lineTo(0.3f * this.getWidth(),this.getHeight());
        path_seg1.close();
        path_seg1.op(path_circle, Path.Op.DIFFERENCE);
        Region region1 = new Region();
        region1.setPath(path_seg1, zone);

        Path path_seg2 = new Path();
        path_seg2.moveTo(0.5f * this.getWidth(),0);
        path_seg2.lineTo(0.3f * this.getWidth(),this.getHeight());
        // For W = 250 this middle wedge meets the bottom edge from x = 75 to x = 175.
        path_seg2.lineTo(0.7f * this.getWidth(),this.getHeight());
        path_seg2.close();
        path_seg2.op(path_circle, Path.Op.DIFFERENCE);
        Region region2 = new Region();
        region2.setPath(path_seg2, zone);

        Path path_seg3 = new Path();
        path_seg3.moveTo(0.5f * this.getWidth(),0);
        path_seg3.lineTo(0.7f * this.getWidth(),this.getHeight());
        path_seg3.lineTo(this.getWidth(),this.getHeight());
        path_seg3.lineTo(this.getWidth(),0.7f * this.getHeight());
        path_seg3.close();
        path_seg3.op(path_circle, Path.Op.DIFFERENCE);
        Region region3 = new Region();
        region3.setPath(path_seg3, zone);

        Path path_seg4 = new Path();
        path_seg4.moveTo(0.5f * this.getWidth(),0);
        path_seg4.lineTo(this.getWidth(),0.7f * this.getHeight());
        path_seg4.lineTo(this.getWidth(),0);
        path_seg4.close();
        path_seg4.op(path_circle, Path.Op.DIFFERENCE);
        Region region4 = new Region();
        region4.setPath(path_seg4, zone);

        this.setTouchableList(new Region[]{region0, region1, region2, region3, region4});
    }

    /**
     * Pivot is the top-right corner (W,0), with a larger disc of radius 0.4W. Regions 0 and 1 end
     * on the left edge, split at 0.5H. Regions 2 and 3 end on the bottom edge, split at 0.5W. The
     * corner (0,H) is shared by regions 1 and 2.
     */
    @Override
    protected void showKey2(){
        setKeyCodeList(new int[]{KEYCODE_g, KEYCODE_h, KEYCODE_i, KEYCODE_PORTUGUESE_i1});
        setPositionList(new PointF[]{new PointF(48,45), new PointF(53,134), new PointF(114,196), new PointF(200,204)});

        Path path_circle = new Path();
        // For W = 250 the radius is 100, so the dead zone reaches from x = 150 to the corner along
        // the top edge.
        path_circle.addCircle(this.getWidth(),0,this.getWidth()*0.4f, Path.Direction.CCW);

        Region zone = new Region();
        zone.set(0, 0, this.getWidth(), this.getHeight());

        Path path_seg0 = new Path();
        path_seg0.moveTo(this.getWidth(),0);
        path_seg0.lineTo(0,0);
        path_seg0.lineTo(0,0.5f*this.getHeight());
        path_seg0.close();
        path_seg0.op(path_circle, Path.Op.DIFFERENCE);
        Region region0 = new Region();
        region0.setPath(path_seg0, zone);

        Path path_seg1 = new Path();
        path_seg1.moveTo(this.getWidth(),0);
        path_seg1.lineTo(0,0.5f*this.getHeight());
        path_seg1.lineTo(0,this.getHeight());
        path_seg1.close();
        path_seg1.op(path_circle, Path.Op.DIFFERENCE);
        Region region1 = new Region();
        region1.setPath(path_seg1, zone);

        Path path_seg2 = new Path();
        path_seg2.moveTo(this.getWidth(),0);
        path_seg2.lineTo(0,this.getHeight());
        path_seg2.lineTo(0.5f*this.getWidth(),this.getHeight());
        path_seg2.close();
        path_seg2.op(path_circle, Path.Op.DIFFERENCE);
        Region region2 = new Region();
        region2.setPath(path_seg2, zone);

        Path path_seg3 = new Path();
        path_seg3.moveTo(this.getWidth(),0);
        path_seg3.lineTo(0.5f*this.getWidth(),this.getHeight());
        path_seg3.lineTo(this.getWidth(),this.getHeight());
        path_seg3.close();
        path_seg3.op(path_circle, Path.Op.DIFFERENCE);
        Region region3 = new Region();
        region3.setPath(path_seg3, zone);

        this.setTouchableList(new Region[]{region0, region1, region2, region3});

    }

    /**
     * Pivot is the midpoint of the right edge, with a disc of radius 0.3W. The six wedges run from
     * the top edge, around the left side, to the bottom edge. The left edge is cut at 0.2H, 0.5H
     * and 0.8H.
     */
    @Override
    protected void showKey3(){
        setKeyCodeList(new int[]{KEYCODE_m, KEYCODE_n, KEYCODE_o, KEYCODE_PORTUGUESE_o1,
                KEYCODE_PORTUGUESE_o2, KEYCODE_PORTUGUESE_o3});
        setPositionList(new PointF[]{new PointF(129,3), new PointF(52,27), new PointF(8,89), new PointF(8,162), new PointF(52,224), new PointF(129,247)});

        Path path_circle = new Path();
        // Only the half of the disc left of the right edge lies in the view. getHeight()/2
        // truncates an odd height the same way the width does in showKey1.
        path_circle.addCircle(this.getWidth(),this.getHeight()/2,0.3f*this.getWidth(), Path.Direction.CCW);

        Region zone = new Region();
        zone.set(0, 0, this.getWidth(), this.getHeight());

        Path path_seg0 = new Path();
        path_seg0.moveTo(this.getWidth(),0.5f*this.getHeight());
        path_seg0.lineTo(this.getWidth(),0);
        // Region 0 covers the top edge from x = W down to 0.2W, 200 pixels when W = 250, which
        // matches region 5 on the bottom edge.
        path_seg0.lineTo(0.2f*this.getWidth(),0);
        path_seg0.close();
        path_seg0.op(path_circle, Path.Op.DIFFERENCE);
        Region region0 = new Region();
        region0.setPath(path_seg0, zone);

        Path path_seg1 = new Path();
        path_seg1.moveTo(this.getWidth(),0.5f*this.getHeight());
        path_seg1.lineTo(0.2f*this.getWidth(),0);
        path_seg1.lineTo(0,0);
        // This quadrilateral wraps the top-left corner, and region 4 wraps the bottom-left corner
        // in the same way.
        path_seg1.lineTo(0,0.2f*this.getHeight());
        path_seg1.close();
        path_seg1.op(path_circle, Path.Op.DIFFERENCE);
        Region region1 = new Region();
        region1.setPath(path_seg1, zone);

        Path path_seg2 = new Path();
        path_seg2.moveTo(this.getWidth(),0.5f*this.getHeight());
        path_seg2.lineTo(0,0.2f*this.getHeight());
        path_seg2.lineTo(0,0.5f*this.getHeight());
        path_seg2.close();
        path_seg2.op(path_circle, Path.Op.DIFFERENCE);
        Region region2 = new Region();
        region2.setPath(path_seg2, zone);

        Path path_seg3 = new Path();
        path_seg3.moveTo(this.getWidth(),0.5f*this.getHeight());
        path_seg3.lineTo(0,0.5f*this.getHeight());
        path_seg3.lineTo(0,0.8f*this.getHeight());
        path_seg3.close();
        path_seg3.op(path_circle, Path.Op.DIFFERENCE);
        Region region3 = new Region();
        region3.setPath(path_seg3, zone);

        Path path_seg4 = new Path();
        path_seg4.moveTo(this.getWidth(),0.5f*this.getHeight());
        path_seg4.lineTo(0,0.8f*this.getHeight());
        path_seg4.lineTo(0,this.getHeight());
        path_seg4.lineTo(0.2f*this.getWidth(),this.getHeight());
        path_seg4.close();
        path_seg4.op(path_circle, Path.Op.DIFFERENCE);
        Region region4 = new Region();
        region4.setPath(path_seg4, zone);

        Path path_seg5 = new Path();
        path_seg5.moveTo(this.getWidth(),0.5f*this.getHeight());
        path_seg5.lineTo(0.2f*this.getWidth(),this.getHeight());
        path_seg5.lineTo(this.getWidth(),this.getHeight());
        path_seg5.close();
        path_seg5.op(path_circle, Path.Op.DIFFERENCE);
        Region region5 = new Region();
        region5.setPath(path_seg5, zone);

        this.setTouchableList(new Region[]{region0, region1, region2, region3, region4, region5});
    }

    /**
     * Pivot is the bottom-right corner (W,H), with a disc of radius 0.4W. Regions 0 and 1 end on
     * the left edge, split at 0.5H. Regions 2 and 3 end on the top edge, split at 0.5W, so the
     * order runs from the bottom-left corner round to the top-right corner.
     */
    @Override
    protected void showKey4(){
        setKeyCodeList(new int[]{KEYCODE_w, KEYCODE_x, KEYCODE_y, KEYCODE_z});
        setPositionList(new PointF[]{new PointF(36,210), new PointF(25,99), new PointF(99,23), new PointF(209,36)});
        Path path_circle = new Path();
        // With W = 250 the dead zone is a quarter disc of radius 100 in the bottom-right corner.
        path_circle.addCircle(this.getWidth(),this.getHeight(),0.4f*this.getWidth(), Path.Direction.CCW);

        Region zone = new Region();
        zone.set(0, 0, this.getWidth(), this.getHeight());

        Path path_seg0 = new Path();
        path_seg0.moveTo(this.getWidth(),this.getHeight());
        path_seg0.lineTo(0,0.5f*this.getHeight());
        path_seg0.lineTo(0,this.getHeight());
        path_seg0.close();
        path_seg0.op(path_circle, Path.Op.DIFFERENCE);
        Region region0 = new Region();
        region0.setPath(path_seg0, zone);

        Path path_seg1 = new Path();
        path_seg1.moveTo(this.getWidth(),this.getHeight());
        path_seg1.lineTo(0,0.5f*this.getHeight());
        path_seg1.lineTo(0,0);
        path_seg1.close();
        path_seg1.op(path_circle, Path.Op.DIFFERENCE);
        Region region1 = new Region();
        region1.setPath(path_seg1, zone);

        Path path_seg2 = new Path();
        path_seg2.moveTo(this.getWidth(),this.getHeight());
        path_seg2.lineTo(0,0);
        path_seg2.lineTo(0.5f*this.getWidth(),0);
        path_seg2.close();
        path_seg2.op(path_circle, Path.Op.DIFFERENCE);
        Region region2 = new Region();
        region2.setPath(path_seg2, zone);

        Path path_seg3 = new Path();
        path_seg3.moveTo(this.getWidth(),this.getHeight());
        path_seg3.lineTo(0.5f*this.getWidth(),0);
        path_seg3.lineTo(this.getWidth(),0);
        path_seg3.close();
        path_seg3.op(path_circle, Path.Op.DIFFERENCE);
        Region region3 = new Region();
        region3.setPath(path_seg3, zone);

        this.setTouchableList(new Region[]{region0, region1, region2, region3});
    }

    /**
     * Mirror of showKey1 about the horizontal center line. The pivot is the midpoint of the bottom
     * edge, the disc radius is 0.3W, the side edges are cut at 0.2H and the top edge at 0.3W and
     * 0.7W.
     */
    @Override
    protected void showKey5(){
        setKeyCodeList(new int[]{KEYCODE_t, KEYCODE_u, KEYCODE_v, KEYCODE_PORTUGUESE_u1,
                KEYCODE_PORTUGUESE_u2});
        setPositionList(new PointF[]{new PointF(4,139), new PointF(40,69), new PointF(126,37), new PointF(210,69), new PointF(244,139)});

        Path path_circle = new Path();
        // The disc center uses integer division of the width, while the wedge pivot below uses
        // 0.5f * getWidth().
        path_circle.addCircle(this.getWidth()/2,this.getHeight(),0.3f*this.getWidth(), Path.Direction.CCW);

        Region zone = new Region();
        zone.set(0, 0, this.getWidth(), this.getHeight());

        Path path_seg0 = new Path();
        path_seg0.moveTo(0.5f*this.getWidth(),this.getHeight());
        path_seg0.lineTo(0,this.getHeight());
        path_seg0.lineTo(0,0.2f*this.getHeight());
        path_seg0.close();
        path_seg0.op(path_circle, Path.Op.DIFFERENCE);
        Region region0 = new Region();
        region0.setPath(path_seg0, zone);

        Path path_seg1 = new Path();
        path_seg1.moveTo(0.5f*this.getWidth(),this.getHeight());
        path_seg1.lineTo(0,0.2f*this.getHeight());
        path_seg1.lineTo(0,0);
        // This quadrilateral wraps the top-left corner (0,0), just as region 3 wraps (W,0).
        path_seg1.lineTo(0.3f*this.getWidth(),0);
        path_seg1.close();
        path_seg1.op(path_circle, Path.Op.DIFFERENCE);
        Region region1 = new Region();
        region1.setPath(path_seg1, zone);

        Path path_seg2 = new Path();
        path_seg2.moveTo(0.5f*this.getWidth(),this.getHeight());
        path_seg2.lineTo(0.3f*this.getWidth(),0);
        path_seg2.lineTo(0.7f*this.getWidth(),0);
        path_seg2.close();
        path_seg2.op(path_circle, Path.Op.DIFFERENCE);
        Region region2 = new Region();
        region2.setPath(path_seg2, zone);

        Path path_seg3 = new Path();
        path_seg3.moveTo(0.5f*this.getWidth(),this.getHeight());
        path_seg3.lineTo(0.7f*this.getWidth(),0);
        path_seg3.lineTo(this.getWidth(),0);
        // Region 3 turns the top-right corner and stops at 0.2H on the right edge, where region 4
        // takes over down to the bottom-right corner.
        path_seg3.lineTo(this.getWidth(),0.2f*this.getHeight());
        path_seg3.close();
        path_seg3.op(path_circle, Path.Op.DIFFERENCE);
        Region region3 = new Region();
        region3.setPath(path_seg3, zone);

        Path path_seg4 = new Path();
        path_seg4.moveTo(0.5f*this.getWidth(),this.getHeight());
        path_seg4.lineTo(this.getWidth(),0.2f*this.getHeight());
        path_seg4.lineTo(this.getWidth(),this.getHeight());
        path_seg4.close();
        path_seg4.op(path_circle, Path.Op.DIFFERENCE);
        Region region4 = new Region();
        region4.setPath(path_seg4, zone);

        this.setTouchableList(new Region[]{region0, region1, region2, region3, region4});
    }

    /**
     * Pivot is the bottom-left corner (0,H), with a disc of radius 0.4W. The top edge is split at
     * 0.5W and the right edge at 0.5H, so the order runs from the left edge round to the
     * bottom-right corner.
     */
    @Override
    protected void showKey6(){
        setKeyCodeList(new int[]{KEYCODE_p, KEYCODE_q, KEYCODE_r, KEYCODE_s});
        setPositionList(new PointF[]{new PointF(45,36), new PointF(150,25), new PointF(227,100), new PointF(219,209)});

        Path path_circle = new Path();
        // For W = 250 a touch at (60,200), about 80.6 from the corner, falls inside the radius of
        // 100 and selects nothing.
        path_circle.addCircle(0,this.getHeight(),0.4f*this.getWidth(), Path.Direction.CCW);

        Region zone = new Region();
        zone.set(0, 0, this.getWidth(), this.getHeight());

        Path path_seg0 = new Path();
        path_seg0.moveTo(0,this.getHeight());
        path_seg0.lineTo(0,0);
        // Region 0 starts along the full left edge and reaches halfway across the top edge.
        path_seg0.lineTo(0.5f*this.getWidth(),0);
        path_seg0.close();
        path_seg0.op(path_circle, Path.Op.DIFFERENCE);
        Region region0 = new Region();
        region0.setPath(path_seg0, zone);

        Path path_seg1 = new Path();
        path_seg1.moveTo(0,this.getHeight());
        path_seg1.lineTo(0.5f*this.getWidth(),0);
        path_seg1.lineTo(this.getWidth(),0);
        path_seg1.close();
        path_seg1.op(path_circle, Path.Op.DIFFERENCE);
        Region region1 = new Region();
        region1.setPath(path_seg1, zone);

        Path path_seg2 = new Path();
        path_seg2.moveTo(0,this.getHeight());
        path_seg2.lineTo(this.getWidth(),0);
        path_seg2.lineTo(this.getWidth(),0.5f*this.getHeight());
        path_seg2.close();
        path_seg2.op(path_circle, Path.Op.DIFFERENCE);
        Region region2 = new Region();
        region2.setPath(path_seg2, zone);

        Path path_seg3 = new Path();
        path_seg3.moveTo(0,this.getHeight());
        path_seg3.lineTo(this.getWidth(),0.5f*this.getHeight());
        path_seg3.lineTo(this.getWidth(),this.getHeight());
        path_seg3.close();
        path_seg3.op(path_circle, Path.Op.DIFFERENCE);
        Region region3 = new Region();
        region3.setPath(path_seg3, zone);

        this.setTouchableList(new Region[]{region0, region1, region2, region3});
    }

    /**
     * Pivot is the midpoint of the left edge, with a disc of radius 0.3W; this hook has only three
     * wedges. Regions 0 and 2 are quadrilaterals that each take the whole top or bottom edge plus
     * a 0.3H stretch of the right edge. Region 1 spans the right edge from 0.3H to 0.7H.
     */
    @Override
    protected void showKey7(){
        setKeyCodeList(new int[]{KEYCODE_j, KEYCODE_k, KEYCODE_l});
        setPositionList(new PointF[]{new PointF(178,25), new PointF(200,122), new PointF(178,219)});

        Path path_circle = new Path();
        // For W = H = 250 the radius is 75, so a touch at (40,125), 40 from the pivot, matches no
        // wedge.
        path_circle.addCircle(0,this.getHeight()/2,0.3f*this.getWidth(), Path.Direction.CCW);

        Region zone = new Region();
        zone.set(0, 0, this.getWidth(), this.getHeight());

        Path path_seg0 = new Path();
        path_seg0.moveTo(0,0.5f*this.getHeight());
        path_seg0.lineTo(0,0);
        path_seg0.lineTo(this.getWidth(),0);
        // For W = H = 250, the ray from (0,125) through a touch at (200,60) meets the right edge
        // at y = 43.75, which is above 0.3H = 75, so the touch lands in this region.
        path_seg0.lineTo(this.getWidth(),0.3f*this.getHeight());
        path_seg0.close();
        path_seg0.op(path_circle, Path.Op.DIFFERENCE);
        Region region0 = new Region();
        region0.setPath(path_seg0, zone);

        Path path_seg1 = new Path();
        path_seg1.moveTo(0,0.5f*this.getHeight());
        path_seg1.lineTo(this.getWidth(),0.3f*this.getHeight());
        // The middle wedge is a plain triangle between the right-edge cut points 0.3H and 0.7H,
        // symmetric about the pivot's horizontal line.
        path_seg1.lineTo(this.getWidth(),0.7f*this.getHeight());
        path_seg1.close();
        path_seg1.op(path_circle, Path.Op.DIFFERENCE);
        Region region1 = new Region();
        region1.setPath(path_seg1, zone);

        Path path_seg2 = new Path();
        path_seg2.moveTo(0,0.5f*this.getHeight());
        path_seg2.lineTo(this.getWidth(),0.7f*this.getHeight());
        // Region 2 wraps the bottom-right corner and runs back along the bottom edge to (0,H),
        // closing the fan along the lower half of the left edge.
        path_seg2.lineTo(this.getWidth(),this.getHeight());
        path_seg2.lineTo(0,this.getHeight());
        path_seg2.close();
        path_seg2.op(path_circle, Path.Op.DIFFERENCE);
        Region region2 = new Region();
        region2.setPath(path_seg2, zone);

        this.setTouchableList(new Region[]{region0, region1, region2});
    }
}
