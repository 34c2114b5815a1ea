// Stands in for runtime-saveable's SaveableStateHolderImpl.RegistryHolder (private to the library) under its shrunk name t0.f_2:
// a key's registry; nothing in the built app constructs it.
package t0

import androidx.compose.runtime.saveable.SaveableStateRegistry

class f_2(
    /** key */
    @JvmField val key: Any?,
    /** registry */
    @JvmField val registry: SaveableStateRegistry,
) {
    /** shouldSave */
    @JvmField var shouldSave: Boolean = true
}
