// Stands in for a foundation lazy-layout holder under its shrunk name m0_2, whose effect cleanup clears its held value d; not further identified (nothing in the app builds one).
package androidx.compose.foundation.lazy.layout

class m0_2 {
    @JvmField var d: Any? = null
}
