// Stands in for SemanticsPropertyReceiver under the shrinker's short name w1.v_2.
package w1

typealias v_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
