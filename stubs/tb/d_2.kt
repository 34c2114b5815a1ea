// Stands in for kotlin's ClosedFloatRange (private to Kotlin: what `start..end` of two Floats makes) under its shrunk name tb.d_2.
package tb

/** start..end */
fun d_2(start: Float, end: Float): ClosedFloatingPointRange<Float> = start..end
