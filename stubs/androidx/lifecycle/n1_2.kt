// Stands in for lifecycle's ViewModel under the shrinker's short name n1_2.
package androidx.lifecycle

typealias n1_2 = androidx.lifecycle.ViewModel
