// Stands in for the ui library's PathBuilder under its shrunk name a, with the shrunk names of the members called.
package androidx.compose.ui.graphics.vector

class a {
    private val builder = PathBuilder()

    /** The path's nodes, as addPath takes them. */
    @JvmField val a: List<PathNode> = builder.nodes

    /** close() */
    fun a() { builder.close() }
    /** curveTo(x1, y1, x2, y2, x3, y3) */
    fun b(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { builder.curveTo(x1, y1, x2, y2, x3, y3) }
    /** curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) */
    fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    /** horizontalLineTo(x) */
    fun d(x: Float) { builder.horizontalLineTo(x) }
    /** horizontalLineToRelative(dx) */
    fun e(dx: Float) { builder.horizontalLineToRelative(dx) }
    /** lineTo(x, y) */
    fun f(x: Float, y: Float) { builder.lineTo(x, y) }
    /** lineToRelative(dx, dy) */
    fun g(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }
    /** moveTo(x, y) */
    fun h(x: Float, y: Float) { builder.moveTo(x, y) }
    /** reflectiveCurveTo(x1, y1, x2, y2) */
    fun i(x1: Float, y1: Float, x2: Float, y2: Float) { builder.reflectiveCurveTo(x1, y1, x2, y2) }
    /** reflectiveCurveToRelative(dx1, dy1, dx2, dy2) */
    fun j(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    /** verticalLineTo(y) */
    fun k(y: Float) { builder.verticalLineTo(y) }
    /** verticalLineToRelative(dy) */
    fun l(dy: Float) { builder.verticalLineToRelative(dy) }
}
