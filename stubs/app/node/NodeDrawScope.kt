// Stands in for compose ui's ContentDrawScope (a draw modifier's scope) under the short name app.node.NodeDrawScope.
package app.node

typealias NodeDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
