// Stands in for lifecycle's ViewModelLazy under the shrinker's short name androidx.lifecycle.o1_2 (an activity's view-model delegate).
package androidx.lifecycle

/** A view model's lazy delegate, as the activity holds it; it hands on to the library's lazy (viewModels()). */
class o1_2<VM : ViewModel>(private val lazy: Lazy<VM>) : Lazy<VM> by lazy
