// Stands in for coil's ExifInterfaceInputStream under the shrinker's short name x5.j_2: reports a large available() so ExifInterface reads a non-seekable stream whole.
package x5

import java.io.InputStream

class j_2(private val delegate: InputStream) : InputStream() {
    override fun read(): Int = delegate.read()
    override fun read(b: ByteArray): Int = delegate.read(b)
    override fun read(b: ByteArray, off: Int, len: Int): Int = delegate.read(b, off, len)
    override fun skip(n: Long): Long = delegate.skip(n)
    // ExifInterface treats available() as the stream's length.
    override fun available(): Int = 1024 * 1024 * 1024
    override fun close() = delegate.close()
}
