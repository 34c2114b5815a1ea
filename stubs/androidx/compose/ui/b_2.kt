// Stands in for the ui library's Alignment.Companion under its shrunk name b_2: its alignments, as fields and as getters.
package androidx.compose.ui

object b_2 {
    @JvmField val b: BiasAlignment = Alignment.TopStart as BiasAlignment
    @JvmField val c: BiasAlignment = Alignment.TopCenter as BiasAlignment
    @JvmField val d: BiasAlignment = Alignment.TopEnd as BiasAlignment
    @JvmField val e: BiasAlignment = Alignment.CenterStart as BiasAlignment
    @JvmField val f: BiasAlignment = Alignment.Center as BiasAlignment
    @JvmField val g: BiasAlignment = Alignment.CenterEnd as BiasAlignment
    @JvmField val h: BiasAlignment = Alignment.BottomStart as BiasAlignment
    @JvmField val i: BiasAlignment = Alignment.BottomCenter as BiasAlignment
    @JvmField val j: BiasAlignment = Alignment.BottomEnd as BiasAlignment
    @JvmField val k: BiasAlignment.Vertical = Alignment.Top as BiasAlignment.Vertical
    @JvmField val l: BiasAlignment.Vertical = Alignment.CenterVertically as BiasAlignment.Vertical
    @JvmField val m: BiasAlignment.Vertical = Alignment.Bottom as BiasAlignment.Vertical
    @JvmField val n: BiasAlignment.Horizontal = Alignment.Start as BiasAlignment.Horizontal
    @JvmField val o: BiasAlignment.Horizontal = Alignment.CenterHorizontally as BiasAlignment.Horizontal
    @JvmField val p: BiasAlignment.Horizontal = Alignment.End as BiasAlignment.Horizontal

    // The getter forms, as the screens that call them use each one: a FAB corner, a Box's content, a
    // Column's cross axis, a Row's cross axis, a header on top, and a Box's default corner.
    @JvmStatic fun c(): Alignment = Alignment.BottomEnd
    @JvmStatic fun e(): Alignment = Alignment.Center
    @JvmStatic fun g(): Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmStatic fun i(): Alignment.Vertical = Alignment.CenterVertically
    @JvmStatic fun k(): Alignment.Horizontal = Alignment.Start
    @JvmStatic fun l(): Alignment.Vertical = Alignment.CenterVertically
    @JvmStatic fun m(): Alignment = Alignment.TopCenter
    @JvmStatic fun o(): Alignment = Alignment.TopStart
}
