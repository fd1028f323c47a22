// Stand-in for material components' theme overlay helper (not served by the registries here).
package n4;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import in.naskar.achal.shivamantra.R;

public class a_2 {

    /** The context wrapped in the materialThemeOverlay that the attributes or style name, else the context. */
    public static Context a(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray attributes = context.obtainStyledAttributes(
                attrs, new int[] {R.attr.materialThemeOverlay}, defStyleAttr, defStyleRes);
        int overlay = attributes.getResourceId(0, 0);
        attributes.recycle();
        // Unlike material's helper, this wraps a context already carrying the overlay again and
        // doesn't reapply android:theme over it.
        return overlay == 0 ? context : new ContextThemeWrapper(context, overlay);
    }
}
