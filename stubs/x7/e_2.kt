// Stands in for okio's Path/ResourceFileSystem helpers under the shrinker's short name x7.e_2: File to Path (x) and the resource filter (j).
package x7

import okio.Path
import okio.Path.Companion.toOkioPath

open class e_2 {
    companion object {
        @JvmStatic fun x(file: java.io.File): Path = file.toOkioPath()

        /** Class files are left out of the resource view. */
        @JvmStatic fun j(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)
    }
}
