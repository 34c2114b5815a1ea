// Stands in for the runtime's Composer under its shrunk name n_2; r_2 is the one implementation.
package androidx.compose.runtime

/**
 * The Composer as the compiled-form code names it, with the short members that the code calls.
 * The real Composer is sealed, so this is not one: library calls take r_2.real.
 */
interface n_2 {
    /** startReplaceableGroup */
    fun c0(key: Int)
    /** startReplaceableGroup, as the inlined library helpers (hiltViewModel, viewModel) call it */
    fun d0(key: Int)
    /** endReplaceableGroup */
    fun v()
    /** end(isNode): endNode when true, else the end of the current replaceable group */
    fun s(isNode: Boolean)
    /** startRestartGroup */
    fun e0(key: Int)
    /** endRestartGroup; the caller sets the restart lambda on the returned scope's d */
    fun x(): z1_2?
    /** rememberedValue */
    fun R(): Any?
    /** updateRememberedValue */
    fun m0(value: Any?)
    /** skipping */
    fun H(): Boolean
    /** skipToGroupEnd */
    fun W()
    /** inserting */
    fun G(): Boolean
    /** applier */
    fun C(): Applier<*>
    /** currentCompositionLocalMap, as the node setters take it */
    fun D(): u1_2
    /** currentCompositionLocalMap (the composer's own read of it), as the node setters take it */
    fun o(): u1_2
    /** consume */
    fun <T> m(local: CompositionLocal<T>): T
    /** consume, of a composition local held as o3_2 / s0_2 */
    fun m(local: o3_2): Any?
    /** changed(Any?) */
    fun h(value: Any?): Boolean
    /** changed(Boolean) */
    fun i(value: Boolean): Boolean
    /** changedInstance */
    fun j(value: Any?): Boolean
    /** changed(Float) */
    fun e(value: Float): Boolean
    /** changed(Int) */
    fun f(value: Int): Boolean
    /** startReusableNode */
    fun g0()
    /** createNode */
    fun <T> n(factory: () -> T)
    /** useNode */
    fun p0()
    /** endNode */
    fun u()
    /** apply: runs block (a setter, node.(value) -> Unit, typed loosely for the callers' setter types) on the current node with value */
    fun c(value: Any?, block: Any)
    /** startReusableGroup with the reuse key of ReusableContentHost */
    fun f0(dataKey: Any?)
    /** deactivateToEndGroup */
    fun p(changed: Boolean)
    /** endReusableGroup */
    fun y()
}
