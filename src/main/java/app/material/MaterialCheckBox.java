/*
 * A check box that can take its button tint from theme colors. The constructor reads the styled
 * attributes, applies any explicit buttonTint at once, and stores the useMaterialThemeColors flag
 * in g. When the view is attached, a true g with no tint already set calls
 * setUseMaterialThemeColors. That method builds a four-entry ColorStateList from the rows of h and
 * from colorSurface, colorControlActivated and colorOnSurface, using c.a_2 helpers, and caches the
 * list in f.
 */
package app.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.g_2;

import c4.p_2;

import g4.c_2;

import in.naskar.achal.shivamantra.R;

public class MaterialCheckBox extends g_2 {

  /**
   * ColorStateList uses the first row whose states all match, and a negative id means that state
   * must be absent; row i pairs with colors[i] in getMaterialThemeColorsTintList, so the order of
   * the two must match.
   */
  public static final int[][] h =
      new int[][] {
        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked}, // checked
        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked}, // unchecked
        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked}, // disabled checked
        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked} // disabled unchecked
      };

  public ColorStateList f;
  public boolean g;

  public MaterialCheckBox(Context context, AttributeSet attrs) {
    super(
        n4.a_2.a(
            context, attrs, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox),
        attrs,
        R.attr.checkboxStyle);

    // The super call was given the result of n4.a_2.a, not the original context, so attributes are
    // resolved against the context the view actually holds.
    context = getContext();

    TypedArray attributes =
        p_2.d(
            context,
            attrs,
            c.a_2.P,
            R.attr.checkboxStyle,
            R.style.Widget_MaterialComponents_CompoundButton_CheckBox);

    // An explicit button tint, then the flag stored in g.
    if (attributes.hasValue(R.styleable.MaterialCheckBox_android_buttonTint)) {
      setButtonTintList(
          c_2.a(
              context, attributes, R.styleable.MaterialCheckBox_android_buttonTint));
    }
    g =
        attributes.getBoolean(R.styleable.MaterialCheckBox_useMaterialThemeColors, false);

    // The attributes must not be read after this recycle.
    attributes.recycle();
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // A tint set from XML or set in code before attach is left alone even when g is true.
    if (g && getButtonTintList() == null) {
      // Only set the tint list
      setUseMaterialThemeColors(true);
    }
  }

  /**
   * Sets whether to use the default {@code colorControlActivated} theme color as the button
   * tint{@link ColorStateList}.
   */
  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.g = useMaterialThemeColors;
    // Passing false clears the tint to null; an explicit tint set earlier is not restored.
    setButtonTintList(useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
  }

  /** Gets the default {@code colorControlActivated} theme color as the button tint color. */
  private ColorStateList getMaterialThemeColorsTintList() {
    // The list is built once per view, so theme changes after the first call do not reach f.
    if (f == null) {
      int[][] stateSets = MaterialCheckBox.h;
      int[] colors = new int[stateSets.length];
      int colorControlActivated = c.a_2.l(this, R.attr.colorControlActivated);
      int colorSurface = c.a_2.l(this, R.attr.colorSurface);
      int colorOnSurface = c.a_2.l(this, R.attr.colorOnSurface);

      // Entry i goes with row i of h. Enabled checked uses colorControlActivated at 1f, enabled
      // unchecked uses colorOnSurface at 0.54f, and both disabled rows use colorOnSurface at
      // 0.38f.
      colors[0] = c.a_2.s(colorSurface, colorControlActivated, 1f);
      colors[1] = c.a_2.s(colorSurface, colorOnSurface, 0.54f);
      colors[2] = c.a_2.s(colorSurface, colorOnSurface, 0.38f);
      colors[3] = c.a_2.s(colorSurface, colorOnSurface, 0.38f);
      f = new ColorStateList(stateSets, colors);
    }
    return f;
  }
}
