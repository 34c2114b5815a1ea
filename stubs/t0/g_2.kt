// Stands in for runtime-saveable's SaveableStateHolderImpl (private to the library) under its shrunk name t0.g_2, with the two maps that
// its copied effect reads and writes; nothing in the built app constructs it.
package t0

class g_2 {
    /** savedStates: what each key's registry saved when it left */
    @JvmField val a: MutableMap<Any?, Map<String, List<Any?>>> = mutableMapOf()

    /** registryHolders: the registry of each key in composition */
    @JvmField val b: MutableMap<Any?, f_2> = mutableMapOf()
}
