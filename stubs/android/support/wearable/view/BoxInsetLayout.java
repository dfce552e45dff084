package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Wear support library's BoxInsetLayout (com.google.android.support:wearable, not
 * served by the registries here): a plain FrameLayout, without the inset boxing for round screens.
 */
public class BoxInsetLayout extends FrameLayout {
    public BoxInsetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
