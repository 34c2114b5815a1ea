// Stands in for animation's merged two-argument lambda j_2; kind 0 is AnimatedContent's should-dispose test for an exiting content.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package androidx.compose.animation

/** Kind 0: dispose once both the current and the target state are PostExit, unless the exit holds its content; other kinds are not shown. */
class j_2(@JvmField val exit: ExitTransition, @JvmField val kind: Int) : (EnterExitState, EnterExitState) -> Boolean {
    override fun invoke(current: EnterExitState, target: EnterExitState): Boolean = when (kind) {
        0 -> current == EnterExitState.PostExit && target == EnterExitState.PostExit && !exit.data.hold
        else -> throw IllegalArgumentException("j_2 kind $kind")
    }
}
