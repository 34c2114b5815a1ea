// Stands in for the shrunk member names that ProviderLambda's library kinds call on real okio, coil and kotlinx.serialization types (each hands on to the named library member).
package app.factory

import coil.decode.ImageSource
import coil.request.Options
import coil.size.Dimension
import coil.size.Scale
import coil.size.Size
import okio.BufferedSource
import okio.FileHandle
import okio.FileSystem
import okio.Path
import okio.Source

/** BufferedSource.inputStream() */
public fun BufferedSource.s0(): java.io.InputStream = inputStream()

/** BufferedSource.readIntLe() */
public fun BufferedSource.e0(): Int = readIntLe()

/** BufferedSource.readShortLe() */
public fun BufferedSource.c(): Short = readShortLe()

/** BufferedSource.readLongLe() */
public fun BufferedSource.k0(): Long = readLongLe()

/** BufferedSource.readUtf8(byteCount) */
public fun BufferedSource.d(byteCount: Long): String = readUtf8(byteCount)

/** FileHandle.size() */
public fun FileHandle.c(): Long = size()

/** FileHandle.source(fileOffset) */
public fun FileHandle.d(fileOffset: Long): Source = source(fileOffset)

/** FileSystem.openReadOnly(file) */
public fun FileSystem.j(file: Path): FileHandle = openReadOnly(file)

/** ImageSource.source() */
public fun ImageSource.c(): BufferedSource = source()

/** ImageSource.metadata */
public fun ImageSource.a(): ImageSource.Metadata? = metadata

/** ResourceMetadata.density */
public val coil.decode.ResourceMetadata.u: Int get() = density

// coil.request.Options under its shrunk property names.
public val Options.a: android.content.Context get() = context
public val Options.b: android.graphics.Bitmap.Config get() = config
public val Options.c: android.graphics.ColorSpace? get() = colorSpace
public val Options.d: Size get() = size
public val Options.e: Scale get() = scale
public val Options.f: Boolean get() = allowInexactSize
public val Options.g: Boolean get() = allowRgb565
public val Options.h: Boolean get() = premultipliedAlpha

/** Size.width */
public val Size.a: Dimension get() = width

/** Size.height */
public val Size.b: Dimension get() = height

/** PolymorphicSerializer.baseClass */
public val kotlinx.serialization.PolymorphicSerializer<*>.a_2: kotlin.reflect.KClass<*> get() = baseClass
