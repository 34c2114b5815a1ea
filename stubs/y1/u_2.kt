// Stands in for compose ui text's TextInclusionStrategy (which text segments a screen rectangle takes in) under its shrunk name y1.u_2.
package y1

typealias u_2 = androidx.compose.ui.text.TextInclusionStrategy
