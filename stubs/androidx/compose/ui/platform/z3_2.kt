// Stands in for the pooling-container listener that ComposeView registers under its shrunk name z3_2.
package androidx.compose.ui.platform

typealias z3_2 = androidx.customview.poolingcontainer.PoolingContainerListener
