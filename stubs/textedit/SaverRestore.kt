// Stands in for a Saver's restore lambda (the object that Saver(save, restore) builds holds it) under the shrunk name b that this package's copied TextFieldValue restore reads; an extension, as the Saver is the library's, kept beside its caller so that the call resolves.
package textedit

import androidx.compose.runtime.saveable.Saver

/** restore(value) of this saver, as a lambda. */
@Suppress("UNCHECKED_CAST")
internal val Saver<*, *>.b: (Any?) -> Any? get() = { value -> (this as Saver<Any?, Any>).restore(value as Any) }
