/*
 * Lays out the touch targets of an expanded key for eight letter groups, some of which include
 * KEYCODE_GERMAN_ codes. Each showKey method first passes its key codes and label points to the
 * base class. It then picks one anchor point on the view's border and fans straight-edged wedges
 * out from it, which together cover the whole view. A disc around the anchor is cut out of every
 * wedge with Path.op, and each result becomes a Region clipped to the view's bounds before going
 * to setTouchableList. All sizes are read from getWidth and getHeight at call time.
 */
package net.brasatia.touchone.touchone.Expandable;

import android.content.Context;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Region;

/**
 * Only supplies layouts; setKeyCodeList, setPositionList, setTouchableList and the KEYCODE_
 * constants are inherited from AbstractExpandable.
 */
public class ExpandableViewGer extends AbstractExpandable {
    /**
     * Adds no state of its own; all layout work happens in the showKey methods.
     */
    public ExpandableViewGer(Context context) {
            super(context);
    }

    // "abc\u00E4"
    protected void showKey0() {
        // These are the letters named above the method. They keep the same count and order as
        // positionList and the touchable array.
        int[] buttonList = {KEYCODE_a, KEYCODE_b, KEYCODE_c, KEYCODE_GERMAN_a};
        // These are in the 300x300 reference space, which setPositionList scales to the view.
        // They follow the same sweep as the wedges, from the bottom edge round to the top-right.
        PointF[] positionList = {
                new PointF(81, 209),
                new PointF(150, 198),
                new PointF(209, 145),
                new PointF(214, 74)
        };
        setKeyCodeList(buttonList);
        setPositionList(positionList);
        // The dead zone is a disc on the top-left corner with radius 0.4 of the width, e.g. 120 px
        // on a 300 px wide view. A touch at (50, 50), about 71 px from the corner, therefore lies
        // in none of the four regions.
        Path circlePath = new Path();
        circlePath.addCircle(0f, 0f, getWidth() * 0.4f, Path.Direction.CCW);
        // Clip used by every setPath call below, so each Region stays inside the view's rectangle.
        // If the view has no size yet, width and height are 0 and every region comes out empty.
        Region rgn = new Region();
        rgn.set(0, 0, getWidth(), getHeight());

        // Wedge for the first key: from the left edge of the view to the line running from the
        // corner to the middle of the bottom edge.
        Path rectPath = new Path();
        rectPath.moveTo(0, 0);
        rectPath.lineTo(getWidth() * 0.5f, getHeight());
        rectPath.lineTo(0, getHeight());
        rectPath.close();
        // Subtracting the disc before setPath is what leaves the area near the anchor with no key;
        // Path.op changes rectPath in place.
        rectPath.op(circlePath, Path.Op.DIFFERENCE);
        Region rgnsquare1 = new Region();
        // setPath reports whether the region is non-empty, but the result is not checked, so an
        // empty wedge still takes its slot in the list.
        rgnsquare1.setPath(rectPath, rgn);

        // Second wedge lies between that bottom-middle line and the main diagonal; neighbouring
        // wedges share an edge, so the four of them tile the square.
        rectPath = new Path();
        rectPath.moveTo(0, 0);
        rectPath.lineTo(getWidth(), getHeight());
        rectPath.lineTo(getWidth() * 0.5f, getHeight());
        rectPath.close();
        rectPath.op(circlePath, Path.Op.DIFFERENCE);
        Region rgnsquare2 = new Region();
        rgnsquare2.setPath(rectPath, rgn);

        // Third wedge runs from the diagonal up to the line ending at the middle of the right
        // edge.
        rectPath = new Path();
        rectPath.moveTo(0, 0);
        rectPath.lineTo(getWidth(), getHeight() * 0.5f);
        rectPath.lineTo(getWidth(), getHeight());
        rectPath.close();
        rectPath.op(circlePath, Path.Op.DIFFERENCE);

        Region rgnsquare3 = new Region();
        rgnsquare3.setPath(rectPath, rgn);

        // Fourth wedge runs from the top edge down to the right-edge midpoint, closing the fan at
        // the top-right.
        rectPath = new Path();
        rectPath.moveTo(0, 0);
        rectPath.lineTo(getWidth(), 0);
        rectPath.lineTo(getWidth(), getHeight() * 0.5f);
        rectPath.close();
        rectPath.op(circlePath, Path.Op.DIFFERENCE);

        Region rgnsquare4 = new Region();
        rgnsquare4.setPath(rectPath, rgn);
        setTouchableList(new Region[]{rgnsquare1, rgnsquare2, rgnsquare3,
                rgnsquare4});
    }

    // "def"
    protected void showKey1() {
        // Three keys fanned downward from the middle of the top edge: left, centre and right.
        int[] buttonList = {KEYCODE_d, KEYCODE_e, KEYCODE_f};
        PointF[] positionList = {
                new PointF(25, 182),
                new PointF(123, 205),
                new PointF(220, 182)
        };
        setKeyCodeList(buttonList);
        setPositionList(positionList);
        Path circlePath = new Path();
        // getWidth() / 2 is integer division, so on a 301 px width the centre is x = 150 while the
        // radius is 0.3 × 301 = 90.3. The wedges below use the same truncated x, so apex and disc
        // centre agree.
        circlePath.addCircle(getWidth() / 2, 0f, getWidth() * 0.3f, Path.Direction.CCW);
        Region rgn = new Region();
        rgn.set(0, 0, getWidth(), getHeight());

        // Left piece is four-sided: the top-left corner, the top middle, then down to 0.3 of the
        // width on the bottom edge.
        Path rectPath = new Path();
        rectPath.moveTo(0, 0);
        rectPath.lineTo(getWidth() / 2, 0);
        rectPath.lineTo(getWidth() * 0.3f, getHeight());
        rectPath.lineTo(0, getHeight());
        rectPath.close();
        rectPath.op(circlePath, Path.Op.DIFFERENCE);
        Region rgnsquare1 = new Region();
        rgnsquare1.setPath(rectPath, rgn);

        // Middle piece is a triangle from the top middle to the bottom-edge span between 0.3 and
        // 0.7 of the width, e.g. x = 90 to 210 on a 300 px view.
        rectPath = new Path();
        rectPath.moveTo(getWidth() / 2, 0);
        rectPath.lineTo(getWidth() * 0.7f, getHeight());
        rectPath.lineTo(getWidth() * 0.3f, getHeight());
        rectPath.close();
        rectPath.op(circlePath, Path.Op.DIFFERENCE);
        Region rgnsquare2 = new Region();
        rgnsquare2.setPath(rectPath, rgn);

        // Right piece mirrors the left one, ending at 0.7 of the width on the bottom edge.
        rectPath = new Path();
        rectPath.moveTo(getWidth() / 2, 0);
        rectPath.lineTo(getWidth(), 0);
        rectPath.lineTo(getWidth(), getHeight());
        rectPath.lineTo(getWidth() * 0.7f, getHeight());
        rectPath.close();
        rectPath.op(circlePath, Path.Op.DIFFERENCE);

        Region rgnsquare3 = new Region();
        rgnsquare3.setPath(rectPath, rgn);

        setTouchableList(new Region[]{rgnsquare1, rgnsquare2, rgnsquare3});
    }

    // "ghi"
    protected void showKey2() {
        int[] buttonList = {KEYCODE_g, KEYCODE_h, KEYCODE_i};
        PointF[] positionList = {
                new PointF(12, 97),
                new PointF(65, 177),
                new PointF(155, 231)
        };
        setKeyCodeList(buttonList);
        setPositionList(positionList);
        // Anchor and disc sit at the top-right corner, with radius 0.4 of the width.
        Path circlePath = new Path();
        circlePath.addCircle(getWidth(), 0f, getWidth() * 0.4f, Path.Direction.CCW);
        Region rgn = new Region();
        rgn.set(0, 0, getWidth(), getHeight());

        // First wedge is the top-left triangle bounded by the top edge and the line from the
        // top-right corner to 0.6 of the height on the left edge. Starting the path at (0, 0)
        // still gives a triangle with a vertex at the anchor.
        Path rectPath = new Path();
        rectPath.moveTo(0, 0);
        rectPath.lineTo(getWidth(), 0);
        rectPath.lineTo(0, getHeight() * 0.6f);


        rectPath.close();
        rectPath.op(circlePath, Path.Op.DIFFERENCE);
        Region rgnsquare1 = new Region();
        rgnsquare1.setPath(rectPath, rgn);

        // Second wedge has four vertices and takes the bottom-left corner between the left-edge
        // point at 0.6 of the height and the bottom-edge point at 0.4 of the width.
        rectPath = new Path();
        rectPath.moveTo(getWidth(), 0);
        rectPath.lineTo(0, getHeight() * 0.6f);

        rectPath.lineTo(0, getHeight());
        rectPath.lineTo(getWidth() * 0.4f, getHeight());
        rectPath.close();
        rectPath.op(circlePath, Path.Op.DIFFERENCE);
        Region rgnsquare2 = new Region();
        rgnsquare2.setPath(rectPath, rgn);

        // Last wedge covers the rest of the bottom-right, so the three keys run from top-left to
        // bottom-right.
        rectPath = new Path();
        rectPath.moveTo(getWidth(), 0);
        rectPath.lineTo(getWidth() * 0.4f, getHeight());
        rectPath.lineTo(getWidth(), getHeight());
        rectPath.close();
        rectPath.op(circlePath, Path.Op.DIFFERENCE);

        Region rgnsquare3 = new Region();
        rgnsquare3.setPath(rectPath, rgn);

        setTouchableList(new Region[]{rgnsquare1, rgnsquare2, rgnsquare3
        });
    }

    // "mno\u00F6"
    protected void showKey3() {
        // Four keys stacked down the left side, fanned from the middle of the right edge.
        int[] buttonList = {KEYCODE_m, KEYCODE_n, KEYCODE_o, KEYCODE_GERMAN_o};
        PointF[] positionList = {
                new PointF(91, 40),
                new PointF(26, 82),
                new PointF(26, 155),
                new PointF(91, 209)
        };
        setKeyCodeList(buttonList);
        setPositionList(positionList);
        Path circlePath = new Path();
        // The radius is 0.3 of the width even though the disc sits on a vertical edge, so on a
        // view taller than it is wide the dead zone still scales with width only.
        circlePath.addCircle(getWidth(), getHeight() / 2, getWidth() * 0.3f, Path.Direction.CCW);
        Region rgn = new Region();
        rgn.set(0, 0, getWidth(), getHeight());

        Path rectPath = new Path();
        // Every wedge starts at the anchor; this top one reaches both top corners.
        rectPath.moveTo(getWidth(), getHeight() / 2);
        rectPath.lineTo(0, 0);
        rectPath.lineTo(getWidth(), 0);

        rectPath.close();
        rectPath.op(circlePath, Path.Op.DIFFERENCE);
        Region rgnsquare1 = new Region();
        rgnsquare1.setPath(rectPath, rgn);

        // Second and third wedges split the left edge at its midpoint and share the ray from the
        // anchor to (0, 0.5 × height).
        rectPath = new Path();
        rectPath.moveTo(getWidth(), getHeight() / 2);
        rectPath.lineTo(0, 0);

        rectPath.lineTo(0, getHeight() * 0.5f);
        rectPath.close();
        rectPath.op(circlePath, Path.Op.DIFFERENCE);
        Region rgnsquare2 = new Region();
        rgnsquare2.setPath(rectPath, rgn);

        rectPath = new Path();
        rectPath.moveTo(getWidth(), getHeight() / 2);
        rectPath.lineTo(0, getHeight() * 0.5f);

        rectPath.lineTo(0, getHeight());
        rectPath.close();
        rectPath.op(circlePath, Path.Op.DIFFERENCE);
        Region rgnsquare3 = new Region();
        rgnsquare3.setPath(rectPath, rgn);

        // Bottom wedge spans both bottom corners, closing the fan.
        rectPath = new Path();
        rectPath.moveTo(getWidth(), getHeight() / 2);
        rectPath.lineTo(0, getHeight());

        rectPath.lineTo(getWidth(), getHeight());
        rectPath.close();
        rectPath.op(circlePath, Path.Op.DIFFERENCE);
        Region rgnsquare4 = new Region();
        rgnsquare4.setPath(rectPath, rgn);

        setTouchableList(new Region[]{rgnsquare1, rgnsquare2, rgnsquare3,
                rgnsquare4});
    }

    // "wxyz"
    protected void showKey4() {
        // Keys go from bottom-left round to top-right, fanned from the bottom-right corner.
        int[] buttonList = {KEYCODE_w, KEYCODE_x, KEYCODE_y, KEYCODE_z};
        PointF[] positionList = {
                new PointF(36, 210),
                new PointF(25, 99),
                new PointF(99, 23),
                new PointF(209, 36)
        };
        setKeyCodeList(buttonList);
        setPositionList(positionList);
        Path circlePath = new Path();
        // Disc on the bottom-right corner, radius 0.4 of the width.
        circlePath.addCircle(getWidth(), getHeight(), getWidth() * 0.4f, Path.Direction.CCW);
        Region rgn = new Region();
        rgn.set(0, 0, getWidth(), getHeight());

        Path rectPath = new Path();
        // The four wedges cut the left and top edges at their midpoints, giving lower-left,
        // upper-left, top-left and top-right pieces in that order.
        rectPath.moveTo(getWidth(), getHeight());
        rectPath.lineTo(0, getHeight() * 0.5f);
        rectPath.lineTo(0, getHeight());

        rectPath.close();
        rectPath.op(circlePath, Path.Op.DIFFERENCE);
        Region rgnsquare1 = new Region();
        rgnsquare1.setPath(rectPath, rgn);

        rectPath = new Path();
        rectPath.moveTo(getWidth(), getHeight());
        rectPath.lineTo(0, getHeight() * 0.5f);

        rectPath.lineTo(0, 0);
        rectPath.close();
        rectPath.op(circlePath, Path.Op.DIFFERENCE);
        Region rgnsquare2 = new Region();
        rgnsquare2.setPath(rectPath, rgn);

        rectPath = new Path();
        rectPath.moveTo(getWidth(), getHeight());
        rectPath.lineTo(0, 0);

        rectPath.lineTo(getWidth() * 0.5f, 0);
        rectPath.close();
        rectPath.op(circlePath, Path.Op.DIFFERENCE);
        Region rgnsquare3 = new Region();
        rgnsquare3.setPath(rectPath, rgn);

        // Last wedge takes the right half of the top edge and meets the anchor along the right
        // edge.
        rectPath = new Path();
        rectPath.moveTo(getWidth(), getHeight());
        rectPath.lineTo(getWidth() * 0.5f, 0);

        rectPath.lineTo(getWidth(), 0);
        rectPath.close();
        rectPath.op(circlePath, Path.Op.DIFFERENCE);
        Region rgnsquare4 = new Region();
        rgnsquare4.setPath(rectPath, rgn);

        setTouchableList(new Region[]{rgnsquare1, rgnsquare2, rgnsquare3,
                rgnsquare4});
    }

    // "tuv\u00FC"
    protected void showKey5() {
        // The left edge, the two halves of the top edge and the right edge each get one key,
        // fanned from the middle of the bottom edge.
        int[] buttonList = {KEYCODE_t, KEYCODE_u, KEYCODE_v, KEYCODE_GERMAN_u};
        PointF[] positionList = {
                new PointF(11, 90),
                new PointF(68, 20),
                new PointF(162, 20),
                new PointF(238, 90)
        };
        setKeyCodeList(buttonList);
        setPositionList(positionList);
        Path circlePath = new Path();
        // The disc centre uses integer getWidth() / 2 while the wedges use getWidth() * 0.5f. On a
        // 301 px width these give 150 and 150.5.
        circlePath.addCircle(getWidth() / 2, getHeight(), getWidth() * 0.3f, Path.Direction.CCW);
        Region rgn = new Region();
        rgn.set(0, 0, getWidth(), getHeight());

        Path rectPath = new Path();
        // First wedge covers the left edge from the anchor's bottom-middle point up to the
        // top-left corner.
        rectPath.moveTo(getWidth() * 0.5f, getHeight());
        rectPath.lineTo(0, getHeight());
        rectPath.lineTo(0, 0);

        rectPath.close();
        rectPath.op(circlePath, Path.Op.DIFFERENCE);
        Region rgnsquare1 = new Region();
        rgnsquare1.setPath(rectPath, rgn);

        rectPath = new Path();
        rectPath.moveTo(getWidth() * 0.5f, getHeight());
        rectPath.lineTo(0, 0);

        rectPath.lineTo(getWidth() * .5f, 0);
        rectPath.close();
        rectPath.op(circlePath, Path.Op.DIFFERENCE);
        Region rgnsquare2 = new Region();
        rgnsquare2.setPath(rectPath, rgn);

        rectPath = new Path();
        rectPath.moveTo(getWidth() * 0.5f, getHeight());
        rectPath.lineTo(getWidth() * .5f, 0);

        rectPath.lineTo(getWidth(), 0);
        rectPath.close();
        rectPath.op(circlePath, Path.Op.DIFFERENCE);
        Region rgnsquare3 = new Region();
        rgnsquare3.setPath(rectPath, rgn);

        rectPath = new Path();
        // Fourth wedge mirrors the first on the right edge.
        rectPath.moveTo(getWidth() * 0.5f, getHeight());
        rectPath.lineTo(getWidth(), 0);

        rectPath.lineTo(getWidth(), getHeight());
        rectPath.close();
        rectPath.op(circlePath, Path.Op.DIFFERENCE);
        Region rgnsquare4 = new Region();
        rgnsquare4.setPath(rectPath, rgn);

        setTouchableList(new Region[]{rgnsquare1, rgnsquare2, rgnsquare3,
                rgnsquare4});
    }

    // "pqrs\u00DF"
    protected void showKey6() {
        // Five keys, the only group in this class with more than four. Their regions run from the
        // top-left across the top and down the right edge.
        int[] buttonList = {KEYCODE_p, KEYCODE_q, KEYCODE_r, KEYCODE_s, KEYCODE_GERMAN_sharp_s};
        PointF[] positionList = {
                new PointF(40, 27),
                new PointF(115, 34),
                new PointF(185, 62),
                new PointF(220, 130),
                new PointF(227, 209)
        };
        setKeyCodeList(buttonList);
        setPositionList(positionList);
        Path circlePath = new Path();
        // Disc on the bottom-left corner, radius 0.4 of the width.
        circlePath.addCircle(0f, getHeight(), getWidth() * 0.4f, Path.Direction.CCW);
        Region rgn = new Region();
        rgn.set(0, 0, getWidth(), getHeight());

        Path rectPath = new Path();
        rectPath.moveTo(0, getHeight());
        rectPath.lineTo(0, 0);
        // The top edge is cut at 0.3 and 0.7 of the width and the right edge at 0.3 and 0.7 of the
        // height. On a 300 × 300 view the cuts fall at x = 90 and 210 and at y = 90 and 210.
        rectPath.lineTo(getWidth() * 0.3f, 0);

        rectPath.close();
        rectPath.op(circlePath, Path.Op.DIFFERENCE);
        Region rgnsquare1 = new Region();
        rgnsquare1.setPath(rectPath, rgn);

        rectPath = new Path();
        rectPath.moveTo(0, getHeight());
        rectPath.lineTo(getWidth() * 0.3f, 0);

        rectPath.lineTo(getWidth() * .7f, 0);
        rectPath.close();
        rectPath.op(circlePath, Path.Op.DIFFERENCE);
        Region rgnsquare2 = new Region();
        rgnsquare2.setPath(rectPath, rgn);

        // Third wedge turns the top-right corner, so it has four vertices instead of three.
        rectPath = new Path();
        rectPath.moveTo(0, getHeight());
        rectPath.lineTo(getWidth() * 0.7f, 0);

        rectPath.lineTo(getWidth(), 0);
        rectPath.lineTo(getWidth(), getHeight() * 0.3f);
        rectPath.close();
        rectPath.op(circlePath, Path.Op.DIFFERENCE);
        Region rgnsquare3 = new Region();
        rgnsquare3.setPath(rectPath, rgn);

        rectPath = new Path();
        rectPath.moveTo(0, getHeight());
        // Fourth wedge is a thin triangle to the right-edge span between 0.3 and 0.7 of the
        // height.
        rectPath.lineTo(getWidth(), getHeight() * 0.3f);

        rectPath.lineTo(getWidth(), getHeight() * 0.7f);
        rectPath.close();
        rectPath.op(circlePath, Path.Op.DIFFERENCE);
        Region rgnsquare4 = new Region();
        rgnsquare4.setPath(rectPath, rgn);

        rectPath = new Path();
        rectPath.moveTo(0, getHeight());
        rectPath.lineTo(getWidth(), getHeight() * 0.7f);

        rectPath.lineTo(getWidth(), getHeight());
        rectPath.close();
        rectPath.op(circlePath, Path.Op.DIFFERENCE);
        Region rgnsquare5 = new Region();
        rgnsquare5.setPath(rectPath, rgn);

        setTouchableList(new Region[]{rgnsquare1, rgnsquare2, rgnsquare3,
                rgnsquare4, rgnsquare5});
    }

    // "jkl"
    protected void showKey7() {
        // Three keys down the right side, fanned from the middle of the left edge.
        int[] buttonList = {KEYCODE_j, KEYCODE_k, KEYCODE_l};
        PointF[] positionList = {
                new PointF(178, 25),
                new PointF(200, 122),
                new PointF(178, 219)
        };
        setKeyCodeList(buttonList);
        setPositionList(positionList);
        Path circlePath = new Path();
        // getHeight() / 2 truncates for the disc centre, while the wedge apex below uses
        // getHeight() * 0.5f.
        circlePath.addCircle(0f, getHeight() / 2, getWidth() * 0.3f, Path.Direction.CCW);
        Region rgn = new Region();
        rgn.set(0, 0, getWidth(), getHeight());

        // Top wedge takes both top corners and ends at 0.3 of the height on the right edge.
        Path rectPath = new Path();
        rectPath.moveTo(0, getHeight() * 0.5f);
        rectPath.lineTo(0, 0);
        rectPath.lineTo(getWidth(), 0);
        rectPath.lineTo(getWidth(), getHeight() * 0.3f);
        rectPath.close();
        rectPath.op(circlePath, Path.Op.DIFFERENCE);
        Region rgnsquare1 = new Region();
        rgnsquare1.setPath(rectPath, rgn);

        // Middle wedge is the triangle to the right-edge span between 0.3 and 0.7 of the height.
        rectPath = new Path();
        rectPath.moveTo(0, getHeight() * 0.5f);
        rectPath.lineTo(getWidth(), getHeight() * 0.3f);

        rectPath.lineTo(getWidth(), getHeight() * 0.7f);
        rectPath.close();
        rectPath.op(circlePath, Path.Op.DIFFERENCE);
        Region rgnsquare2 = new Region();
        rgnsquare2.setPath(rectPath, rgn);

        // Bottom wedge takes both bottom corners, mirroring the top one.
        rectPath = new Path();
        rectPath.moveTo(0, getHeight() * 0.5f);
        rectPath.lineTo(getWidth(), getHeight() * 0.7f);
        rectPath.lineTo(getWidth(), getHeight());
        rectPath.lineTo(0, getHeight());
        rectPath.close();
        rectPath.op(circlePath, Path.Op.DIFFERENCE);
        Region rgnsquare3 = new Region();
        rgnsquare3.setPath(rectPath, rgn);


        setTouchableList(new Region[]{rgnsquare1, rgnsquare2, rgnsquare3});
    }


}
