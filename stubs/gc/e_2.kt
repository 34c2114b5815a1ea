// Stands in for okio's ResourceFileSystem under the shrinker's short name gc.e_2: the class loader (b) and system file system (c) its roots are read from, and the root path (e).
package gc

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

class e_2(@JvmField val b: ClassLoader, @JvmField val c: FileSystem) {
    companion object {
        @JvmField val e: Path = "/".toPath()
    }
}
