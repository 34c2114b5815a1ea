/*
 * Builds the outline of a ShapeAppearanceModel inside a bounds rectangle. The first pass places
 * the four corners clockwise from top-right, each with a translate-and-rotate matrix, and derives
 * a matrix at each corner's end for the edge that follows. The second pass traces the path: the
 * corners are joined by straight edges whose length is the gap to the next corner. When a
 * ShadowContext is given, a shadow operation is recorded for each corner and each edge. Edges that
 * overlap a corner go into a separate path that is unioned into the output at the end. Every field
 * is scratch state overwritten on each buildPath call.
 */
package app.shape.draw;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import corners.CornerTreatment;
import shadow.ShadowContext;

import java.util.ArrayList;
import java.util.BitSet;

public final class ShapePathProvider {
   /**
    * The three arrays are indexed by corner order: 0 top-right, 1 bottom-right, 2 bottom-left, 3
    * top-left.
    */
   public final ShapePath[] shapePaths = new ShapePath[4];
   public final Matrix[] cornerMatrices = new Matrix[4];
   public final Matrix[] edgeMatrices = new Matrix[4];
   public final PointF point = new PointF();
   public final Path edgePath = new Path();
   public final Path boundsPath = new Path();
   public final ShapePath edgeShapePath;
   /**
    * Scratch pairs for Matrix.mapPoints, which maps the array in place.
    */
   public final float[] tempPoints;
   public final float[] tempPoints2;
   public final Path cornerPath;
   public final Path tempPath;
   /**
    * Set to true in the only constructor, so the overlap check below always runs.
    */
   public final boolean edgeIntersectEnabled;

   public ShapePathProvider() {
      super();
      this.edgeShapePath = new ShapePath();
      this.tempPoints = new float[2];
      this.tempPoints2 = new float[2];
      this.cornerPath = new Path();
      this.tempPath = new Path();
      this.edgeIntersectEnabled = true;

      for(int index = 0; index < 4; ++index) {
         this.shapePaths[index] = new ShapePath();
         this.cornerMatrices[index] = new Matrix();
         this.edgeMatrices[index] = new Matrix();
      }

   }

   public final void buildPath(ShapeAppearanceModel model, float interpolation, RectF bounds, ShadowContext shadowContext, Path path) {
      // The caller's path is cleared first, so the result fully replaces its old contents.
      path.rewind();
      Path edgePath = this.edgePath;
      edgePath.rewind();
      Path boundsPath = this.boundsPath;
      boundsPath.rewind();
      // The bounds rectangle is kept as a path for the difference taken when an edge overlaps a
      // corner.
      boundsPath.addRect(bounds, Path.Direction.CW);

      // Place each corner and compute the matrix that starts the following edge
      for(int index = 0; index < 4; ++index) {
         // Index 0 picks the top-right corner, 1 bottom-right, 2 bottom-left and 3 top-left.
         CornerTreatment corner;
         if(index != 1) {
            if(index != 2) {
               if(index != 3) {
                  corner = model.topRightCorner;
               } else {
                  corner = model.topLeftCorner;
               }
            } else {
               corner = model.bottomLeftCorner;
            }
         } else {
            corner = model.bottomRightCorner;
         }

         // The edge paired with each index is top, right, bottom, left, and its length over bounds
         // is handed to the corner as a size limit.
         EdgeTreatment edge;
         if(index != 1) {
            if(index != 2) {
               if(index != 3) {
                  edge = model.topEdge;
               } else {
                  edge = model.leftEdge;
               }
            } else {
               edge = model.bottomEdge;
            }
         } else {
            edge = model.rightEdge;
         }

         ShapePath cornerShapePath = this.shapePaths[index];
         corner.getCornerPath(interpolation, edge.getEdgeLength(bounds), cornerShapePath);
         int nextIndex = index + 1;
         // Rotation for index 0, 1, 2, 3 is 90, 180, 270 and 0 degrees, since (3 + 1) % 4 is 0.
         float rotation = (float)(nextIndex % 4 * 90);
         this.cornerMatrices[index].reset();
         PointF point = this.point;
         if(index != 1) {
            if(index != 2) {
               if(index != 3) {
                  point.set(bounds.right, bounds.top);
               } else {
                  point.set(bounds.left, bounds.top);
               }
            } else {
               point.set(bounds.left, bounds.bottom);
            }
         } else {
            point.set(bounds.right, bounds.bottom);
         }

         this.cornerMatrices[index].setTranslate(point.x, point.y);
         // preRotate applies the rotation in corner-local space before the translation moves the
         // corner onto the bounds point.
         this.cornerMatrices[index].preRotate(rotation);
         ShapePath placedShapePath = this.shapePaths[index];
         this.tempPoints[0] = placedShapePath.endX;
         this.tempPoints[1] = placedShapePath.endY;
         this.cornerMatrices[index].mapPoints(this.tempPoints);
         this.edgeMatrices[index].reset();
         // The edge matrix starts where this corner's path ends, with the same rotation, so a
         // local line along x runs toward the next corner.
         this.edgeMatrices[index].setTranslate(this.tempPoints[0], this.tempPoints[1]);
         this.edgeMatrices[index].preRotate(rotation);
      }

      // This pass needs every corner matrix from the first pass, because each edge measures to the
      // next corner's start.
      for(int index = 0; index < 4; ++index) {
         ShapePath startShapePath = this.shapePaths[index];
         this.tempPoints[0] = startShapePath.startX;
         this.tempPoints[1] = startShapePath.startY;
         this.cornerMatrices[index].mapPoints(this.tempPoints);
         if(index == 0) {
            // Only the first corner starts a new contour; later corners are joined by lineTo from
            // the previous edge.
            path.moveTo(this.tempPoints[0], this.tempPoints[1]);
         } else {
            path.lineTo(this.tempPoints[0], this.tempPoints[1]);
         }

         this.shapePaths[index].applyToPath(this.cornerMatrices[index], path);
         if(shadowContext != null) {
            ShapePath cornerShapePath = this.shapePaths[index];
            Matrix cornerMatrix = this.cornerMatrices[index];
            BitSet shadowOpFlags = ((ShadowRenderers)shadowContext.shadowRenderers).shadowOpFlags;
            // Bits 0 to 3 of the shadow flags belong to corners and bits 4 to 7 to edges.
            shadowOpFlags.set(index, false);
            ShadowRenderer[] cornerOperations = ((ShadowRenderers)shadowContext.shadowRenderers).cornerShadowOperations;
            cornerShapePath.addConnectingShadow(cornerShapePath.endShadowAngle);
            // The matrix and operation list are copied because cornerMatrices and shapePaths are
            // reused on the next call.
            Matrix matrixCopy = new Matrix(cornerMatrix);
            ArrayList operations = new ArrayList<>(cornerShapePath.operations);
            cornerOperations[index] = new EdgeShadowOperation(operations, matrixCopy);
         }

         int nextIndex = (index + 1) % 4;
         ShapePath endShapePath = this.shapePaths[index];
         this.tempPoints[0] = endShapePath.endX;
         this.tempPoints[1] = endShapePath.endY;
         this.cornerMatrices[index].mapPoints(this.tempPoints);
         ShapePath nextShapePath = this.shapePaths[nextIndex];
         float[] tempPoints2 = this.tempPoints2;
         tempPoints2[0] = nextShapePath.startX;
         tempPoints2[1] = nextShapePath.startY;
         this.cornerMatrices[nextIndex].mapPoints(tempPoints2);
         // The edge length is the distance from this corner's mapped end to the next corner's
         // mapped start, minus 0.001 and never below 0; an end at (100, 10) and a next start at
         // (100, 90) give 79.999.
         float edgeLength = Math.max((float)Math.hypot((double)(this.tempPoints[0] - tempPoints2[0]), (double)(this.tempPoints[1] - tempPoints2[1])) - 0.001F, 0.0F);
         ShapePath currentShapePath = this.shapePaths[index];
         this.tempPoints[0] = currentShapePath.endX;
         this.tempPoints[1] = currentShapePath.endY;
         this.cornerMatrices[index].mapPoints(this.tempPoints);
         if(index != 1 && index != 3) {
            Math.abs(bounds.centerY() - this.tempPoints[1]);
         } else {
            Math.abs(bounds.centerX() - this.tempPoints[0]);
         }

         ShapePath edgeShapePath = this.edgeShapePath;
         edgeShapePath.reset(0.0F, 270.0F, 0.0F);
         // The edge is a straight local segment of edgeLength along x, placed by the edge matrix.
         edgeShapePath.lineTo(edgeLength, 0.0F);
         Path cornerPath = this.cornerPath;
         cornerPath.reset();
         // The edge is first drawn into a scratch path so that the overlap test does not touch the
         // output path.
         edgeShapePath.applyToPath(this.edgeMatrices[index], cornerPath);
         // Edges that overlap a corner are collected separately and merged at the end
         if(this.edgeIntersectEnabled && (intersectsBounds(cornerPath, index) || intersectsBounds(cornerPath, nextIndex))) {
            cornerPath.op(cornerPath, boundsPath, Path.Op.DIFFERENCE);
            this.tempPoints[0] = edgeShapePath.startX;
            this.tempPoints[1] = edgeShapePath.startY;
            this.edgeMatrices[index].mapPoints(this.tempPoints);
            // edgePath is a separate path, so each overlapping edge begins with its own moveTo at
            // its mapped start.
            edgePath.moveTo(this.tempPoints[0], this.tempPoints[1]);
            edgeShapePath.applyToPath(this.edgeMatrices[index], edgePath);
         } else {
            // Otherwise the edge continues the main contour from the corner's end.
            edgeShapePath.applyToPath(this.edgeMatrices[index], path);
         }

         if(shadowContext != null) {
            Matrix edgeMatrix = this.edgeMatrices[index];
            ((ShadowRenderers)shadowContext.shadowRenderers).shadowOpFlags.set(index + 4, false);
            ShadowRenderer[] edgeOperations = ((ShadowRenderers)shadowContext.shadowRenderers).edgeShadowOperations;
            edgeShapePath.addConnectingShadow(edgeShapePath.endShadowAngle);
            Matrix matrixCopy = new Matrix(edgeMatrix);
            ArrayList operations = new ArrayList<>(edgeShapePath.operations);
            edgeOperations[index] = new EdgeShadowOperation(operations, matrixCopy);
         }
      }

      path.close();
      edgePath.close();
      if(!edgePath.isEmpty()) {
         // The union runs only when some edge overlapped a corner.
         path.op(edgePath, Path.Op.UNION);
      }
   }

   /**
    * Tests whether path overlaps corner index, placed by its matrix; path is replaced by the
    * intersection, so the caller's path changes.
    */
   public final boolean intersectsBounds(Path path, int index) {
      Path tempPath = this.tempPath;
      tempPath.reset();
      this.shapePaths[index].applyToPath(this.cornerMatrices[index], tempPath);
      RectF rect = new RectF();
      path.computeBounds(rect, true);
      tempPath.computeBounds(rect, true);
      path.op(tempPath, Path.Op.INTERSECT);
      path.computeBounds(rect, true);
      // True when the intersection has bounds with positive area; a 0.5 by 0.5 overlap counts,
      // while an empty intersection does not.
      return !rect.isEmpty() || rect.width() > 1.0F && rect.height() > 1.0F;
   }
}
