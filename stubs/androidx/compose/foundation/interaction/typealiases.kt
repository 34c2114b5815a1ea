// Stands in for foundation's interaction classes that only Kotlin code names by their shrunk names.
package androidx.compose.foundation.interaction

/** Interaction */
typealias j_2 = Interaction

/** PressInteraction.Press */
typealias m_2 = PressInteraction.Press

/** PressInteraction.Release */
typealias n_2 = PressInteraction.Release

/** PressInteraction.Cancel */
typealias l_2 = PressInteraction.Cancel

/** HoverInteraction.Enter */
typealias h_2 = HoverInteraction.Enter

/** HoverInteraction.Exit */
typealias i_2 = HoverInteraction.Exit

/** FocusInteraction.Focus */
typealias d_2 = FocusInteraction.Focus

/** FocusInteraction.Unfocus */
typealias e_2 = FocusInteraction.Unfocus
