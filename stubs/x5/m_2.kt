// Stands in for coil's ExifUtils MIME list under the shrinker's short name x5.m_2: the image types whose EXIF orientation is read.
package x5

object m_2 {
    @JvmField val a: Set<String> = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}
