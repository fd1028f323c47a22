/*
 * Checks when MaterialCheckBox gets its button tint, under Robolectric. It has none straight after
 * construction and gets the theme-derived list once the activity shows it. A buttonTint given in
 * attributes is kept until theme colours are switched off, after which no tint remains.
 */
package app.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.res.ColorStateList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialCheckBoxTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void themeColoursTintEachStateOnAttach() {
        MaterialCheckBox box = new MaterialCheckBox(activity, null);
        assertNull(box.getButtonTintList());
        activity.setContentView(box);

        ColorStateList tint = box.getButtonTintList();
        // colorControlActivated; colorOnSurface (black) at 0.54 and 0.38 over colorSurface (white)
        int[] expected = {0xFF00796B, 0xFF757575, 0xFF9E9E9E, 0xFF9E9E9E};
        // Rows pair with MaterialCheckBox.h by index. Black at 0.54 over white gives round(255 ×
        // 0.46) = 117 = 0x75 per channel, and at 0.38 gives round(255 × 0.62) = 158 = 0x9E.
        for (int row = 0; row < expected.length; row++) {
            assertEquals(expected[row], tint.getColorForState(MaterialCheckBox.h[row], 0));
        }
    }

    @Test
    public void givenTintStaysUntilThemeColoursAreTurnedOff() {
        MaterialCheckBox box = new MaterialCheckBox(activity,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.buttonTint, "#FFFF0000").build());
        activity.setContentView(box);
        assertEquals(0xFFFF0000, box.getButtonTintList().getDefaultColor());

        box.setUseMaterialThemeColors(false);
        assertNull(box.getButtonTintList());
    }
}
