/*
 * Builds eight alternative key layouts for one view, one per showKeyN method, and each method
 * hands the base class three parallel arrays: key codes, label positions and touch regions. Each
 * layout picks an anchor at one corner or one edge midpoint of the view. It fans polygons out from
 * that anchor to consecutive points along the view border and cuts a disk centred on the anchor
 * out of each polygon. Each result is then rasterised into a Region clipped to the view rectangle.
 * Corner anchors use a disk of radius 0.4 × width and edge-midpoint anchors use 0.3 × width. All
 * geometry is read from getWidth() and getHeight() when the method runs, so at a size of zero
 * every region comes out empty.
 */
package net.brasatia.touchone.touchone.Expandable;

import android.content.Context;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Region;

/**
 * In every method the key-code, position and region arrays have the same length and follow the
 * same sweep around the anchor. Five of the eight layouts add KEYCODE_FRENCH_ codes after their
 * plain letters.
 */
public class ExpandableViewFre extends AbstractExpandable {
    public ExpandableViewFre(Context context) {
        super(context);
    }

    /**
     * Top-left-corner layout with six sectors, swept from the left edge across the bottom-right
     * area to the top edge.
     */
    @Override
    protected void showKey0() {
        // Entry i of keyCodes, keyCodePoints and keyRegions describes one key, so all three arrays
        // hold six entries in the same order.
        int[] keyCodes = {KEYCODE_a, KEYCODE_b, KEYCODE_c, KEYCODE_FRENCH_a1, KEYCODE_FRENCH_a2,
                KEYCODE_FRENCH_c};

        // Label positions are in the 300x300 reference space, which setPositionList scales to the
        // view size like the touch regions below.
        PointF[] keyCodePoints = {new PointF(15, 181), new PointF(88, 206), new PointF(156, 198),
                new PointF(199, 156), new PointF(206, 88), new PointF(181, 16)};
        Path wavesPath = new Path();
        // The disk is centred on the anchor corner, and its radius is based on width only, so it
        // stays a circle in a non-square view. With a width of 300 the radius is 120, and a touch
        // within 120 px of the corner falls in no key region.
        wavesPath.addCircle(0, 0, 0.4f * getWidth(), Path.Direction.CCW);

        Region globalRegion = new Region();
        // globalRegion is the clip for every setPath call, so the quarter of the disk that lies
        // outside the view contributes nothing.
        globalRegion.set(0, 0, getWidth(), getHeight());
        // Matches the six key codes and six label points above.
        final int numberOfGroup = 6;
        Region[] keyRegions = new Region[numberOfGroup];
        // init one
        Path keyPath0 = new Path();
        // Sector 0 runs down the left edge from the anchor to the bottom-left corner and then to
        // 0.33 × width on the bottom. At 300×300 its vertices are (0,0), (0,300) and (99,300).
        keyPath0.moveTo(0,0);
        keyPath0.lineTo(0,getHeight());
        keyPath0.lineTo(getWidth()*0.33f,getHeight());
        keyPath0.close();
        // op rewrites keyPath0 in place. It must run before setPath, because the Region is built
        // from the path as it stands at that call.
        keyPath0.op(wavesPath, Path.Op.DIFFERENCE);
        Region region = new Region();
        // setPath turns the float path into whole-pixel spans inside the view rectangle.
        region.setPath(keyPath0, globalRegion);
        keyRegions[0] = region;

        //init two
        Path keyPath1 = new Path();
        keyPath1.moveTo(0,0);
        // Starts on the previous sector's closing ray, so neighbouring sectors share an edge and
        // leave no gap. At width 300 the bottom cuts fall at x=99 and x=198.
        keyPath1.lineTo(getWidth()*0.33f,getHeight());
        keyPath1.lineTo(getWidth()*0.66f,getHeight());
        keyPath1.close();
        keyPath1.op(wavesPath, Path.Op.DIFFERENCE);
        Region region1 = new Region();
        region1.setPath(keyPath1, globalRegion);
        keyRegions[1] = region1;

        //init three
        Path keyPath2 = new Path();
        keyPath2.moveTo(0,0);
        keyPath2.lineTo(getWidth()*0.66f,getHeight());
        keyPath2.lineTo(getWidth(),getHeight());
        keyPath2.close();
        keyPath2.op(wavesPath, Path.Op.DIFFERENCE);
        Region region2 = new Region();
        region2.setPath(keyPath2, globalRegion);
        keyRegions[2] = region2;

        //init four
        Path keyPath3 = new Path();
        keyPath3.moveTo(0,0);
        // Sector 3 passes through the bottom-right corner, so that corner is a vertex and the
        // sweep turns onto the right edge.
        keyPath3.lineTo(getWidth(),getHeight());
        keyPath3.lineTo(getWidth(),getHeight()*0.66f);
        keyPath3.close();
        keyPath3.op(wavesPath, Path.Op.DIFFERENCE);
        Region region3 = new Region();
        region3.setPath(keyPath3, globalRegion);
        keyRegions[3] = region3;

        //init five
        Path keyPath4= new Path();
        keyPath4.moveTo(0,0);
        keyPath4.lineTo(getWidth(),getHeight()*0.66f);
        keyPath4.lineTo(getWidth(),getHeight()*0.33f);
        keyPath4.close();
        keyPath4.op(wavesPath, Path.Op.DIFFERENCE);
        Region region4 = new Region();
        region4.setPath(keyPath4, globalRegion);
        keyRegions[4] = region4;

        //init six
        Path keyPath5= new Path();
        keyPath5.moveTo(0,0);
        keyPath5.lineTo(getWidth(),getHeight()*0.33f);
        // The last sector ends at the top-right corner and closes along the top edge. Together the
        // six sectors cover the whole rectangle except the disk.
        keyPath5.lineTo(getWidth(),0);
        keyPath5.close();
        keyPath5.op(wavesPath, Path.Op.DIFFERENCE);
        Region region5 = new Region();
        region5.setPath(keyPath5, globalRegion);
        keyRegions[5] = region5;

        // setting
        setKeyCodeList(keyCodes);
        setPositionList(keyCodePoints);
        setTouchableList(keyRegions);
    }

    /**
     * Top-midpoint layout with seven sectors, swept from the top-left down the left edge, across
     * the bottom and up the right edge.
     */
    @Override
    protected void showKey1() {
        int[] keyCodes = {KEYCODE_d, KEYCODE_e, KEYCODE_f, KEYCODE_FRENCH_e2, KEYCODE_FRENCH_e1,
                KEYCODE_FRENCH_e3, KEYCODE_FRENCH_e4};

        // The labels run in the same order as the regions: the left side top to bottom, then the
        // bottom, then the right side bottom to top.
        PointF[] keyCodePoints = {new PointF(29, 50), new PointF(20, 124), new PointF(63, 174),
                new PointF(127, 199), new PointF(192, 174), new PointF(233, 124), new PointF(221, 50)};

        Region globalRegion = new Region();
        globalRegion.set(0, 0, getWidth(), getHeight());
        final int numberOfGroup = 7;
        Region[] keyRegions = new Region[numberOfGroup];

        Path wavesPath = new Path();
        // getWidth()/2 is integer division, so a width of 301 puts the disk centre at x=150. The
        // radius is 0.3 × width, which is 90 at width 300.
        wavesPath.addCircle(getWidth()/2,0, 0.3f * getWidth(), Path.Direction.CCW);


        // init one
        Path keyPath0 = new Path();
        // The anchor is computed with float math at half the width. Every sector starts here,
        // inside the removed disk.
        keyPath0.moveTo(getWidth()*0.5f,0);
        keyPath0.lineTo(0,0);
        keyPath0.lineTo(0,0.5f*getHeight());
        keyPath0.close();
        keyPath0.op(wavesPath, Path.Op.DIFFERENCE);
        Region region = new Region();
        region.setPath(keyPath0, globalRegion);
        keyRegions[0] = region;

        //init two
        Path keyPath1 = new Path();
        keyPath1.moveTo(getWidth()*0.5f,0);
        keyPath1.lineTo(0,0.5f*getHeight());
        keyPath1.lineTo(0,getHeight());
        keyPath1.close();
        keyPath1.op(wavesPath, Path.Op.DIFFERENCE);
        Region region1 = new Region();
        region1.setPath(keyPath1, globalRegion);
        keyRegions[1] = region1;

        //init three
        Path keyPath2 = new Path();
        // The bottom edge is split at 0.33 and 0.67 of the width. At width 300 these are x=99 and
        // x=201, so the middle sector's bottom is 102 px wide.
        keyPath2.moveTo(getWidth()*.5f,0);
        keyPath2.lineTo(0,getHeight());
        keyPath2.lineTo(getWidth()*0.33f,getHeight());
        keyPath2.close();
        keyPath2.op(wavesPath, Path.Op.DIFFERENCE);
        Region region2 = new Region();
        region2.setPath(keyPath2, globalRegion);
        keyRegions[2] = region2;

        //init four
        Path keyPath3 = new Path();
        keyPath3.moveTo(getWidth()*0.5f,0);
        keyPath3.lineTo(getWidth()*0.33f,getHeight());
        keyPath3.lineTo(getWidth()*0.67f,getHeight());
        keyPath3.close();
        keyPath3.op(wavesPath, Path.Op.DIFFERENCE);
        Region region3 = new Region();
        region3.setPath(keyPath3, globalRegion);
        keyRegions[3] = region3;

        //init five
        Path keyPath4= new Path();
        keyPath4.moveTo(getWidth()*0.5f,0);
        keyPath4.lineTo(getWidth()*0.67f,getHeight());
        keyPath4.lineTo(getWidth(),getHeight());
        keyPath4.close();
        keyPath4.op(wavesPath, Path.Op.DIFFERENCE);
        Region region4 = new Region();
        region4.setPath(keyPath4, globalRegion);
        keyRegions[4] = region4;

        //init six
        Path keyPath5= new Path();
        keyPath5.moveTo(getWidth()*0.5f,0);
        // Sector 5 runs from the bottom-right corner up the right edge to half height, mirroring
        // sector 1.
        keyPath5.lineTo(getWidth(),getHeight());
        keyPath5.lineTo(getWidth(),getHeight()*0.5f);
        keyPath5.close();
        keyPath5.op(wavesPath, Path.Op.DIFFERENCE);
        Region region5 = new Region();
        region5.setPath(keyPath5, globalRegion);
        keyRegions[5] = region5;

        //init seven
        Path keyPath6= new Path();
        keyPath6.moveTo(getWidth()*0.5f,0);
        keyPath6.lineTo(getWidth(),getHeight()*0.5f);
        // The final sector ends at the top-right corner and closes back along the top edge to the
        // anchor.
        keyPath6.lineTo(getWidth(),0);
        keyPath6.close();
        keyPath6.op(wavesPath, Path.Op.DIFFERENCE);
        Region region6 = new Region();
        region6.setPath(keyPath6, globalRegion);
        keyRegions[6] = region6;


        // setting
        setKeyCodeList(keyCodes);
        setPositionList(keyCodePoints);
        setTouchableList(keyRegions);

    }

    /**
     * Top-right-corner layout with five sectors, swept from the top edge down the left side and
     * across the bottom.
     */
    @Override
    protected void showKey2() {
        int[] keyCodes = {KEYCODE_g, KEYCODE_h, KEYCODE_i, KEYCODE_FRENCH_i1, KEYCODE_FRENCH_i2};

        PointF[] keyCodePoints = {new PointF(50, 30), new PointF(46, 104), new PointF(76, 174),
                new PointF(145, 206), new PointF(219, 200)};

        Region globalRegion = new Region();
        globalRegion.set(0, 0, getWidth(), getHeight());
        int numberOfGroup = 5;
        Region[] keyRegions = new Region[numberOfGroup];

        // Disk of radius 0.4 × width around the top-right corner; only its lower-left quarter lies
        // inside the view.
        Path wavesPath = new Path();
        wavesPath.addCircle(getWidth(),0, 0.4f * getWidth(), Path.Direction.CCW);

        // init one
        Path keyPath0 = new Path();
        // Sector 0 runs along the whole top edge to the top-left corner and then down to 0.4 ×
        // height on the left.
        keyPath0.moveTo(getWidth(),0);
        keyPath0.lineTo(0,0);
        keyPath0.lineTo(0,0.4f*getHeight());
        keyPath0.close();
        keyPath0.op(wavesPath, Path.Op.DIFFERENCE);
        Region region = new Region();
        region.setPath(keyPath0, globalRegion);
        keyRegions[0] = region;

        //init two
        Path keyPath1 = new Path();
        keyPath1.moveTo(getWidth(),0);
        // At height 300 this sector covers the left edge between y=120 and y=240.
        keyPath1.lineTo(0,0.4f*getHeight());
        keyPath1.lineTo(0,0.8f*getHeight());
        keyPath1.close();
        keyPath1.op(wavesPath, Path.Op.DIFFERENCE);
        Region region1 = new Region();
        region1.setPath(keyPath1, globalRegion);
        keyRegions[1] = region1;

        //init three
        Path keyPath2 = new Path();
        // This four-vertex polygon wraps the bottom-left corner, from 0.8 × height on the left
        // edge to 0.2 × width on the bottom. Without that corner vertex, the corner area would
        // belong to no key.
        keyPath2.moveTo(getWidth(),0);
        keyPath2.lineTo(0,0.8f*getHeight());
        keyPath2.lineTo(0,getHeight());
        keyPath2.lineTo(getWidth()*0.2f,getHeight());
        keyPath2.close();
        keyPath2.op(wavesPath, Path.Op.DIFFERENCE);
        Region region2 = new Region();
        region2.setPath(keyPath2, globalRegion);
        keyRegions[2] = region2;

        //init four
        Path keyPath3 = new Path();
        keyPath3.moveTo(getWidth(),0);
        keyPath3.lineTo(getWidth()*0.2f,getHeight());
        keyPath3.lineTo(getWidth()*0.6f,getHeight());
        keyPath3.close();
        keyPath3.op(wavesPath, Path.Op.DIFFERENCE);
        Region region3 = new Region();
        region3.setPath(keyPath3, globalRegion);
        keyRegions[3] = region3;

        //init five
        Path keyPath4= new Path();
        keyPath4.moveTo(getWidth(),0);
        keyPath4.lineTo(getWidth()*0.6f,getHeight());
        // The last sector ends at the bottom-right corner and closes up the right edge back to the
        // anchor.
        keyPath4.lineTo(getWidth(),getHeight());
        keyPath4.close();
        keyPath4.op(wavesPath, Path.Op.DIFFERENCE);
        Region region4 = new Region();
        region4.setPath(keyPath4, globalRegion);
        keyRegions[4] = region4;

        // setting
        setKeyCodeList(keyCodes);
        setPositionList(keyCodePoints);
        setTouchableList(keyRegions);

    }

    /**
     * Right-edge-midpoint layout with five sectors, swept from the top edge round the left side to
     * the bottom edge.
     */
    @Override
    protected void showKey3() {
        int[] keyCodes = {KEYCODE_m, KEYCODE_n, KEYCODE_o, KEYCODE_FRENCH_o1, KEYCODE_FRENCH_oe};

        PointF[] keyCodePoints = {new PointF(142, 7), new PointF(83, 53), new PointF(57, 124),
                new PointF(82, 199), new PointF(142, 243)};

        Region globalRegion = new Region();
        globalRegion.set(0, 0, getWidth(), getHeight());
        int numberOfGroup = 5;

        Path wavesPath = new Path();
        // The centre y uses integer division. The radius is 0.3 × width, so at 300×300 the disk is
        // centred at (300,150) with radius 90.
        wavesPath.addCircle(getWidth(),getHeight()/2, 0.3f * getWidth(), Path.Direction.CCW);
        Region[] keyRegions = new Region[numberOfGroup];

        // init one
        Path keyPath0 = new Path();
        // Sector 0 runs up the right edge to the top-right corner and along the top edge to 0.2 ×
        // width.
        keyPath0.moveTo(getWidth(),getHeight()/2);
        keyPath0.lineTo(getWidth(),0);
        keyPath0.lineTo(getWidth()*0.2f,0);
        keyPath0.close();
        keyPath0.op(wavesPath, Path.Op.DIFFERENCE);
        Region region = new Region();
        region.setPath(keyPath0, globalRegion);
        keyRegions[0] = region;

        //init two
        Path keyPath1 = new Path();
        keyPath1.moveTo(getWidth(),getHeight()/2);
        // Wraps the top-left corner, from 0.2 × width on the top edge to 0.3 × height on the left
        // edge.
        keyPath1.lineTo(getWidth()*0.2f,0);
        keyPath1.lineTo(0,0);
        keyPath1.lineTo(0,getHeight()*0.3f);
        keyPath1.close();
        keyPath1.op(wavesPath, Path.Op.DIFFERENCE);
        Region region1 = new Region();
        region1.setPath(keyPath1, globalRegion);
        keyRegions[1] = region1;

        //init three
        Path keyPath2 = new Path();
        keyPath2.moveTo(getWidth(),getHeight()/2);
        // The middle sector covers the left edge between 0.3 and 0.7 of the height, which is y=90
        // to y=210 at height 300.
        keyPath2.lineTo(0,getHeight()*0.3f);
        keyPath2.lineTo(0,getHeight()*0.7f);
        keyPath2.close();
        keyPath2.op(wavesPath, Path.Op.DIFFERENCE);
        Region region2 = new Region();
        region2.setPath(keyPath2, globalRegion);
        keyRegions[2] = region2;

        //init four
        Path keyPath3 = new Path();
        keyPath3.moveTo(getWidth(),getHeight()/2);
        // Wraps the bottom-left corner, mirroring sector 1 below the anchor.
        keyPath3.lineTo(0,getHeight()*0.7f);
        keyPath3.lineTo(0,getHeight());
        keyPath3.lineTo(getWidth()*0.2f,getHeight());
        keyPath3.close();
        keyPath3.op(wavesPath, Path.Op.DIFFERENCE);
        Region region3 = new Region();
        region3.setPath(keyPath3, globalRegion);
        keyRegions[3] = region3;

        //init five
        Path keyPath4= new Path();
        keyPath4.moveTo(getWidth(),getHeight()/2);
        keyPath4.lineTo(getWidth()*0.2f,getHeight());
        // The last sector closes up the right edge from the bottom-right corner to the anchor.
        keyPath4.lineTo(getWidth(),getHeight());
        keyPath4.close();
        keyPath4.op(wavesPath, Path.Op.DIFFERENCE);
        Region region4 = new Region();
        region4.setPath(keyPath4, globalRegion);
        keyRegions[4] = region4;

        // setting
        setKeyCodeList(keyCodes);
        setPositionList(keyCodePoints);
        setTouchableList(keyRegions);
    }

    /**
     * Bottom-right-corner layout with four sectors, swept from the bottom edge up the left side
     * and across the top.
     */
    @Override
    protected void showKey4() {
        int[] keyCodes = {KEYCODE_w, KEYCODE_x, KEYCODE_y, KEYCODE_z};

        // The labels follow the regions from near the bottom-left corner, up the left side and
        // across to the top-right.
        PointF[] keyCodePoints = {new PointF(36, 210), new PointF(25, 99), new PointF(99, 23),
                new PointF(209, 36)};

        Region globalRegion = new Region();
        globalRegion.set(0, 0, getWidth(), getHeight());
        int numberOfGroup = 4;
        Region[] keyRegions = new Region[numberOfGroup];

        Path wavesPath = new Path();
        // Disk of radius 0.4 × width around the bottom-right corner, which is 120 at width 300.
        wavesPath.addCircle(getWidth(),getHeight(), 0.4f * getWidth(), Path.Direction.CCW);

        // init one
        Path keyPath0 = new Path();
        keyPath0.moveTo(getWidth(),getHeight());
        // Sector 0 is bounded by the bottom edge from the anchor to the bottom-left corner and by
        // the left edge up to half height.
        keyPath0.lineTo(0,getHeight()*0.5f);
        keyPath0.lineTo(0,getHeight());
        keyPath0.close();
        keyPath0.op(wavesPath, Path.Op.DIFFERENCE);
        Region region = new Region();
        region.setPath(keyPath0, globalRegion);
        keyRegions[0] = region;

        //init two
        Path keyPath1 = new Path();
        keyPath1.moveTo(getWidth(),getHeight());
        keyPath1.lineTo(0,getHeight()*0.5f);
        keyPath1.lineTo(0,0);
        keyPath1.close();
        keyPath1.op(wavesPath, Path.Op.DIFFERENCE);
        Region region1 = new Region();
        region1.setPath(keyPath1, globalRegion);
        keyRegions[1] = region1;

        //init three
        Path keyPath2 = new Path();
        keyPath2.moveTo(getWidth(),getHeight());
        // The top-left corner is a shared vertex of sectors 1 and 2, which splits the diagonal
        // sweep there.
        keyPath2.lineTo(0,0);
        keyPath2.lineTo(getWidth()*0.5f,0);
        keyPath2.close();
        keyPath2.op(wavesPath, Path.Op.DIFFERENCE);
        Region region2 = new Region();
        region2.setPath(keyPath2, globalRegion);
        keyRegions[2] = region2;

        //init four
        Path keyPath3 = new Path();
        keyPath3.moveTo(getWidth(),getHeight());
        keyPath3.lineTo(getWidth()*0.5f,0);
        // The last sector ends at the top-right corner and closes down the right edge to the
        // anchor.
        keyPath3.lineTo(getWidth(),0);
        keyPath3.close();
        keyPath3.op(wavesPath, Path.Op.DIFFERENCE);
        Region region3 = new Region();
        region3.setPath(keyPath3, globalRegion);
        keyRegions[3] = region3;

        // setting
        setKeyCodeList(keyCodes);
        setPositionList(keyCodePoints);
        setTouchableList(keyRegions);
    }

    /**
     * Bottom-midpoint layout with five sectors, swept from the left side over the top to the right
     * side.
     */
    @Override
    protected void showKey5() {
        int[] keyCodes = {KEYCODE_t, KEYCODE_u, KEYCODE_v, KEYCODE_FRENCH_u1, KEYCODE_FRENCH_u2};

        PointF[] keyCodePoints = {new PointF(4, 139), new PointF(40, 69), new PointF(126, 37),
                new PointF(210, 69), new PointF(244, 139)};

        Region globalRegion = new Region();
        globalRegion.set(0, 0, getWidth(), getHeight());
        final int numberOfGroup = 5;
        Region[] keyRegions = new Region[numberOfGroup];

        Path wavesPath = new Path();
        // The disk centre uses integer division for x. At 300×300 it sits at (150,300) with radius
        // 90.
        wavesPath.addCircle(getWidth()/2,getHeight(), getWidth()*0.3f, Path.Direction.CCW);

        // init one
        Path keyPath0 = new Path();
        keyPath0.moveTo(getWidth()*0.5f, getHeight());
        keyPath0.lineTo( 0,getHeight());
        // Sector 0 covers the left edge from the bottom up to 0.2 × height, which is y=60 at
        // height 300.
        keyPath0.lineTo(0,0.2f*getHeight());
        keyPath0.close();
        keyPath0.op(wavesPath, Path.Op.DIFFERENCE);
        Region region = new Region();
        region.setPath(keyPath0, globalRegion);
        keyRegions[0] = region;

        //init two
        Path keyPath1 = new Path();
        keyPath1.moveTo(getWidth()*0.5f, getHeight());
        // Wraps the top-left corner, from 0.2 × height on the left edge to 0.3 × width on the top.
        keyPath1.lineTo( 0,0.2f*getHeight());
        keyPath1.lineTo(0,0);
        keyPath1.lineTo(getWidth()*0.3f,0);
        keyPath1.close();
        keyPath1.op(wavesPath, Path.Op.DIFFERENCE);
        Region region1 = new Region();
        region1.setPath(keyPath1, globalRegion);
        keyRegions[1] = region1;

        //init three
        Path keyPath2 = new Path();
        keyPath2.moveTo(getWidth()*0.5f, getHeight());
        // The middle sector owns the top edge between 0.3 and 0.7 of the width, which is x=90 to
        // x=210 at width 300.
        keyPath2.lineTo( getWidth()*0.3f,0);
        keyPath2.lineTo(getWidth()*0.7f,0);
        keyPath2.close();
        keyPath2.op(wavesPath, Path.Op.DIFFERENCE);
        Region region2 = new Region();
        region2.setPath(keyPath2, globalRegion);
        keyRegions[2] = region2;

        //init four
        Path keyPath3 = new Path();
        keyPath3.moveTo(getWidth()*0.5f, getHeight());
        // Wraps the top-right corner, mirroring sector 1.
        keyPath3.lineTo( getWidth()*0.7f,0);
        keyPath3.lineTo(getWidth(),0);
        keyPath3.lineTo(getWidth(),0.2f*getHeight());
        keyPath3.close();
        keyPath3.op(wavesPath, Path.Op.DIFFERENCE);
        Region region3 = new Region();
        region3.setPath(keyPath3, globalRegion);
        keyRegions[3] = region3;


        //init five
        Path keyPath4= new Path();
        keyPath4.moveTo(getWidth()*0.5f, getHeight());
        keyPath4.lineTo( getWidth(),0.2f*getHeight());
        // The last sector closes along the bottom edge from the bottom-right corner back to the
        // anchor.
        keyPath4.lineTo(getWidth(),getHeight());
        keyPath4.close();
        keyPath4.op(wavesPath, Path.Op.DIFFERENCE);
        Region region4 = new Region();
        region4.setPath(keyPath4, globalRegion);
        keyRegions[4] = region4;


        // setting
        setKeyCodeList(keyCodes);
        setPositionList(keyCodePoints);
        setTouchableList(keyRegions);
    }

    /**
     * Bottom-left-corner layout with four sectors, swept from the left edge across the top to the
     * right edge.
     */
    @Override
    protected void showKey6() {
        int[] keyCodes = {KEYCODE_p, KEYCODE_q, KEYCODE_r, KEYCODE_s};
        PointF[] keyCodePoints = {new PointF(45, 36), new PointF(150, 25), new PointF(227, 100),
                new PointF(219, 209)};

        Region globalRegion = new Region();
        globalRegion.set(0, 0, getWidth(), getHeight());
        int numberOfGroup = 4;
        Region[] keyRegions = new Region[numberOfGroup];

        Path wavesPath = new Path();
        // Disk of radius 0.4 × width around the bottom-left corner.
        wavesPath.addCircle(0,getHeight(), 0.4f * getWidth(), Path.Direction.CCW);

        // init one
        Path keyPath0 = new Path();
        // Sector 0 runs up the whole left edge and then along the top to its midpoint.
        keyPath0.moveTo(0,getHeight());
        keyPath0.lineTo(0,0);
        keyPath0.lineTo(getWidth()*0.5f,0);
        keyPath0.close();
        keyPath0.op(wavesPath, Path.Op.DIFFERENCE);
        Region region = new Region();
        region.setPath(keyPath0, globalRegion);
        keyRegions[0] = region;

        //init two
        Path keyPath1 = new Path();
        keyPath1.moveTo(0,getHeight());
        keyPath1.lineTo(getWidth()*0.5f,0);
        keyPath1.lineTo(getWidth(),0);
        keyPath1.close();
        keyPath1.op(wavesPath, Path.Op.DIFFERENCE);
        Region region1 = new Region();
        region1.setPath(keyPath1, globalRegion);
        keyRegions[1] = region1;

        //init three
        Path keyPath2 = new Path();
        keyPath2.moveTo(0,getHeight());
        // The top-right corner is the shared vertex between sectors 1 and 2.
        keyPath2.lineTo(getWidth(),0);
        keyPath2.lineTo(getWidth(),getHeight()*0.5f);
        keyPath2.close();
        keyPath2.op(wavesPath, Path.Op.DIFFERENCE);
        Region region2 = new Region();
        region2.setPath(keyPath2, globalRegion);
        keyRegions[2] = region2;

        //init four
        Path keyPath3 = new Path();
        keyPath3.moveTo(0,getHeight());
        keyPath3.lineTo(getWidth(),getHeight()*0.5f);
        // The last sector ends at the bottom-right corner and closes along the bottom edge to the
        // anchor.
        keyPath3.lineTo(getWidth(),getHeight());
        keyPath3.close();
        keyPath3.op(wavesPath, Path.Op.DIFFERENCE);
        Region region3 = new Region();
        region3.setPath(keyPath3, globalRegion);
        keyRegions[3] = region3;

        // setting
        setKeyCodeList(keyCodes);
        setPositionList(keyCodePoints);
        setTouchableList(keyRegions);
    }

    /**
     * Left-midpoint layout with three sectors, stacked top to bottom toward the right edge.
     */
    @Override
    protected void showKey7() {
        int[] keyCodes = {KEYCODE_j, KEYCODE_k, KEYCODE_l};
        // The three labels sit near the right edge, top to bottom, in region order.
        PointF[] keyCodePoints = {new PointF(178, 25), new PointF(200, 122), new PointF(178, 219)};

        Region globalRegion = new Region();
        globalRegion.set(0, 0, getWidth(), getHeight());
        int numberOfGroup = 3;
        Region[] keyRegions = new Region[numberOfGroup];

        Path wavesPath = new Path();
        // The centre y uses integer division. The radius is 0.3 × width, which is 90 at width 300.
        wavesPath.addCircle(0,getHeight()/2, 0.3f * getWidth(), Path.Direction.CCW);

        // init one
        Path keyPath0 = new Path();
        // Sector 0 has four vertices: up the left edge, across the whole top edge, and down the
        // right edge to 0.3 × height.
        keyPath0.moveTo(0, 0.5f*getHeight());
        keyPath0.lineTo(0,0);
        keyPath0.lineTo(getWidth(),0);
        keyPath0.lineTo(getWidth(),0.3f*getHeight());
        keyPath0.close();
        keyPath0.op(wavesPath, Path.Op.DIFFERENCE);
        Region region = new Region();
        region.setPath(keyPath0, globalRegion);
        keyRegions[0] = region;

        //init two
        Path keyPath1 = new Path();
        keyPath1.moveTo(0, 0.5f*getHeight());
        // The middle sector covers the right edge between 0.3 and 0.7 of the height, which is y=90
        // to y=210 at height 300.
        keyPath1.lineTo(getWidth(),0.3f*getHeight());
        keyPath1.lineTo(getWidth(),0.7f*getHeight());
        keyPath1.close();
        keyPath1.op(wavesPath, Path.Op.DIFFERENCE);
        Region region1 = new Region();
        region1.setPath(keyPath1, globalRegion);
        keyRegions[1] = region1;

        //init three
        Path keyPath2 = new Path();
        keyPath2.moveTo(0, 0.5f*getHeight());
        // Wraps the bottom-right corner and runs back along the bottom edge. Closing the path
        // returns up the left edge to the anchor.
        keyPath2.lineTo(getWidth(),0.7f*getHeight());
        keyPath2.lineTo(getWidth(),getHeight());
        keyPath2.lineTo(0,getHeight());
        keyPath2.close();
        keyPath2.op(wavesPath, Path.Op.DIFFERENCE);
        Region region2 = new Region();
        region2.setPath(keyPath2, globalRegion);
        keyRegions[2] = region2;

        // setting
        setKeyCodeList(keyCodes);
        setPositionList(keyCodePoints);
        // Each call builds fresh arrays and regions from the current size.
        setTouchableList(keyRegions);
    }
}
