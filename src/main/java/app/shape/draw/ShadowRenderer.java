/*
 * Base type for a shadow drawing step; each instance owns a reusable matrix, and the identity
 * matrix is shared statically.
 */
package app.shape.draw;

import android.graphics.Canvas;
import android.graphics.Matrix;

import paint.ShadowPaints;

public abstract class ShadowRenderer {
   public final Matrix shadowMatrix = new Matrix();
   public static final Matrix identityMatrix = new Matrix();

   public abstract void draw(Matrix transform, ShadowPaints shadowPaints, int elevation, Canvas canvas);
}
