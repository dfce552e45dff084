/*
 * Builds the touch layout for each expanded key group of a Spanish keyboard view. Each of the
 * eight showKey methods gives the base class three lists: the key codes, one label position per
 * key, and one touch region per key. Every region is a wedge of the view that fans out from a
 * pivot on a corner or edge midpoint. A circle around that pivot is cut away and the result is
 * clipped to the view rectangle. The wedges of one group share their pivot and together cover the
 * whole view, so every point outside the cut-out lies in some wedge. All geometry comes from the
 * current getWidth() and getHeight(), so a view with zero size yields only empty regions.
 */
package net.brasatia.touchone.touchone.Expandable;

import android.content.Context;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Region;

/**
 * Each showKey method calls setKeyCodeList, then setPositionList, then setTouchableList. The
 * arrays in one call share a length: four, five or three entries depending on the group.
 */
public class ExpandableViewSpa extends AbstractExpandable {

    /**
     * Keeps no state of its own; all layout data is rebuilt from the view size whenever a showKey
     * method runs.
     */
    public ExpandableViewSpa(final Context context) {
        super(context);
    }

    /**
     * Builds the a/b/c group as four wedges pivoting on the top-left corner. The dividing rays run
     * from (0,0) to the bottom midpoint, the bottom-right corner and the right-edge midpoint, so
     * the four triangles tile the view.
     */
    @Override
    protected void showKey0() {
        setKeyCodeList(new int[]{
                KEYCODE_a, KEYCODE_b,
                KEYCODE_c, KEYCODE_SPANISH_a1
        });
        // Positions are in the 300x300 reference space, which setPositionList scales to the view
        // size like the regions. They follow the same sweep as the wedges, from bottom-left round
        // to top-right.
        setPositionList(new PointF[]{
                new PointF(81f, 209f),
                new PointF(150f, 198f),
                new PointF(209f, 145f),
                new PointF(214f, 74f)
        });

        // The radius is 0.4 of the width only, even on a non-square view. On a 300-pixel-wide view
        // it is 120 px, so touches within 120 px of the corner fall in no wedge.
        Path pathClip = new Path();
        pathClip.addCircle(0, 0, getWidth() * 0.4f, Path.Direction.CCW);
        Region region = new Region();
        // Region.setPath needs a clip region, and the full view rectangle is used for it. Each
        // triangle already lies inside the bounds, so this clip keeps every wedge whole.
        region.set(0, 0, getWidth(), getHeight());

        Path path0 = new Path();
        path0.moveTo(0, 0);
        path0.lineTo(getWidth() * 0.5f, getHeight());
        path0.lineTo(0, getHeight());
        path0.close();
        // Subtracting the circle leaves each triangle with a curved inner edge. Without it,
        // touches next to the pivot, where the wedges narrow to a point, would still map to keys.
        path0.op(pathClip, Path.Op.DIFFERENCE);

        Region regionA = new Region();
        regionA.setPath(path0, region);

        Path path1 = new Path();
        path1.moveTo(0, 0);
        path1.lineTo(getWidth(), getHeight());
        path1.lineTo(getWidth() * 0.5f, getHeight());
        path1.close();
        path1.op(pathClip, Path.Op.DIFFERENCE);

        Region regionB = new Region();
        regionB.setPath(path1, region);

        Path path2 = new Path();
        path2.moveTo(0, 0);
        path2.lineTo(getWidth(), getHeight() * 0.5f);
        path2.lineTo(getWidth(), getHeight());
        path2.close();
        path2.op(pathClip, Path.Op.DIFFERENCE);

        Region regionC = new Region();
        regionC.setPath(path2, region);

        Path path3 = new Path();
        path3.moveTo(0, 0);
        path3.lineTo(getWidth(), 0);
        path3.lineTo(getWidth(), getHeight() * 0.5f);
        path3.close();
        path3.op(pathClip, Path.Op.DIFFERENCE);

        Region regionD = new Region();
        regionD.setPath(path3, region);

        // The regions are given in the same order as the key codes, so A to D line up with
        // KEYCODE_a through KEYCODE_SPANISH_a1.
        setTouchableList(new Region[]{
                regionA,
                regionB,
                regionC,
                regionD
        });
    }

    /**
     * Builds the d/e/f group around a pivot at the top-edge midpoint (w/2, 0) with a 0.3-width
     * cut-out. The dividing rays go to the bottom-left corner, the bottom midpoint and the
     * bottom-right corner, sweeping from the left edge round to the right edge.
     */
    @Override
    protected void showKey1() {
        setKeyCodeList(new int[]{
                KEYCODE_d, KEYCODE_e,
                KEYCODE_f, KEYCODE_SPANISH_e1
        });
        setPositionList(new PointF[]{
                new PointF(14f, 125f),
                new PointF(78f, 190f),
                new PointF(175f, 190f),
                new PointF(233f, 124f)
        });

        Path pathClip = new Path();
        // getWidth() / 2 is integer division. For an odd width such as 301 the circle centre is
        // 150, while the path vertices below use 0.5f and sit at 150.5.
        pathClip.addCircle(getWidth() / 2, 0, getWidth() * 0.3f, Path.Direction.CCW);
        final Region region = new Region();
        region.set(0, 0, getWidth(), getHeight());

        Path path0 = new Path();
        path0.moveTo(getWidth() * 0.5f, 0);
        path0.lineTo(0, 0);
        path0.lineTo(0, getHeight());
        path0.close();
        path0.op(pathClip, Path.Op.DIFFERENCE);

        Region regionD = new Region();
        regionD.setPath(path0, region);

        Path path1 = new Path();
        path1.moveTo(getWidth() * 0.5f, 0);
        path1.lineTo(0, getHeight());
        path1.lineTo(getWidth() * 0.5f, getHeight());
        path1.close();
        path1.op(pathClip, Path.Op.DIFFERENCE);

        Region regionE = new Region();
        regionE.setPath(path1, region);

        Path path2 = new Path();
        path2.moveTo(getWidth() * 0.5f, 0);
        path2.lineTo(getWidth() * 0.5f, getHeight());
        path2.lineTo(getWidth(), getHeight());
        path2.close();
        path2.op(pathClip, Path.Op.DIFFERENCE);

        Region regionF = new Region();
        regionF.setPath(path2, region);

        Path path3 = new Path();
        path3.moveTo(getWidth() * 0.5f, 0);
        path3.lineTo(getWidth(), getHeight());
        path3.lineTo(getWidth(), 0);
        path3.close();
        path3.op(pathClip, Path.Op.DIFFERENCE);

        Region regionE1 = new Region();
        regionE1.setPath(path3, region);

        // The order D, E, F, E1 follows both the sweep and the key codes d, e, f,
        // KEYCODE_SPANISH_e1.
        setTouchableList(new Region[]{
                regionD,
                regionE,
                regionF,
                regionE1
        });
    }

    /**
     * Builds the g/h/i group from a pivot at the top-right corner (w, 0). The rays go to the
     * left-edge midpoint, the bottom-left corner and the bottom midpoint. The label positions run
     * the same way, from (48,45) near the top-left to (200,204) near the bottom-right.
     */
    @Override
    protected void showKey2() {
        setKeyCodeList(new int[]{
                KEYCODE_g, KEYCODE_h,
                KEYCODE_i, KEYCODE_SPANISH_i1
        });
        setPositionList(new PointF[]{
                new PointF(48f, 45f),
                new PointF(53f, 134f),
                new PointF(114f, 196f),
                new PointF(200f, 204f)
        });

        Path pathClip = new Path();
        // The same 0.4-width radius as the other corner pivots; edge-midpoint pivots use 0.3
        // instead.
        pathClip.addCircle(getWidth(), 0, getWidth() * 0.4f, Path.Direction.CCW);
        Region region = new Region();
        region.set(0, 0, getWidth(), getHeight());

        Path path0 = new Path();
        path0.moveTo(getWidth(), 0);
        path0.lineTo(0, 0);
        path0.lineTo(0, getHeight() * 0.5f);
        path0.close();
        path0.op(pathClip, Path.Op.DIFFERENCE);

        Region regionG = new Region();
        regionG.setPath(path0, region);

        Path path1 = new Path();
        path1.moveTo(getWidth(), 0);
        path1.lineTo(0, getHeight() * 0.5f);
        path1.lineTo(0, getHeight());
        path1.close();
        path1.op(pathClip, Path.Op.DIFFERENCE);

        Region regionH = new Region();
        regionH.setPath(path1, region);

        Path path2 = new Path();
        path2.moveTo(getWidth(), 0);
        path2.lineTo(0, getHeight());
        path2.lineTo(getWidth() * 0.5f, getHeight());
        path2.close();
        path2.op(pathClip, Path.Op.DIFFERENCE);

        Region regionI = new Region();
        regionI.setPath(path2, region);

        Path path3 = new Path();
        path3.moveTo(getWidth(), 0);
        path3.lineTo(getWidth() * 0.5f, getHeight());
        path3.lineTo(getWidth(), getHeight());
        path3.close();
        path3.op(pathClip, Path.Op.DIFFERENCE);

        Region regionI1 = new Region();
        regionI1.setPath(path3, region);

        setTouchableList(new Region[]{
                regionG,
                regionH,
                regionI,
                regionI1
        });
    }

    /**
     * Builds the five-key m/n/o group from a pivot at the right-edge midpoint. On a 300x300 view
     * the pivot is (300,150) and the cut-out radius is 90. The rays meet the top and bottom edges
     * at x = 60 and the left edge at y = 90 and y = 210.
     */
    @Override
    protected void showKey3() {
        setKeyCodeList(new int[]{
                KEYCODE_m, KEYCODE_n,
                KEYCODE_o, KEYCODE_SPANISH_n1, KEYCODE_SPANISH_o1
        });
        setPositionList(new PointF[]{
                new PointF(142f, 7f),
                new PointF(83f, 53f),
                new PointF(57f, 124f),
                new PointF(82f, 199f),
                new PointF(142f, 243f)
        });

        Path pathClip = new Path();
        // The centre's y uses integer division, matching the pivot moveTo calls below, which also
        // use getHeight() / 2.
        pathClip.addCircle(getWidth(), getHeight() / 2, getWidth() * 0.3f, Path.Direction.CCW);
        Region region = new Region();
        region.set(0, 0, getWidth(), getHeight());

        Path path0 = new Path();
        path0.moveTo(getWidth(), getHeight() / 2);
        path0.lineTo(getWidth(), 0);
        path0.lineTo(getWidth() * 0.2f, 0);
        path0.close();
        path0.op(pathClip, Path.Op.DIFFERENCE);

        Region regionM = new Region();
        regionM.setPath(path0, region);

        Path path1 = new Path();
        path1.moveTo(getWidth(), getHeight() / 2);
        // This wedge and the Ñ wedge have four vertices because each wraps a left-hand corner of
        // the view. Without the extra vertex, the area between the ray ends and that corner would
        // belong to no key.
        path1.lineTo(getWidth() * 0.2f, 0);
        path1.lineTo(0, 0);
        path1.lineTo(0, getHeight() * 0.3f);
        path1.close();
        path1.op(pathClip, Path.Op.DIFFERENCE);

        Region regionN = new Region();
        regionN.setPath(path1, region);

        Path path2 = new Path();
        path2.moveTo(getWidth(), getHeight() / 2);
        path2.lineTo(0, getHeight() * 0.3f);
        path2.lineTo(0, getHeight() * 0.7f);
        path2.close();
        path2.op(pathClip, Path.Op.DIFFERENCE);

        Region regionO = new Region();
        regionO.setPath(path2, region);

        Path path3 = new Path();
        path3.moveTo(getWidth(), getHeight() / 2);
        path3.lineTo(0, getHeight() * 0.7f);
        path3.lineTo(0, getHeight());
        path3.lineTo(getWidth() * 0.2f, getHeight());
        path3.close();
        path3.op(pathClip, Path.Op.DIFFERENCE);

        // Java accepts Ñ and Ó in identifiers, but the source must be compiled with an encoding
        // that reads these letters as written.
        Region regionÑ = new Region();
        regionÑ.setPath(path3, region);

        Path path4 = new Path();
        path4.moveTo(getWidth(), getHeight() / 2);
        path4.lineTo(getWidth() * 0.2f, getHeight());
        path4.lineTo(getWidth(), getHeight());
        path4.close();
        path4.op(pathClip, Path.Op.DIFFERENCE);

        Region regionÓ = new Region();
        regionÓ.setPath(path4, region);

        // The sweep runs from the top wedge M down to the bottom wedge Ó, matching both the
        // key-code order and the label positions, which go from y = 7 to y = 243.
        setTouchableList(new Region[]{
                regionM,
                regionN,
                regionO,
                regionÑ,
                regionÓ
        });
    }

    /**
     * Builds the w/x/y/z group from a pivot at the bottom-right corner, with a 0.4-width cut-out.
     * The rays reach the left-edge midpoint, the top-left corner and the top midpoint, so W is the
     * lowest wedge and Z the rightmost.
     */
    @Override
    protected void showKey4() {
        setKeyCodeList(new int[]{
                KEYCODE_w, KEYCODE_x,
                KEYCODE_y, KEYCODE_z
        });

        setPositionList(new PointF[]{
                new PointF(36f, 210f),
                new PointF(25f, 99f),
                new PointF(99f, 23f),
                new PointF(209f, 36f)
        });

        Path pathClip = new Path();
        pathClip.addCircle(getWidth(), getHeight(), getWidth() * 0.4f, Path.Direction.CCW);
        Region region = new Region();
        region.set(0, 0, getWidth(), getHeight());

        Path path0 = new Path();
        path0.moveTo(getWidth(), getHeight());
        path0.lineTo(0, getHeight() * 0.5f);
        path0.lineTo(0, getHeight());
        path0.close();
        path0.op(pathClip, Path.Op.DIFFERENCE);

        Region regionW = new Region();
        regionW.setPath(path0, region);

        Path path1 = new Path();
        path1.moveTo(getWidth(), getHeight());
        path1.lineTo(0, getHeight() * 0.5f);
        path1.lineTo(0, 0);
        path1.close();
        path1.op(pathClip, Path.Op.DIFFERENCE);

        Region regionX = new Region();
        regionX.setPath(path1, region);

        Path path2 = new Path();
        path2.moveTo(getWidth(), getHeight());
        path2.lineTo(0, 0);
        path2.lineTo(getWidth() * 0.5f, 0);
        path2.close();
        path2.op(pathClip, Path.Op.DIFFERENCE);

        Region regionY = new Region();
        regionY.setPath(path2, region);

        Path path3 = new Path();
        path3.moveTo(getWidth(), getHeight());
        path3.lineTo(getWidth() * 0.5f, 0);
        path3.lineTo(getWidth(), 0);
        path3.close();
        path3.op(pathClip, Path.Op.DIFFERENCE);

        Region regionZ = new Region();
        regionZ.setPath(path3, region);

        setTouchableList(new Region[]{
                regionW,
                regionX,
                regionY,
                regionZ
        });
    }

    /**
     * Builds the five-key t/u/v group from a pivot at the bottom-edge midpoint with a 0.3-width
     * cut-out. The split points mirror each other: 0.2 of the height on both side edges, and 0.3
     * and 0.7 of the width on the top edge.
     */
    @Override
    protected void showKey5() {
        setKeyCodeList(new int[]{
                KEYCODE_t, KEYCODE_u,
                KEYCODE_v, KEYCODE_SPANISH_u1, KEYCODE_SPANISH_u2
        });
        setPositionList(new PointF[]{
                new PointF(4f, 139f),
                new PointF(40f, 69f),
                new PointF(126f, 37f),
                new PointF(210f, 69f),
                new PointF(244f, 139f)
        });

        Path pathClip = new Path();
        pathClip.addCircle(getWidth() / 2, getHeight(), getWidth() * 0.3f, Path.Direction.CCW);
        Region region = new Region();
        region.set(0, 0, getWidth(), getHeight());

        Path path0 = new Path();
        path0.moveTo(getWidth() * 0.5f, getHeight());
        path0.lineTo(0, getHeight());
        path0.lineTo(0, getHeight() * 0.2f);
        path0.close();
        path0.op(pathClip, Path.Op.DIFFERENCE);

        Region regionT = new Region();
        regionT.setPath(path0, region);

        Path path1 = new Path();
        path1.moveTo(getWidth() * 0.5f, getHeight());
        path1.lineTo(0, getHeight() * 0.2f);
        path1.lineTo(0, 0);
        path1.lineTo(getWidth() * 0.3f, 0);
        path1.close();
        path1.op(pathClip, Path.Op.DIFFERENCE);

        Region regionU = new Region();
        regionU.setPath(path1, region);

        // On a 300x300 view, the V wedge spans the top edge from x = 90 to x = 210 and narrows to
        // the pivot (150,300). Its inner 90 px is cut away.
        Path path2 = new Path();
        path2.moveTo(getWidth() * 0.5f, getHeight());
        path2.lineTo(getWidth() * 0.3f, 0);
        path2.lineTo(getWidth() * 0.7f, 0);
        path2.close();
        path2.op(pathClip, Path.Op.DIFFERENCE);

        Region regionV = new Region();
        regionV.setPath(path2, region);

        Path path3 = new Path();
        path3.moveTo(getWidth() * 0.5f, getHeight());
        path3.lineTo(getWidth() * 0.7f, 0);
        path3.lineTo(getWidth(), 0);
        path3.lineTo(getWidth(), getHeight() * 0.2f);
        path3.close();
        path3.op(pathClip, Path.Op.DIFFERENCE);

        Region regionÚ = new Region();
        regionÚ.setPath(path3, region);

        Path path4 = new Path();
        path4.moveTo(getWidth() * 0.5f, getHeight());
        path4.lineTo(getWidth(), getHeight() * 0.2f);
        path4.lineTo(getWidth(), getHeight());
        path4.close();
        path4.op(pathClip, Path.Op.DIFFERENCE);

        Region regionÜ = new Region();
        regionÜ.setPath(path4, region);

        setTouchableList(new Region[]{
                regionT,
                regionU,
                regionV,
                regionÚ,
                regionÜ
        });
    }

    /**
     * Builds the p/q/r/s group from a pivot at the bottom-left corner, mirroring showKey4. The
     * rays reach the top midpoint, the top-right corner and the right-edge midpoint, so P is the
     * uppermost-left wedge and S the lowest-right.
     */
    @Override
    protected void showKey6() {
        setKeyCodeList(new int[]{
                KEYCODE_p, KEYCODE_q,
                KEYCODE_r, KEYCODE_s
        });
        setPositionList(new PointF[]{
                new PointF(45f, 36f),
                new PointF(150f, 25f),
                new PointF(227f, 100f),
                new PointF(219f, 209f)
        });

        Path pathClip = new Path();
        pathClip.addCircle(0, getHeight(), getWidth() * 0.4f, Path.Direction.CCW);
        Region region = new Region();
        region.set(0, 0, getWidth(), getHeight());

        Path path0 = new Path();
        path0.moveTo(0, getHeight());
        path0.lineTo(0, 0);
        path0.lineTo(getWidth() * 0.5f, 0);
        path0.close();
        path0.op(pathClip, Path.Op.DIFFERENCE);

        Region regionP = new Region();
        regionP.setPath(path0, region);

        Path path1 = new Path();
        path1.moveTo(0, getHeight());
        path1.lineTo(getWidth() * 0.5f, 0);
        path1.lineTo(getWidth(), 0);
        path1.close();
        path1.op(pathClip, Path.Op.DIFFERENCE);

        Region regionQ = new Region();
        regionQ.setPath(path1, region);

        Path path2 = new Path();
        path2.moveTo(0, getHeight());
        path2.lineTo(getWidth(), 0);
        path2.lineTo(getWidth(), getHeight() * 0.5f);
        path2.close();
        path2.op(pathClip, Path.Op.DIFFERENCE);

        Region regionR = new Region();
        regionR.setPath(path2, region);

        Path path3 = new Path();
        path3.moveTo(0, getHeight());
        path3.lineTo(getWidth(), getHeight() * 0.5f);
        path3.lineTo(getWidth(), getHeight());
        path3.close();
        path3.op(pathClip, Path.Op.DIFFERENCE);

        Region regionS = new Region();
        regionS.setPath(path3, region);

        setTouchableList(new Region[]{
                regionP,
                regionQ,
                regionR,
                regionS
        });
    }

    /**
     * Builds the three-key j/k/l group from a pivot at the left-edge midpoint. The rays meet the
     * right edge at 0.3 and 0.7 of the height, which on a 300-pixel-tall view gives y = 90 and y =
     * 210.
     */
    @Override
    protected void showKey7() {
        setKeyCodeList(new int[]{
                KEYCODE_j, KEYCODE_k, KEYCODE_l
        });
        // A trailing comma is legal in a Java array initializer and adds no element. The list
        // still holds three points for the three key codes.
        setPositionList(new PointF[]{
                new PointF(178f, 25f),
                new PointF(200f, 122f),
                new PointF(178f, 219f),
        });

        Path pathClip = new Path();
        // The circle centre uses integer division, while the pivots below use getHeight() * 0.5f.
        // On a 301-pixel-tall view these are 150 and 150.5.
        pathClip.addCircle(0, getHeight() / 2, getWidth() * 0.3f, Path.Direction.CCW);
        Region region = new Region();
        region.set(0, 0, getWidth(), getHeight());

        Path path0 = new Path();
        path0.moveTo(0, getHeight() * 0.5f);
        path0.lineTo(0, 0);
        path0.lineTo(getWidth(), 0);
        // The J and L wedges each take in a whole right-hand corner plus part of the left edge, so
        // each needs four vertices to reach the pivot.
        path0.lineTo(getWidth(), getHeight() * 0.3f);
        path0.close();
        path0.op(pathClip, Path.Op.DIFFERENCE);

        Region regionJ = new Region();
        regionJ.setPath(path0, region);

        Path path1 = new Path();
        path1.moveTo(0, getHeight() * 0.5f);
        path1.lineTo(getWidth(), getHeight() * 0.3f);
        path1.lineTo(getWidth(), getHeight() * 0.7f);
        path1.close();
        path1.op(pathClip, Path.Op.DIFFERENCE);

        Region regionK = new Region();
        regionK.setPath(path1, region);

        Path path2 = new Path();
        path2.moveTo(0, getHeight() * 0.5f);
        path2.lineTo(getWidth(), getHeight() * 0.7f);
        path2.lineTo(getWidth(), getHeight());
        path2.lineTo(0, getHeight());
        path2.close();
        path2.op(pathClip, Path.Op.DIFFERENCE);

        Region regionL = new Region();
        regionL.setPath(path2, region);

        setTouchableList(new Region[]{
                regionJ,
                regionK,
                regionL
        });
    }
}
