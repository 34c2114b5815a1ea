// Stands in for lifecycle's HasDefaultViewModelProviderFactory under the shrinker's short name m_2.
package androidx.lifecycle

typealias m_2 = androidx.lifecycle.HasDefaultViewModelProviderFactory
