// Stands in for androidx ExifInterface under the shrinker's short name d4.g_2: c(tag) is its attribute, read as an int by e(byteOrder).
package d4

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

class g_2(input: InputStream) {
    private val exif = ExifInterface(input)

    /** The byte order the attributes were written in; the string form below does not need it. */
    @JvmField val f: java.nio.ByteOrder? = null

    fun c(tag: String): Attribute? = exif.getAttribute(tag)?.let { Attribute(it) }

    class Attribute(private val value: String) {
        /** The attribute as an int; a malformed value throws NumberFormatException. */
        fun e(byteOrder: java.nio.ByteOrder?): Int = value.trim().toInt()
    }
}
