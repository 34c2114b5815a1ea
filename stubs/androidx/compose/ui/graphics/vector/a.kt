// Stands in for the ui library's PathBuilder under its shrunk name a, with the shrunk names of the members called.
package androidx.compose.ui.graphics.vector

class a {
    private val builder = PathBuilder()

    /** The path's nodes, as addPath takes them. */
    @JvmField val a: List<PathNode> = builder.nodes

    /** close() */
    fun a() { builder.close() }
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
    /** verticalLineTo(y) */
    fun k(y: Float) { builder.verticalLineTo(y) }
    /** verticalLineToRelative(dy) */
    fun l(dy: Float) { builder.verticalLineToRelative(dy) }
}
