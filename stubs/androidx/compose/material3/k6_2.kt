// Stands in for material3's SingleChoiceSegmentedButtonRowScope under its shrunk name k6_2.
package androidx.compose.material3

typealias k6_2 = SingleChoiceSegmentedButtonRowScope
