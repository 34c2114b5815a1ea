// Stands in for compose ui's SemanticsPropertyReceiver under the short name semantics.SemanticsReceiver.
package semantics

typealias SemanticsReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
