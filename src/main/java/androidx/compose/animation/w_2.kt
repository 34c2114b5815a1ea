/*
 * Acts as a one-argument callback whose kind selects one of three jobs. Kind 0 places a layout
 * item aligned inside the size packed in c. Kind 1 places the item at the origin; when coordinates
 * exist, it records the item's bounds relative to the lookahead root on the owner and pushes
 * changed bounds to the owner's animations. Any other kind draws a pitch with player markers and a
 * ball. The owner, item and packed long are reinterpreted per kind, so the arguments must match
 * the kind.
 */
package androidx.compose.animation

import androidx.compose.runtime.t_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.e1_2
import androidx.compose.ui.layout.f1_2
import androidx.compose.ui.unit.IntSize
import com.misavo.tips.ui.components.AppColors
import com.misavo.tips.ui.components.MatchSimulationKt
import e1.i_2
import e1.l_2
import e1.m_2
import app.work.scheduling.j0_2

class w_2(
  kind: Int,
  center: Long,
  owner: Any?,
  layoutItem: Any?,
) : (Any?) -> Any? {
  /**
   * Kinds 0 and 1 lead to a, and any other value leads to draw.
   */
  @JvmField val a_2: Int = kind
  /**
   * A y_2 supplying the alignment in kind 0, a c2_2 in kind 1, and the home positions list when
   * drawing.
   */
  @JvmField val d: Any? = owner
  /**
   * The f1_2 item placed in kinds 0 and 1, or the away positions list when drawing.
   */
  @JvmField val b: Any? = layoutItem
  /**
   * A packed long read as IntSize in kind 0, as Size in kind 1, and as the ball's Offset in canvas
   * fractions when drawing.
   */
  @JvmField val c: Long = center

  constructor(layoutItem: f1_2, owner: c2_2, center: Long) : this(1, center, owner, layoutItem)

  /**
   * Both kinds 0 and 1 call a, which checks a_2 again to pick its branch; a cast throws
   * ClassCastException if the argument does not match the kind.
   */
  override fun invoke(value: Any?): Any? {
    return when (a_2) {
      0 -> {
        a(value as e1_2)
      }
      1 -> {
        val scope = value as e1_2
        a(scope)
      }
      else -> {
        draw(value as i_2)
        Unit
      }
    }
  }

  /**
   * Kind 0 returns right after placing the aligned item; every other kind runs the lookahead
   * branch below.
   */
  fun a(scope: e1_2) {
    if (a_2 == 0) {
      val alignment = (d as y_2).b
      val layoutItem = b as f1_2
      // The offset comes from aligning a size built from the item's a_2 and b inside IntSize(c),
      // with Ltr direction.
      e1_2.g(
        scope,
        layoutItem,
        alignment.align(
          v8.d0_2.i(layoutItem.a_2, layoutItem.b),
          IntSize(c),
          j2.k_2.Ltr,
        ),
      )
      return
    }

    // With null coordinates, origin stays null, so the item is still placed but no bounds are
    // recorded.
    val coordinates = scope.b()
    var origin: Offset? = null
    if (coordinates != null) {
      val actionButtonLabel = d as c2_2
      val root = actionButtonLabel.p.d().b.lookaheadRoot
      val topLeft = root.l(coordinates, Offset.Zero)
      // Seeds e with the first bounds only while a() on the object from p.d() is still null.
      if (actionButtonLabel.p.d().a() == null) {
        val graphicsLayerScope = actionButtonLabel.p.d()
        graphicsLayerScope.e.value = r5.f_2.h(topLeft, Size(c))
      }
      origin = topLeft
    }

    val layoutItem = b as f1_2
    // Placed at 0, 0 on every kind-1 call, whether or not the bounds change below.
    scope.e(layoutItem, 0, 0, 0f)
    if (origin != null) {
      val actionButtonLabel = d as c2_2
      val packedOffset = origin
      val graphicsLayerScope = actionButtonLabel.p.d()
      val lookaheadNode = actionButtonLabel.p
      // Bounds are tracked only while c().b() on the node is true; the node is stored in f before
      // the comparison.
      if (lookaheadNode.c().b()) {
        graphicsLayerScope.f = lookaheadNode
        val bounds = graphicsLayerScope.c
        val current = bounds.value as Rect?
        val currentOffset: Offset? = current?.topLeft
        // Nothing to do when the stored bounds already match this position and size.
        if (currentOffset != null && currentOffset == packedOffset) {
          val currentRect = bounds.value as Rect?
          val currentSize: Size? = currentRect?.size
          // Example: a stored rect at the same top-left as origin and with size Size(c) returns
          // here, leaving c and the animations untouched.
          if (currentSize != null && currentSize == Size(c)) {
            return
          }
        }
        // Any change in position or size replaces the stored rect and hands it, with a(), to every
        // entry in g; a null a() throws here.
        val rect = r5.f_2.h(packedOffset, Size(c))
        bounds.value = rect
        val animations = graphicsLayerScope.g
        val size = animations.size
        for (i in 0 until size) {
          val animation =
            (animations[i] as g2_2).c()
          val home = graphicsLayerScope.a()!!
          animation.a(home, rect)
        }
      }
    }
  }

  /**
   * Paints back to front: stripes, border bands, markings, goals and nets, then home and away
   * players, and the ball last so it sits on top.
   */
  private fun draw(scope: i_2) {
    val width = scope.d().width
    val height = scope.d().height
    // Stroke and marker radius scale with height only; a height of 600 gives a stroke of 3 and a
    // radius of 8.4.
    val strokeWidth = height * 0.005f
    val ballRadius = height * 0.014f
    val homePlayerPositions = MatchSimulationKt.homePlayerPositions
    // Twelve equal stripes, with even indices in the even colour; a width of 1200 gives stripes
    // 100 wide starting at x = 0, 100, 200 and so on.
    val stripeWidth = width / 12f
    var index = 0
    while (index < 12) {
      i_2.A(
        scope,
        if (index % 2 == 0) {
          AppColors.pitchStripeEven
        } else {
          AppColors.pitchStripeOdd
        },
        j0_2.i(index * stripeWidth, 0f),
        t_2.a(stripeWidth, height),
        0f,
        null,
        0,
        120,
      )
      index++
    }

    // Border bands are painted over the stripes: the top and bottom bands are 3% of height deep,
    // and the left and right bands are 3% of width wide.
    val goalAreaHeight = height * 0.03f
    val pitchBorder = AppColors.pitchBorder
    val sideAreaWidth = width * 0.03f
    i_2.A(
      scope,
      pitchBorder,
      j0_2.i(0f, 0f),
      t_2.a(width, goalAreaHeight),
      0f,
      null,
      0,
      120,
    )
    i_2.A(
      scope,
      pitchBorder,
      j0_2.i(0f, height - goalAreaHeight),
      t_2.a(width, goalAreaHeight),
      0f,
      null,
      0,
      120,
    )
    i_2.A(
      scope,
      pitchBorder,
      j0_2.i(0f, 0f),
      t_2.a(sideAreaWidth, height),
      0f,
      null,
      0,
      120,
    )
    i_2.A(
      scope,
      pitchBorder,
      j0_2.i(width - sideAreaWidth, 0f),
      t_2.a(sideAreaWidth, height),
      0f,
      null,
      0,
      120,
    )

    val lineColor = AppColors.pitchLine
    i_2.A(
      scope,
      lineColor,
      Offset.Zero,
      Size.Zero,
      0f,
      m_2(strokeWidth, 0f, StrokeCap.Round, 0, 26),
      0,
      110,
    )
    i_2.R(
      scope,
      lineColor,
      j0_2.i(width / 2f, 0f),
      j0_2.i(width / 2f, height),
      strokeWidth,
      0,
      496,
    )
    // A stroked centre circle with a radius that scales with height, followed by a filled centre
    // spot of radius 1.2 × strokeWidth.
    i_2.g(
      scope,
      lineColor,
      height * 0.13455881f,
      j0_2.i(width / 2f, height / 2f),
      m_2(strokeWidth, 0f, 0, 0, 30),
      104,
    )
    i_2.g(
      scope,
      lineColor,
      1.2f * strokeWidth,
      j0_2.i(width / 2f, height / 2f),
      null,
      120,
    )

    val penaltyAreaWidth = width * 0.15714286f
    val girdDepth = height * 0.5926471f
    // The boxes are vertically centred; a height of 600 gives a depth of about 355.6 and a top of
    // about 122.2.
    val penaltyAreaY = (height - girdDepth) / 2f
    i_2.A(
      scope,
      lineColor,
      j0_2.i(0f, penaltyAreaY),
      t_2.a(penaltyAreaWidth, girdDepth),
      0f,
      m_2(strokeWidth, 0f, 0, 0, 30),
      0,
      104,
    )
    i_2.A(
      scope,
      lineColor,
      j0_2.i(width - penaltyAreaWidth, penaltyAreaY),
      t_2.a(penaltyAreaWidth, girdDepth),
      0f,
      m_2(strokeWidth, 0f, 0, 0, 30),
      0,
      104,
    )

    val smallAreaWidth = width * 0.052380953f
    val smallAreaHeight = 0.26911762f * height
    // These use the same centring; a height of 600 gives a box height of about 161.5 and a top of
    // about 219.3.
    val smallAreaY = (height - smallAreaHeight) / 2f
    i_2.A(
      scope,
      lineColor,
      j0_2.i(0f, smallAreaY),
      t_2.a(smallAreaWidth, smallAreaHeight),
      0f,
      m_2(strokeWidth, 0f, 0, 0, 30),
      0,
      104,
    )
    i_2.A(
      scope,
      lineColor,
      j0_2.i(width - smallAreaWidth, smallAreaY),
      t_2.a(smallAreaWidth, smallAreaHeight),
      0f,
      m_2(strokeWidth, 0f, 0, 0, 30),
      0,
      104,
    )

    i_2.g(
      scope,
      lineColor,
      1.2f * strokeWidth,
      j0_2.i(0.104761906f * width, height / 2f),
      null,
      120,
    )
    i_2.g(
      scope,
      lineColor,
      1.2f * strokeWidth,
      j0_2.i(width - 0.104761906f * width, height / 2f),
      null,
      120,
    )

    // Each arc sits in a square of side 2 × 0.014705882 × height at its corner and sweeps 90
    // degrees from a start angle that differs per corner.
    val cornerArcSize = 0.014705882f * height * 2f
    i_2.O(
      scope,
      lineColor,
      270f,
      90f,
      j0_2.i(0f, 0f),
      t_2.a(cornerArcSize, cornerArcSize),
      m_2(strokeWidth, 0f, 0, 0, 30),
      832,
    )
    i_2.O(
      scope,
      lineColor,
      180f,
      90f,
      j0_2.i(width - cornerArcSize, 0f),
      t_2.a(cornerArcSize, cornerArcSize),
      m_2(strokeWidth, 0f, 0, 0, 30),
      832,
    )
    i_2.O(
      scope,
      lineColor,
      0f,
      90f,
      j0_2.i(0f, height - cornerArcSize),
      t_2.a(cornerArcSize, cornerArcSize),
      m_2(strokeWidth, 0f, 0, 0, 30),
      832,
    )
    i_2.O(
      scope,
      lineColor,
      90f,
      90f,
      j0_2.i(width - cornerArcSize, height - cornerArcSize),
      t_2.a(cornerArcSize, cornerArcSize),
      m_2(strokeWidth, 0f, 0, 0, 30),
      832,
    )

    val goalDepth = 0.02f * width
    val goalHeight = height * 0.15f
    val postThickness = width * 0.005f
    // The goal is vertically centred; a height of 600 gives goalHeight 90 and goalTop 255. Because
    // postLeft is negative, half of the post lies outside the canvas.
    val goalTop = height / 2f - goalHeight / 2f
    val postLeft = -postThickness / 2f
    i_2.A(
      scope,
      lineColor,
      j0_2.i(postLeft, goalTop),
      t_2.a(postThickness, goalHeight),
      0f,
      null,
      0,
      120,
    )
    // The top and bottom bars run goalDepth inwards and are centred on the goal's top and bottom
    // edges.
    i_2.A(
      scope,
      lineColor,
      j0_2.i(postLeft, goalTop - postThickness / 2f),
      t_2.a(goalDepth, postThickness),
      0f,
      null,
      0,
      120,
    )
    i_2.A(
      scope,
      lineColor,
      j0_2.i(postLeft, goalTop + goalHeight - postThickness / 2f),
      t_2.a(goalDepth, postThickness),
      0f,
      null,
      0,
      120,
    )

    // A closed rectangle from the edge to goalDepth across the goal's height, filled with the net
    // colour.
    val leftGoalNet = androidx.compose.ui.graphics.a.h()
    leftGoalNet.f(0f, goalTop)
    leftGoalNet.e(goalDepth, goalTop)
    leftGoalNet.e(goalDepth, goalTop + goalHeight)
    leftGoalNet.e(0f, goalTop + goalHeight)
    leftGoalNet.a.close()
    i_2.T(
      scope,
      leftGoalNet,
      AppColors.goalNet,
      l_2.a,
      52,
    )

    // Mirrors the left goal: the post starts at width - postThickness / 2, so half of it extends
    // past the right edge, and the bars start at width - goalDepth.
    i_2.A(
      scope,
      lineColor,
      j0_2.i(width - postThickness / 2f, goalTop),
      t_2.a(postThickness, goalHeight),
      0f,
      null,
      0,
      120,
    )
    i_2.A(
      scope,
      lineColor,
      j0_2.i(width - goalDepth, goalTop - postThickness / 2f),
      t_2.a(goalDepth, postThickness),
      0f,
      null,
      0,
      120,
    )
    i_2.A(
      scope,
      lineColor,
      j0_2.i(width - goalDepth, goalTop + goalHeight - postThickness / 2f),
      t_2.a(goalDepth, postThickness),
      0f,
      null,
      0,
      120,
    )

    val rightGoalNet = androidx.compose.ui.graphics.a.h()
    rightGoalNet.f(width, goalTop)
    rightGoalNet.e(width - goalDepth, goalTop)
    rightGoalNet.e(width - goalDepth, goalTop + goalHeight)
    rightGoalNet.e(width, goalTop + goalHeight)
    rightGoalNet.a.close()
    i_2.T(
      scope,
      rightGoalNet,
      AppColors.goalNet,
      l_2.a,
      52,
    )

    // Positions are fractions of the canvas; an entry at (0.5, 0.25) on a 1000 × 600 canvas lands
    // at (500, 150).
    @Suppress("UNCHECKED_CAST")
    val actionFishBallLabels = d as List<Offset>
    @Suppress("UNCHECKED_CAST")
    val awayPlayerPositions = b as List<Offset>
    for (i in actionFishBallLabels) {
      val x = i.x * width
      val y = i.y * height
      // The shadow is drawn first, 10% larger and shifted 0.2 × ballRadius right and down, so the
      // circle drawn next covers most of it.
      i_2.g(
        scope,
        Color.Black.copy(alpha = 0.3f),
        1.1f * ballRadius,
        j0_2.i(x + ballRadius * 0.2f, y + ballRadius * 0.2f),
        null,
        120,
      )
      i_2.g(
        scope,
        AppColors.homePlayer,
        ballRadius,
        j0_2.i(x, y),
        null,
        120,
      )
    }

    for (i in awayPlayerPositions) {
      val x = i.x * width
      val y = i.y * height
      i_2.g(
        scope,
        Color.Black.copy(alpha = 0.3f),
        1.1f * ballRadius,
        j0_2.i(x + ballRadius * 0.2f, y + ballRadius * 0.2f),
        null,
        120,
      )
      i_2.g(
        scope,
        AppColors.awayPlayer,
        ballRadius,
        j0_2.i(x, y),
        null,
        120,
      )
    }

    // The ball radius is 0.8 × ballRadius. With a height of 600 it is 6.72, with a shadow of about
    // 7.39 offset by about 2.02, and a black ring of about 4.03 drawn with a stroke of about 1.34.
    val ballPosition = Offset(c)
    val ballX = width * ballPosition.x
    val ballY = ballPosition.y * height
    i_2.g(
      scope,
      Color.Black.copy(alpha = 0.4f),
      0.8f * ballRadius * 1.1f,
      j0_2.i(ballX + ballRadius * 0.8f * 0.3f, ballY + ballRadius * 0.8f * 0.3f),
      null,
      120,
    )
    i_2.g(
      scope,
      Color.White,
      ballRadius * 0.8f,
      j0_2.i(ballX, ballY),
      null,
      120,
    )
    i_2.g(
      scope,
      Color.Black,
      ballRadius * 0.8f * 0.6f,
      j0_2.i(ballX, ballY),
      m_2(0.2f * (ballRadius * 0.8f), 0f, 0, 0, 30),
      104,
    )
  }
}
