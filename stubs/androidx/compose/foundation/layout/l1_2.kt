// Stands in for foundation-layout's PaddingValuesModifier node (Modifier.padding(PaddingValues), private to the library) under its shrunk
// name l1_2, with the field its copied placement reads; nothing in the built app constructs it.
package androidx.compose.foundation.layout

class l1_2(
    /** paddingValues */
    @JvmField var p: PaddingValues,
)
