// Stands in for the pre-draw listener that coil's ViewSizeResolver registers, under the shrinker's short name h6.i_2.
package h6

typealias i_2 = android.view.ViewTreeObserver.OnPreDrawListener
