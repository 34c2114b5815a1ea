/*
 * Builds one ResponsiveDimensions object of text sizes, spacings, size ratios and a column count
 * for the current screen inside a Compose composition. rememberDimensions reads the screen width
 * and height from the local Configuration and the font scale from the local Density. From these it
 * derives a width-based scale and a text scale, and it keeps the built object across
 * recompositions until one of those inputs changes. Most text sizes are sp text units and most
 * lengths are Dp values, each a fixed base number times one of the two scales.
 */
package app.layout;

import app.collections.TextUnits;
import app.compose.CompositionLocals;

import android.content.res.Configuration;

import androidx.compose.runtime.m_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.j2_2;
import androidx.compose.ui.unit.Density;
import stubs.shrunk.Dp;

public abstract class ResponsiveDimensions2 {
  static {
    // Runs once when the class is loaded, handing the default dimensions factory to
    // CompositionLocals.createLocal.
    CompositionLocals.createLocal(DefaultDimensionsFactory.INSTANCE);
  }

  /**
   * Must be called during composition with the active composer, which is cast to r_2. Width and
   * height arrive from Configuration as whole dp, and the returned object is shared by every
   * recomposition in which they and the clamped font scale stay the same.
   */
  public static final ResponsiveDimensions rememberDimensions(final n_2 composer) {
    final r_2 composerImpl = (r_2)composer;
    composerImpl.c0(-1861239991);
    final Configuration configuration = (Configuration)composerImpl.m(AndroidCompositionLocals_androidKt.getLocalConfiguration());
    final Density density = (Density)composerImpl.m(j2_2.f);
    final int screenWidthDp = configuration.screenWidthDp;
    final int screenHeightDp = configuration.screenHeightDp;
    // Width-based scale, with 360 dp counting as 1.0, clamped to 0.85..1.35. A 411 dp screen gives
    // about 1.142 and a 320 dp screen about 0.889. Anything up to 306 dp stays at 0.85, and
    // anything from 486 dp up stays at 1.35.
    final float densityScale = TextUnits.coerceIn(screenWidthDp / 360.0F, 0.85F, 1.35F);
    // The user font scale clamped to 0.85..1.3, so a setting of 1.5 is treated as 1.3.
    final float fontScale = TextUnits.coerceIn(density.getFontScale(), 0.85F, 1.3F);
    // Text scale. Dividing by the clamped font scale lowers the sp values as the user's font
    // setting grows. At 411 dp with font scale 1.3, 1.142 / 1.3 gives about 0.878, so the 16 sp
    // slot becomes about 14.05 sp.
    final float scaleFactor = densityScale / fontScale;
    // Card width ratio narrows in steps as the screen widens: 0.94 under 380 dp, 0.9 under 480 dp,
    // 0.86 under 600 dp and 0.78 otherwise. A 411 dp screen gets 0.9.
    final float cardWidthRatio = screenWidthDp < 380 ? 0.94F : screenWidthDp < 480 ? 0.9F : screenWidthDp < 600 ? 0.86F : 0.78F;
    // Recomputed only when the screen size or the font scale changes.
    composerImpl.c0(1206610639);
    // Only width, height and the clamped font scale are compared. Every value built below,
    // including densityScale, scaleFactor, cardWidthRatio and columns, derives from those three,
    // so no other input needs tracking.
    final boolean sizeChanged = composerImpl.f(screenWidthDp) | composerImpl.f(screenHeightDp);
    final boolean changed = composerImpl.e(fontScale) | sizeChanged;
    Object remembered = composerImpl.R();
    if (changed || remembered == m_2.a) {
      // Text sizes scale with scaleFactor, spacing and sizes with densityScale.
      final float sp10 = 10 * scaleFactor;
      final float sp12 = 12 * scaleFactor;
      final float sp14 = 14 * scaleFactor;
      final float sp16 = 16 * scaleFactor;
      final float sp18 = 18 * scaleFactor;
      final float sp17 = 17 * scaleFactor;
      final float sp11 = 11 * scaleFactor;
      final float sp15 = 15 * scaleFactor;
      final float sp13 = 13 * scaleFactor;
      // Length values use densityScale alone, so they follow screen width but not the font
      // setting. At 411 dp, dp16 is about 18.27 dp.
      final float dp2 = 2 * densityScale;
      final float dp4 = 4 * densityScale;
      final float dp6 = 6 * densityScale;
      final float dp8 = 8 * densityScale;
      final float dp12 = 12 * densityScale;
      final float dp16 = 16 * densityScale;
      final float dp20 = 20 * densityScale;
      final float dp24 = 24 * densityScale;
      final float dp32 = 32 * densityScale;
      final float dp48 = 48 * densityScale;
      final float dp10 = 10 * densityScale;
      final float dp14 = 14 * densityScale;
      final float dp60 = 60 * densityScale;
      final float dp52 = 52 * densityScale;
      final float dpHalf = 0.5F * densityScale;
      final float dp18 = 18 * densityScale;
      final float dp22 = 22 * densityScale;
      // Column count rises with width: 1 below 600 dp, 2 from 600 dp and 3 from 840 dp. A 700 dp
      // screen gets 2.
      int columns = 1;
      if (screenWidthDp >= 840) {
        columns = 3;
      } else if (screenWidthDp >= 600) {
        columns = 2;
      }
      // 4294967296L is the packed sp unit type of a text size.
      final ResponsiveDimensions created = new ResponsiveDimensions(screenWidthDp, screenHeightDp, densityScale,
          TextUnits.createTextUnit(4294967296L, 9 * scaleFactor),
          TextUnits.createTextUnit(4294967296L, sp10),
          TextUnits.createTextUnit(4294967296L, sp12),
          TextUnits.createTextUnit(4294967296L, sp14),
          TextUnits.createTextUnit(4294967296L, sp16),
          TextUnits.createTextUnit(4294967296L, sp18),
          TextUnits.createTextUnit(4294967296L, 20 * scaleFactor),
          TextUnits.createTextUnit(4294967296L, 24 * scaleFactor),
          TextUnits.createTextUnit(4294967296L, sp17),
          TextUnits.createTextUnit(4294967296L, sp11),
          TextUnits.createTextUnit(4294967296L, sp15),
          TextUnits.createTextUnit(4294967296L, sp12),
          TextUnits.createTextUnit(4294967296L, sp10),
          TextUnits.createTextUnit(4294967296L, sp15),
          TextUnits.createTextUnit(4294967296L, sp13),
          TextUnits.createTextUnit(4294967296L, sp11),
          TextUnits.createTextUnit(4294967296L, sp13),
          TextUnits.createTextUnit(4294967296L, sp11),
          TextUnits.createTextUnit(4294967296L, sp14),
          TextUnits.createTextUnit(4294967296L, sp17),
          TextUnits.createTextUnit(4294967296L, sp14),
          TextUnits.createTextUnit(4294967296L, sp15),
          TextUnits.createTextUnit(4294967296L, sp12),
          TextUnits.createTextUnit(4294967296L, sp14),
          TextUnits.createTextUnit(4294967296L, sp14),
          TextUnits.createTextUnit(4294967296L, sp11),
          TextUnits.createTextUnit(4294967296L, 22 * scaleFactor),
          TextUnits.createTextUnit(4294967296L, 28 * scaleFactor),
          TextUnits.createTextUnit(4294967296L, sp13),
          TextUnits.createTextUnit(4294967296L, sp13),
          TextUnits.createTextUnit(4294967296L, sp12),
          TextUnits.createTextUnit(4294967296L, sp10),
          TextUnits.createTextUnit(4294967296L, sp16),
          TextUnits.createTextUnit(4294967296L, scaleFactor * 4),
          Dp.constructor_impl(dp2),
          Dp.constructor_impl(dp4),
          Dp.constructor_impl(dp6),
          Dp.constructor_impl(dp8),
          Dp.constructor_impl(dp12),
          Dp.constructor_impl(dp16),
          Dp.constructor_impl(dp20),
          Dp.constructor_impl(dp24),
          Dp.constructor_impl(dp32),
          Dp.constructor_impl(dp48),
          Dp.constructor_impl(dp16),
          Dp.constructor_impl(dp12),
          Dp.constructor_impl(dp10),
          Dp.constructor_impl(dp20),
          Dp.constructor_impl(dp10),
          Dp.constructor_impl(dp12),
          Dp.constructor_impl(dp20),
          Dp.constructor_impl(dp20),
          Dp.constructor_impl(dp14),
          Dp.constructor_impl(dp12),
          Dp.constructor_impl(dp8),
          Dp.constructor_impl(dp12),
          Dp.constructor_impl(dp4),
          Dp.constructor_impl(dp6),
          Dp.constructor_impl(46 * densityScale),
          Dp.constructor_impl(34 * densityScale),
          Dp.constructor_impl(54 * densityScale),
          Dp.constructor_impl(56 * densityScale),
          Dp.constructor_impl(dp60),
          Dp.constructor_impl(44 * densityScale),
          Dp.constructor_impl(dp52),
          Dp.constructor_impl(42 * densityScale),
          Dp.constructor_impl(80 * densityScale),
          Dp.constructor_impl(72 * densityScale),
          Dp.constructor_impl(90 * densityScale),
          Dp.constructor_impl(dp32),
          Dp.constructor_impl(dpHalf),
          Dp.constructor_impl(dp32),
          Dp.constructor_impl(120 * densityScale),
          cardWidthRatio,
          Dp.constructor_impl(480),
          Dp.constructor_impl(dp60),
          Dp.constructor_impl(dp18),
          Dp.constructor_impl(dp52),
          Dp.constructor_impl(200 * densityScale),
          Dp.constructor_impl(dp4),
          Dp.constructor_impl(dp8),
          Dp.constructor_impl(dp12),
          Dp.constructor_impl(dp16),
          Dp.constructor_impl(dp24),
          Dp.constructor_impl(999),
          Dp.constructor_impl(dp12),
          Dp.constructor_impl(dp14),
          Dp.constructor_impl(dp16),
          Dp.constructor_impl(dp20),
          Dp.constructor_impl(dp24),
          Dp.constructor_impl(dp32),
          Dp.constructor_impl(dp48),
          Dp.constructor_impl(dp24),
          Dp.constructor_impl(dp22),
          Dp.constructor_impl(dp22),
          Dp.constructor_impl(dp2),
          Dp.constructor_impl(dp8),
          Dp.constructor_impl(dp2),
          Dp.constructor_impl(dp4),
          Dp.constructor_impl(dp6),
          Dp.constructor_impl(dpHalf),
          Dp.constructor_impl(1 * densityScale),
          Dp.constructor_impl(dp2),
          columns,
          Dp.constructor_impl(dp8),
          Dp.constructor_impl(dp4),
          Dp.constructor_impl(40 * densityScale),
          Dp.constructor_impl(dp8),
          Dp.constructor_impl(dp12),
          Dp.constructor_impl(dp20),
          Dp.constructor_impl(dp8),
          Dp.constructor_impl(180 * densityScale),
          Dp.constructor_impl(64 * densityScale),
          Dp.constructor_impl(dp20),
          Dp.constructor_impl(28 * densityScale),
          TextUnits.createTextUnit(4294967296L, sp18),
          Dp.constructor_impl(dp16),
          Dp.constructor_impl(dp52),
          Dp.constructor_impl(dp22),
          Dp.constructor_impl(dp18),
          Dp.constructor_impl(dp22),
          TextUnits.createTextUnit(4294967296L, sp11),
          TextUnits.createTextUnit(4294967296L, sp13),
          TextUnits.createTextUnit(4294967296L, sp10),
          TextUnits.createTextUnit(4294967296L, sp10),
          TextUnits.createTextUnit(4294967296L, sp13),
          Dp.constructor_impl(dp10),
          Dp.constructor_impl(68 * densityScale),
          Dp.constructor_impl(dp10),
          TextUnits.createTextUnit(4294967296L, sp13),
          TextUnits.createTextUnit(4294967296L, sp14),
          TextUnits.createTextUnit(4294967296L, sp10),
          TextUnits.createTextUnit(4294967296L, sp13),
          TextUnits.createTextUnit(4294967296L, sp16));
      // The argument list above is positional and reuses the same sp and dp values in many slots.
      // Two Dp entries, 480 and 999, are fixed and do not follow densityScale, and one text unit
      // is scaleFactor * 4. Any new or moved slot must match the ResponsiveDimensions constructor
      // order exactly.
      composerImpl.m0(created);
      remembered = created;
    }
    // Either the object built just now or the one kept from an earlier composition with the same
    // width, height and font scale.
    final ResponsiveDimensions responsiveDimensions = (ResponsiveDimensions)remembered;
    composerImpl.s(false);
    composerImpl.s(false);
    return responsiveDimensions;
  }
}
