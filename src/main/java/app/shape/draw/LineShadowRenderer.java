/*
 * Draws a shadow strip along a straight segment from a fixed start point to the end point held in
 * LinePoints. draw builds a rectangle as long as the segment and as thick as the elevation, lying
 * just above the x-axis. It maps that rectangle onto the segment with a translate-then-rotate
 * matrix on top of the caller's transform, and fills it with a gradient across its thickness.
 */
package app.shape.draw;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import paint.ShadowPaints;

public final class LineShadowRenderer extends ShadowRenderer {
   public final float startX;
   public final float startY;
   public final LinePoints line;

   public LineShadowRenderer(LinePoints line, float startX, float startY) {
      super();
      this.line = line;
      this.startX = startX;
      this.startY = startY;
   }

   @Override
   public final void draw(Matrix transform, ShadowPaints shadowPaints, int elevation, Canvas canvas) {
      LinePoints line = this.line;
      float endY = line.endY;
      float startY = this.startY;
      float endX = line.endX;
      float startX = this.startX;
      // Segment length; for a start at (0, 0) and an end at (3, 4) it is 5.
      float length = (float)Math.hypot((double)(endY - startY), (double)(endX - startX));
      RectF rect = new RectF(0.0F, 0.0F, length, 0.0F);
      Matrix matrix = this.shadowMatrix;
      matrix.set(transform);
      matrix.preTranslate(startX, startY);
      matrix.preRotate(this.getRotationDegrees());
      // With elevation 4 the rect spans top -4 to bottom 0 after the offset, so the shadow sits on
      // the negative-y side of the line.
      rect.bottom += (float)elevation;
      rect.offset(0.0F, (float)(-elevation));
      // The colour and position arrays are static and shared, so they are refilled on every draw
      // before the gradient reads them.
      int[] colors = ShadowPaints.edgeColors;
      colors[0] = shadowPaints.shadowEndColor;
      colors[1] = shadowPaints.shadowMiddleColor;
      colors[2] = shadowPaints.shadowStartColor;
      Paint paint = shadowPaints.edgeShadowPaint;
      float left = rect.left;
      float top = rect.top;
      float bottom = rect.bottom;
      float[] positions = ShadowPaints.edgePositions;
      Shader.TileMode mode = Shader.TileMode.CLAMP;
      // The gradient runs from top to bottom at a single x, so the shade changes only across the
      // strip's thickness, from the end colour at the outer edge to the start colour on the line.
      paint.setShader(new LinearGradient(left, top, left, bottom, colors, positions, mode));
      // save and restore keep the concatenated matrix from leaking into later drawing on this
      // canvas.
      canvas.save();
      canvas.concat(matrix);
      canvas.drawRect(rect, paint);
      canvas.restore();
   }

   public final float getRotationDegrees() {
      LinePoints line = this.line;
      // The arctangent of the slope gives degrees between -90 and 90; a start at (0, 0) and an end
      // at (3, 4) give about 53.13, and a vertical segment gives 90 or -90.
      return (float)Math.toDegrees(Math.atan((line.endY - this.startY) / (line.endX - this.startX)));
   }
}
