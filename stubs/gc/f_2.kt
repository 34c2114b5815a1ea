@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Stands in for okio's ZipEntry under the shrinker's short name gc.f_2: a central-directory entry, its path (a) and local header offset (g).
package gc

import okio.BufferedSource
import okio.Path
import okio.Path.Companion.toPath
import okio.internal.ZipEntry
import okio.internal.readCentralDirectoryZipEntry

class f_2(@JvmField val entry: Any) {
    val a: Path get() = (entry as ZipEntry).canonicalPath
    val g: Long get() = (entry as ZipEntry).offset

    companion object {
        /** Reads the next central-directory entry. */
        @JvmStatic fun read(source: BufferedSource): f_2 = f_2(source.readCentralDirectoryZipEntry())

        /** Indexes entries by path, adding each missing parent directory with its children, as ZipFileSystem reads them. */
        @JvmStatic fun index(entries: List<f_2>): Map<Path, Any> {
            val root = "/".toPath()
            val result = mutableMapOf<Path, ZipEntry>(root to ZipEntry(canonicalPath = root, isDirectory = true))
            for (wrapped in entries.sortedBy { it.a }) {
                val entry = wrapped.entry as ZipEntry
                if (result.put(entry.canonicalPath, entry) != null) continue
                var child = entry
                while (true) {
                    val parentPath = child.canonicalPath.parent ?: break
                    var parent = result[parentPath]
                    if (parent != null) {
                        (parent.children as MutableList<Path>).add(child.canonicalPath)
                        break
                    }
                    parent = ZipEntry(canonicalPath = parentPath, isDirectory = true)
                    result[parentPath] = parent
                    (parent.children as MutableList<Path>).add(child.canonicalPath)
                    child = parent
                }
            }
            return result
        }
    }
}
