// Stands in for SaverScope under the shrinker's short name t0.q_2.
package t0

typealias q_2 = androidx.compose.runtime.saveable.SaverScope
