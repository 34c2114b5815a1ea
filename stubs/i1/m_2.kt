// Stands in for PathFillType.Companion under the shrinker's short name i1.m_2.
package i1

import androidx.compose.ui.graphics.PathFillType

object m_2 {
    /** NonZero */
    val c: PathFillType = PathFillType.NonZero
}
