package ui.painter

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.times
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Modifier element that draws [Painter] object with certain [alignment], [contentScale], [alpha] and [colorFilter].
 *
 * * @param painter - [Painter] object that will be measured and drawn.
 * * @param sizeToIntrinsics - controls whether element wants to have this [Painter]'s size or other size.
 * If this flag is set to `true` as described above, [Painter.intrinsicSize] will be considered when measuring.
 * When both Constraints are bounded and [sizeToIntrinsics] is `false`, the measured component size
 * equals the Constraints and no intrinsic size is used.
 * * @param alignment - controls how this element should align itself if the size of required bounds and measured are different.
 * For example, if this element has Alignment.TopStart alignment and as a result of content scaling it's size is smaller
 * than its bounds, it will be aligned to top start of the corner in the part of component bounds
 * when the underlying [Painter] will be drawn. When drawing [Painter],
 * it will be transformed to the result coordinates by this alignment.
 * * @param contentScale - determines how implementing [painter] should be scaled if the size of the [MeasurePolicy] and the [painter]'s
 * intrinsic size does not match.
 * * @param alpha - will apply this alpha value to [painter] when it will be drawn.
 * * @param colorFilter - is [ColorFilter] if set on this [Modifier] or null.
 */
internal class PainterModifierNode(
  var painter : Painter,
  var sizeToIntrinsics : Boolean,
  var alignment : Alignment,
  var contentScale : ContentScale,
  var alpha : Float,
  var colorFilter : ColorFilter?,
) : Modifier.Node(), DrawModifierNode, LayoutModifierNode {

  /**
   * Indicates whether the intrinsic size of [painter] should be used in computing the dimensions
   * of this [PainterModifierNode].
   */
  private fun shouldUseIntrinsicSize() : Boolean =
    sizeToIntrinsics && painter.intrinsicSize != Size.Unspecified

  /**
   * Indicates whether the height associated with the provided [Size] object is specified.
   * The height is deemed unspecified if:
   * - It is equal to [Size.Unspecified],
   * - It is infinite,
   * - It is NaN (Not a Number).
   *
   * @param size The size object to check for height specification.
   * @return `true` if the height is specified; `false` otherwise.
   */
  private fun hasSpecifiedHeight(size : Size) : Boolean =
    size != Size.Unspecified  && size.height.isFinite() && !size.height.isNaN()

  /**
   * Indicates whether the width associated with the provided [Size] object is specified.
   * The width is deemed unspecified if:
   * - It is equal to [Size.Unspecified],
   * - It is infinite,
   * - It is NaN (Not a Number).
   *
   * @param size The size object to check for width specification.
   * @return `true` if the width is specified; `false` otherwise.
   */
  private fun hasSpecifiedWidth(size : Size) : Boolean =
    size != Size.Unspecified && size.width.isFinite() && !size.width.isNaN()

  /**
   * Compute final [Constraints] from content size, [Painter.intrinsicSize] and parent layout constraints.
   *
   * @param constraints - parent constraints that can bound our content.
   * @return final [Constraints] calculated from content intrinsics and bounded by parent constraints.
   */
  private fun computeConstraints(
    constraints : Constraints,
  ) : Constraints {
    // If this size has been set explicitly, size the painter to the exact measured size of the child
    val hasBoundedSizes =
      constraints.hasBoundedWidth && constraints.hasBoundedHeight
    // Fill the parent exactly when intrinsics are not used and both axes are bounded, or when both
    // axes are fixed, by raising min to max. E.g. 0..200 by 0..100 becomes exactly 200x100.
    val useConstrainedSize =
      (!shouldUseIntrinsicSize() && hasBoundedSizes) || (constraints.hasFixedWidth && constraints.hasFixedHeight)
    if (useConstrainedSize) {
      return constraints.copy(
        minWidth = constraints.maxWidth,
        minHeight = constraints.maxHeight)
    }

    // An axis with no finite intrinsic size falls back to the parent's minimum on that axis.
    val intrinsicSize = painter.intrinsicSize
    val intrinsicWidth =
      if (hasSpecifiedWidth(intrinsicSize)) intrinsicSize.width.roundToInt() else constraints.minWidth
    val intrinsicHeight =
      if (hasSpecifiedHeight(intrinsicSize)) intrinsicSize.height.roundToInt() else constraints.minHeight
    // Intrinsic size clamped into the parent range, e.g. intrinsic 400x200 with max 200x200 gives
    // 200x200.
    val constrainedSize = Size(
      width = constraints.constrainWidth(intrinsicWidth).toFloat(),
      height = constraints.constrainHeight(intrinsicHeight).toFloat()
    )

    // With intrinsics in use, scale the intrinsic size into the clamped box by contentScale. With
    // Fit, 400x200 into 200x200 scales by 0.5 to 200x100.
    val scaledSize = if (shouldUseIntrinsicSize()) {
      val intrinsicDest = Size(
        width = if (!hasSpecifiedWidth(painter.intrinsicSize)) constrainedSize.width
        else painter.intrinsicSize.width,
        height = if (!hasSpecifiedHeight(painter.intrinsicSize)) constrainedSize.height
        else painter.intrinsicSize.height
      )
      // A zero-sized box leaves no room, so the result is zero instead of a scaled size.
      if (constrainedSize.width == 0f || constrainedSize.height == 0f) {
        Size.Zero
      } else {
        // These hold the intrinsicDest dimensions, the source being scaled, not the clamped ones.
        val constrainedWidth = intrinsicDest.width
        val constrainedHeight = intrinsicDest.height
        val scaleFactor = contentScale.computeScaleFactor(
          intrinsicDest, constrainedSize
        )
        // Each axis is scaled separately, so FillBounds may stretch the two unevenly.
        val scaledWidth = constrainedWidth * scaleFactor.scaleX
        val scaledHeight = constrainedHeight * scaleFactor.scaleY

        Size(scaledWidth, scaledHeight)
      }
    } else {
      constrainedSize
    }

    // Only the minimums change; they are clamped again because a scale such as Crop can exceed the
    // parent max. The maximums stay the parent's, so the child may still grow.
    return constraints.copy(
      minWidth = constraints.constrainWidth(scaledSize.width.roundToInt()),
      minHeight = constraints.constrainHeight(scaledSize.height.roundToInt()))
  }

  /**
   * Draw this content into drawing layer.
   */
  override fun ContentDrawScope.draw() {
    // A painter without a finite intrinsic size on an axis is treated as the node's size on that
    // axis.
    val intrinsicSize = painter.intrinsicSize
    val srcSize = Size(
      width =
      if (hasSpecifiedWidth(intrinsicSize)) intrinsicSize.width else size.width,
      height =
      if (hasSpecifiedHeight(intrinsicSize)) intrinsicSize.height else size.height)
    // Compute the offset to translate the content based on the given alignment
    // and size to fill based on the ContentScale parameter
    val scaledSize = if (size.width == 0f || size.height == 0f) {
      Size.Zero
    } else {
      val scaleFactor = contentScale.computeScaleFactor(srcSize, size)
      srcSize * scaleFactor
    }
    // Alignment works in whole pixels, so both sizes are rounded before the offset is computed.
    val alignedPosition = alignment.align(
      size = IntSize(scaledSize.width.roundToInt(), scaledSize.height.roundToInt()),
      space = IntSize(size.width.roundToInt(), size.height.roundToInt()),
      layoutDirection = layoutDirection)
    val dx = alignedPosition.x.toFloat()
    val dy = alignedPosition.y.toFloat()
    // The translation is undone in finally so a throwing painter never leaves the canvas shifted
    // for drawContent.
    drawContext.transform.translate(dx, dy)
    try {
      // The painter draws at scaledSize from the translated origin, with this node's alpha and
      // colorFilter.
      with(painter) {
        draw(scaledSize, alpha, colorFilter)
      }
    } finally {
      drawContext.transform.translate(-dx, -dy)
    }
    // Child content is drawn after, and so above, the painter.
    drawContent()
  }

  /**
   * Measure the underlying painter with given [Constraints] and
   * then layout with the size that matches constraints according to [computeConstraints] result.
   *
   * @param measurable - child used in measurement process.
   * @param constraints - parent defined [Constraints] that can bound measured result.
   *
   * @return [MeasureResult] with desired dimensions and content.
   */
  override fun MeasureScope.measure(
    measurable : Measurable,
    constraints : Constraints,
  ) : MeasureResult {
    // The node takes the child's measured size and places it at the origin, so computeConstraints
    // alone decides the child's bounds.
    val wrappedConstraints = measurable.measure(computeConstraints(constraints))
    return layout(wrappedConstraints.width, wrappedConstraints.height) {
      wrappedConstraints.place(0, 0)
    }
  }

  /**
   * Determine the maximum intrinsic height of this node using below criteria:
   *
   * 1. If element is not allowed to have intrinsic size [sizeToIntrinsics] is `false` the maximum intrinsic
   * height is collected based on provided [measurable].
   * 2. If this element is setup to get its intrinsics, constraints whose [Constraints.maxWidth] is the given
   * [width] are built, all other bounds keep their defaults. After computing desired pixel dimensions from
   * these constraints we extract this element size and pick
   * maximum height between it and [measurable] intrinsic height.
   *
   * @param measurable The [IntrinsicMeasurable] node, providing the intrinsic height.
   * @param width The [width] available to the node.
   */
  override fun IntrinsicMeasureScope.maxIntrinsicHeight(
    measurable : IntrinsicMeasurable,
    width : Int,
  ) : Int =
    if (shouldUseIntrinsicSize()) {
      // Only maxWidth is set, so height is unbounded and computeConstraints sizes from the
      // painter's intrinsics; the larger of that and the child's height wins.
      val constraints = Constraints(maxWidth = width)
      computeConstraints(constraints).let {
        max(it.minHeight, measurable.maxIntrinsicHeight(width))
      }
    } else {
      measurable.maxIntrinsicHeight(width)
    }

  /**
   * Determine the maximum intrinsic width of this node using below criteria:
   *
   * 1. If element is not allowed to have intrinsic size [sizeToIntrinsics] is `false` the maximum intrinsic
   * width is collected based on provided [measurable].
   * 2. If this element is setup to get its intrinsics, constraints whose [Constraints.maxHeight] is the given
   * [height] are built, all other bounds keep their defaults. After computing desired pixel dimensions from
   * these constraints we extract this element size and pick
   * maximum width between it and [measurable] intrinsic width.
   *
   * @param measurable The [IntrinsicMeasurable] node, providing the intrinsic width.
   * @param height The [height] available to the node.
   */
  override fun IntrinsicMeasureScope.maxIntrinsicWidth(
    measurable : IntrinsicMeasurable,
    height : Int,
  ) : Int =
    if (shouldUseIntrinsicSize()) {
      // Only maxHeight is set, so width is unbounded and comes from the painter's intrinsics; the
      // larger of it and the child's width is reported.
      val constraints = Constraints(maxHeight = height)
      computeConstraints(constraints).let {
        max(it.minWidth, measurable.maxIntrinsicWidth(height))
      }
    } else {
      measurable.maxIntrinsicWidth(height)
    }

  /**
   * Determine the minimum intrinsic height of this node using below criteria:
   *
   * 1. If element is not allowed to have intrinsic size [sizeToIntrinsics] is `false` the minimum intrinsic
   * height is collected based on provided [measurable].
   * 2. If this element is setup to get its intrinsics, constraints whose [Constraints.maxWidth] is the given
   * [width] are built, all other bounds keep their defaults. After computing desired pixel dimensions from
   * these constraints we extract this element size and pick
   * maximum height between it and [measurable] minimum intrinsic height.
   *
   * @param measurable The [IntrinsicMeasurable] node, providing the intrinsic height.
   * @param width The [width] available to the node.
   */
  override fun IntrinsicMeasureScope.minIntrinsicHeight(
    measurable : IntrinsicMeasurable,
    width : Int,
  ) : Int =
    if (shouldUseIntrinsicSize()) {
      // Same constraints as the max variant; the painter-derived height is a floor under the
      // child's minimum intrinsic height.
      val constraints = Constraints(maxWidth = width)
      computeConstraints(constraints).let {
        max(it.minHeight, measurable.minIntrinsicHeight(width))
      }
    } else {
      measurable.minIntrinsicHeight(width)
    }

  /**
   * Determine the minimum intrinsic width of this node using below criteria:
   *
   * 1. If element is not allowed to have intrinsic size [sizeToIntrinsics] is `false` the minimum intrinsic
   * width is collected based on provided [measurable].
   * 2. If this element is setup to get its intrinsics, constraints whose [Constraints.maxHeight] is the given
   * [height] are built, all other bounds keep their defaults. After computing desired pixel dimensions from
   * these constraints we extract this element size and pick
   * maximum width between it and [measurable] minimum intrinsic width.
   *
   * @param measurable The [IntrinsicMeasurable] node, providing the intrinsic width.
   * @param height The [height] available to the node.
   */
  override fun IntrinsicMeasureScope.minIntrinsicWidth(
    measurable : IntrinsicMeasurable,
    height : Int,
  ) : Int =
    if (shouldUseIntrinsicSize()) {
      // Mirrors minIntrinsicHeight with the axes swapped.
      val constraints = Constraints(maxHeight = height)
      computeConstraints(constraints).let {
        max(it.minWidth, measurable.minIntrinsicWidth(height))
      }
    } else {
      measurable.minIntrinsicWidth(height)
    }

  /**
   * Indicates whether the draw should automatically run for event callbacks like changes to the element's
   * [LayoutCoordinates].
   *
   * @return `true` if drawing should occur automatically, `false` otherwise.
   */
  override val shouldAutoInvalidate : Boolean
    get() = false

  /**
   * Returns a string representation of this [PainterModifierNode].
   *
   * @return A string representation of this [PainterModifierNode].
   */
  override fun toString() =
    "PainterModifier(painter=$painter, " +
      "sizeToIntrinsics=$sizeToIntrinsics, " +
      "alignment=$alignment, " +
      "alpha=$alpha, " +
      "colorFilter=$colorFilter)"
}
