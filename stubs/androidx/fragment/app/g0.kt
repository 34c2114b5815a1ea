// Stands in for fragment's FragmentActivity under the shrinker's short name androidx.fragment.app.g0.
package androidx.fragment.app

typealias g0 = FragmentActivity
