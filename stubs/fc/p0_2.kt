@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Stands in for okio's ZipFileSystem under the shrinker's short name fc.p0_2: a read-only file system over a zip's indexed entries.
package fc

import okio.FileSystem
import okio.ForwardingFileSystem
import okio.Path
import okio.ZipFileSystem
import okio.internal.ZipEntry

class p0_2(zipPath: Path, fileSystem: FileSystem, entries: Map<Path, Any>) :
    ForwardingFileSystem(ZipFileSystem(zipPath, fileSystem, entries as Map<Path, ZipEntry>, null))
