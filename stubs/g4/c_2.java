// Stand-in for material components' colour resource reader (not served by the registries here).
package g4;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public class c_2 {

    /** The ColorStateList at index: a colour state list resource or a plain colour. */
    public static ColorStateList a(Context context, TypedArray attributes, int index) {
        // The context is ignored; material's reader uses it to load resource references through
        // AppCompat first.
        return attributes.getColorStateList(index);
    }
}
