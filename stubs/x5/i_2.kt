// Stands in for coil's ExifData under the shrinker's short name x5.i_2: whether the image is mirrored (a) and its rotation in degrees (b).
package x5

data class i_2(@JvmField val a: Boolean, @JvmField val b: Int) {
    companion object {
        /** No mirror and no rotation. */
        @JvmField val c = i_2(false, 0)
    }
}
