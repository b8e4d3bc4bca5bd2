/*
 * Small static view helpers: one builds a color filter from a fixed color and the caller's blend
 * mode, and the other records a coordinator layout's styleable attribute data.
 */
package app.ui.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.applovin.sdk.R;

public final class LayoutUtilsKt {
    public static BlendModeColorFilter createGrayFilter(BlendMode mode){
        return new BlendModeColorFilter(
                -3355444,
                mode
        );
    }

    public static void saveStyleableAttributes(CoordinatorLayout layout, Context context, int[] styleable, AttributeSet attrs, TypedArray typedArray) {
        // The default style attribute is coordinatorLayoutStyle and the default style resource is
        // 0, meaning none.
        layout.saveAttributeDataForStyleable(context, styleable, attrs, typedArray, R.attr.coordinatorLayoutStyle, 0);
    }
}
