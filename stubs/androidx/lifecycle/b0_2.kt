// Stands in for lifecycle's LifecycleOwner under the shrinker's short name b0_2.
package androidx.lifecycle

typealias b0_2 = androidx.lifecycle.LifecycleOwner
