// Stands in for compose ui's drawscope Stroke constructor (with its default mask) under its shrunk name e1.m_2.
package e1

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

/** Stroke(width, miter, cap, join, pathEffect); a set bit in default (0 width, 1 miter, 2 cap, 3 join, 4 pathEffect) takes that default */
fun m_2(width: Float, miter: Float, cap: StrokeCap, join: Int, default: Int): Stroke = Stroke(
    if (default and 1 != 0) Stroke.HairlineWidth else width,
    if (default and 2 != 0) Stroke.DefaultMiter else miter,
    if (default and 4 != 0) Stroke.DefaultCap else cap,
    if (default and 8 != 0) Stroke.DefaultJoin else when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
)

/** The same, with the cap given as its raw value (0 butt, 1 round, 2 square) */
fun m_2(width: Float, miter: Float, cap: Int, join: Int, default: Int): Stroke =
    m_2(width, miter, if (default and 4 != 0) Stroke.DefaultCap else when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }, join, default)
