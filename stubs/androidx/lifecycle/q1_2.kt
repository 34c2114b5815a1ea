// Stands in for lifecycle's ViewModelProvider.Factory under the shrinker's short name q1_2.
package androidx.lifecycle

typealias q1_2 = androidx.lifecycle.ViewModelProvider.Factory
