// Stands in for animation's EnterExitState (PreEnter, Visible, PostExit) under its shrunk name z0_2.
package androidx.compose.animation

typealias z0_2 = EnterExitState
