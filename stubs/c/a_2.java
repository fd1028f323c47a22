// Stand-in for material components' styleable and colour helpers (not served by the registries here).
package c;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import in.naskar.achal.shivamantra.R;

public class a_2 {

    /** MaterialCheckBox's styleable: android:buttonTint, useMaterialThemeColors. */
    public static final int[] P = R.styleable.MaterialCheckBox;

    /** The theme's colour for attr. */
    public static int l(View view, int attr) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(
                    "The theme has no value for " + view.getResources().getResourceName(attr));
        }
        return value.data;
    }

    /** The overlay colour, at alpha times its own, laid over background. */
    public static int s(int background, int overlay, float alpha) {
        float top = Color.alpha(overlay) / 255f * alpha;
        float below = Color.alpha(background) / 255f * (1 - top);
        float out = top + below;
        return Color.argb(
                Math.round(out * 255),
                Math.round((Color.red(overlay) * top + Color.red(background) * below) / out),
                Math.round((Color.green(overlay) * top + Color.green(background) * below) / out),
                Math.round((Color.blue(overlay) * top + Color.blue(background) * below) / out));
    }
}
