package com.fendetor.coco;

import android.content.res.Resources;

/**
 * A conversion class for dp and px unit.
 */
public class Converter {
    /**
     * Uses the system display density, e.g. 10 dp at density 2.0 gives 20 px.
     */
    public static double dpToPx(double dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static double pxToDp(double px) {
        return px / Resources.getSystem().getDisplayMetrics().density;
    }
}
