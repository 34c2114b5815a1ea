// Stands in for coil.size.Size's companion under the shrinker's short name h6.g_2: c is Size.ORIGINAL.
package h6

import coil.size.Size

object g_2 {
    @JvmField val c: Size = Size.ORIGINAL
}
