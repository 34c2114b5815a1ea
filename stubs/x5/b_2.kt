// Stands in for coil's ExceptionCatchingSource under the shrinker's short name x5.b_2: keeps a read failure in [a] instead of throwing it into BitmapFactory.
package x5

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class b_2(delegate: Source) : ForwardingSource(delegate) {
    /** The last failure of a read; BitmapFactory swallows exceptions, so the decoder rethrows this one. */
    @JvmField var a: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        a = e
        throw e
    }
}
