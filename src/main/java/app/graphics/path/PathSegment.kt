package app.graphics.path

import android.graphics.PointF
import androidx.compose.animation.core.l_2
import com.misavo.mpesa.ui.UiUtils

/**
 * Represents an immutable segment of a path.
 *
 * @param type the type of this segment.
 * @param points array of points describing this segment.
 * @param weight the weight of this segment.
 */
class PathSegment(type: Int, points: Array<PointF>, weight: Float) {

    /**
     * Two segments are equal only when type, every point and weight all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares the exact runtime class, so null or any other type returns false.
        if (other?.javaClass != PathSegment::class.java) return false

        val that: PathSegment = other as PathSegment

        if (type != that.type) return false
        // Compares the points element by element, so separate arrays holding equal points still
        // match.
        if (!points.contentEquals(that.points)) return false
        if (weight != that.weight) return false

        return true
    }

    override fun hashCode(): Int {
        var result: Int = l_2.g(type)
        // Content hash keeps hashCode consistent with the contentEquals check in equals.
        result = 31 * result + (points as Array<*>).contentHashCode()
        result = 31 * result + weight.hashCode()
        return result
    }

    override fun toString(): String {
        return "PathSegment(type=${UiUtils.pathSegmentTypeName(type)}, points=${points.contentToString()}, weight=$weight)"
    }

    /**
     * Returns the type of this operation.
     *
     * @return the type of this operation.
     */
    val type: Int = type

    /**
     * Returns the points used by this operation.
     *
     * @return the points used by this operation.
     */
    val points: Array<PointF> = points

    /**
     * Returns the weight of this operation.
     *
     * @return the weight of this operation.
     */
    val weight: Float = weight
}
