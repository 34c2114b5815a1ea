// Stands in for lifecycle's Lifecycle under the shrinker's short name s_2.
package androidx.lifecycle

typealias s_2 = androidx.lifecycle.Lifecycle
