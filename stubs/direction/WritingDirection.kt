// Stands in for ui-unit's LayoutDirection under the shrunk name direction.WritingDirection.
package direction

typealias WritingDirection = androidx.compose.ui.unit.LayoutDirection
