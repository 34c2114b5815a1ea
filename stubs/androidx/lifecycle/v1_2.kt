// Stands in for lifecycle's ViewModelStoreOwner under the shrinker's short name v1_2.
package androidx.lifecycle

typealias v1_2 = androidx.lifecycle.ViewModelStoreOwner
