// Stands in for the runtime's updateChangedFlags (internal to Kotlin) that compiled-form code calls by its own name.
package androidx.compose.runtime

/** The changed bits a restarted group is given; the same work as t_2.I. */
fun updateChangedFlags(flags: Int): Int = t_2.I(flags)
