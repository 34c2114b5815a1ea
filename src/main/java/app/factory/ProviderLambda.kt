/*
 * Backs many small factories and callbacks with one class: the integer kind, fixed at
 * construction, picks which branch of invoke runs and which type source is cast to. Most kinds
 * return a value. Kinds 7 to 10 go through getPrefs to open a named private SharedPreferences
 * file, and kinds 12, 13 and 18 to 20 go through invokeSideEffect and yield Unit. The largest
 * branches decode a bitmap with sampling, scaling and EXIF correction, and scan the class loader's
 * roots, opening each jar as a zip file system by parsing its central directory. Nothing is cached
 * between calls.
 */
package app.factory

import app.match.sync.BadgeCounts
import app.match.sync.BookingCodeKeys
import app.match.sync.CollectionDateFetcher
import app.match.sync.CollectionHolder
import app.match.sync.PremiumFlagStore
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import coil.compose.AsyncImagePainter
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.misavo.tips.common.utils.AnalyticsManager
import com.misavo.tips.debug.SubscriptionDebugActivity
import com.misavo.tips.presentation.archive.ArchiveViewModel
import com.misavo.tips.presentation.auth.AuthActivity
import com.misavo.tips.presentation.debug.DebugScreenLambda
import com.misavo.tips.ui.chat.ChatViewModel
import matches.state.BadgeCountsUpdated
import app.leaderboard.ChatNotificationPreferences
import app.pelladex.BetSelectionCandidate
import app.pelladex.ShowSuccess
import app.repository.FirebaseAuthRepository
import kotlinx.coroutines.flow.Flow
import ui.flows.StateViewModel
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections

/**
 * Lazily evaluated values and callbacks, selected by [kind] and applied to [source].
 */
class ProviderLambda(
    @JvmField val source: Any,
    @JvmField val kind: Int
) : () -> Any? {
    /**
     * Each branch casts source to the type that kind expects, so pairing a kind with the wrong
     * source fails with ClassCastException. Kind 17 has no branch of its own and falls to the
     * class path scan at the end.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (source as j.d_2).d()
        // Builds a new a5.e_2 on each call. When helper.b is non-null and helper.d is set, the
        // name is first resolved to an absolute path under the context's noBackupFilesDir.
        // Write-ahead logging is then set from helper.g on whichever instance was built.
        1 -> {
            val helper = source as a5.f_2
            (if (helper.b != null && helper.d) {
                a5.e_2(
                    helper.a_2, File(helper.a_2.noBackupFilesDir, helper.b).absolutePath,
                    g.q0_2(null, 25), helper.c, helper.e
                )
            } else {
                a5.e_2(
                    helper.a_2, helper.b, g.q0_2(null, 25), helper.c,
                    helper.e
                )
            }).apply { setWriteAheadLoggingEnabled(helper.g) }
        }
        // Only allocates an all-null array with one slot per flow; nothing is collected here.
        2 -> arrayOfNulls<Any>((source as Array<Flow<*>>).size)
        3 -> (source as AsyncImagePainter).request
        4 -> {
            // Decodes in two passes over one buffered source. The bounds pass reads from peek() so
            // the bytes stay available for the real decode at the end.
            val bitmapRequest = source as x5.e_2
            val options = BitmapFactory.Options()
            val inputStreamProvider = bitmapRequest.a_2
            val exceptionSource = x5.b_2(inputStreamProvider.c())
            val bufferedSource = f8.c_2.h(exceptionSource)

            // Read only the bounds and MIME type first.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(bufferedSource.peek().s0(), null, options)
            // Any exception recorded in exceptionSource.a is rethrown after each read, so a failed
            // read never passes as a null or partial result.
            exceptionSource.a?.let { throw it }
            options.inJustDecodeBounds = false

            val mimeType = options.outMimeType
            val exifOrientationPolicy = bitmapRequest.d
            val policyOrdinal = exifOrientationPolicy.ordinal
            // Policy ordinal 0 skips EXIF entirely. Ordinal 1 reads tags only when the MIME type
            // is known and contained in x5.m_2.a. Ordinal 2 always reads them.
            val exifOrientation = if (policyOrdinal == 0 ||
                (policyOrdinal == 1 && (mimeType == null || !x5.m_2.a.contains(mimeType)))
            ) {
                x5.i_2.c
            } else {
                if (policyOrdinal != 1 && policyOrdinal != 2) throw NoWhenBranchMatchedException()
                // Tags are parsed from another peek(), again leaving the stream unconsumed for the
                // decode.
                val tags = d4.g_2(x5.j_2(bufferedSource.peek().s0()))

                val flipTag = tags.c("Orientation")
                // A missing or non-numeric Orientation tag counts as 1, which maps to no flip and
                // no rotation below.
                val flipOrientation = if (flipTag != null) {
                    try {
                        flipTag.e(tags.f)
                    } catch (e: NumberFormatException) {
                        1
                    }
                } else {
                    1
                }
                // In the EXIF orientation standard, values 2, 4, 5 and 7 include a mirror. For
                // example, 7 gives isFlipped true and a rotation of 90.
                val isFlipped = flipOrientation == 2 || flipOrientation == 7 ||
                    flipOrientation == 4 || flipOrientation == 5

                val rotationTag = tags.c("Orientation")
                val rotationOrientation = if (rotationTag != null) {
                    try {
                        rotationTag.e(tags.f)
                    } catch (e: NumberFormatException) {
                        1
                    }
                } else {
                    1
                }
                val rotation = when (rotationOrientation) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                x5.i_2(isFlipped, rotation)
            }
            exceptionSource.a?.let { throw it }
            options.inMutable = false
            val decodeOptions = bitmapRequest.b
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val colorSpace = decodeOptions.c
                if (colorSpace != null) options.inPreferredColorSpace = colorSpace
            }
            options.inPremultiplied = decodeOptions.h
            val rotation = exifOrientation.b
            var config = decodeOptions.b
            val mirrored = exifOrientation.a
            // Drawing the transformed copy needs a concrete config, so ARGB_8888 is forced when a
            // flip or rotation is pending and the requested config is null or matches ab.h0.i0.
            if ((mirrored || rotation > 0) && (config == null || ab.h0.i0(config))) {
                config = Bitmap.Config.ARGB_8888
            }

            // When decodeOptions.g is set, a JPEG asked for as ARGB_8888 is decoded as RGB_565
            // instead.
            if (decodeOptions.g && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") config = Bitmap.Config.RGB_565
            options.inPreferredConfig =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
            val sourceInfo = inputStreamProvider.a()
            val androidContext = decodeOptions.a
            val size = decodeOptions.d
            // For an x5.p_2 source at size h6.g_2.c, decoding relies on density alone:
            // sourceInfo.u against the display's densityDpi, with no sampling.
            if (sourceInfo is x5.p_2 && size == h6.g_2.c) {
                options.inSampleSize = 1
                options.inScaled = true
                options.inDensity = sourceInfo.u
                options.inTargetDensity = androidContext.resources.displayMetrics.densityDpi
            } else {
                val srcWidth = options.outWidth
                if (srcWidth > 0) {
                    val srcHeight = options.outHeight
                    if (srcHeight > 0) {

                        // Rotate the source's dimensions.
                        val outWidth: Int
                        val outHeight: Int
                        // Bounds are swapped for 90 and 270 degrees so the target size is compared
                        // with the image as it will finally appear.
                        if (rotation == 90 || rotation == 270) {
                            outWidth = srcHeight
                            outHeight = srcWidth
                        } else {
                            outWidth = srcWidth
                            outHeight = srcHeight
                        }

                        // Calculate the sample size.
                        val scaleMode = decodeOptions.e
                        val maxWidth: Int
                        val maxHeight: Int
                        maxWidth = if (size == h6.g_2.c) outWidth else k6.e_2.e(size.a, scaleMode)
                        maxHeight = if (size == h6.g_2.c) outHeight else k6.e_2.e(size.b, scaleMode)
                        // highestOneBit keeps inSampleSize a power of two. Example: 4000x3000 into
                        // 1000x1000 gives 4 and 2. Ordinal 0 takes the minimum, 2. Ordinal 1 takes
                        // the maximum, 4.
                        val widthSampleSize = Integer.highestOneBit(outWidth / maxWidth)
                        val heightSampleSize = Integer.highestOneBit(outHeight / maxHeight)
                        val sampleSize = when (scaleMode.ordinal) {
                            0 -> Math.min(widthSampleSize, heightSampleSize)
                            1 -> Math.max(widthSampleSize, heightSampleSize)
                            else -> throw NoWhenBranchMatchedException()
                        }.coerceAtLeast(1)
                        options.inSampleSize = sampleSize

                        // Calculate the requested scale.
                        val widthScale = maxWidth / (outWidth / sampleSize.toDouble())
                        val heightScale = maxHeight / (outHeight / sampleSize.toDouble())
                        var scale = when (scaleMode.ordinal) {
                            0 -> Math.max(widthScale, heightScale)
                            1 -> Math.min(widthScale, heightScale)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // When decodeOptions.f is set, scaling is limited to shrinking and never
                        // enlarges past the sampled size.
                        if (decodeOptions.f && scale > 1.0) scale = 1.0

                        // Scale the output image.
                        options.inScaled = scale != 1.0
                        // BitmapFactory scales by inTargetDensity / inDensity. Pinning one side at
                        // Int.MAX_VALUE gives the ratio as much integer precision as possible. For
                        // 0.667, the target density becomes about 0.667 × Int.MAX_VALUE.
                        if (options.inScaled) {
                            if (scale > 1.0) {
                                options.inDensity = f8.c_2.F0(Int.MAX_VALUE / scale)
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = f8.c_2.F0(Int.MAX_VALUE * scale)
                            }
                        }
                    } else {
                        // Unknown or zero dimensions leave the image unsampled and unscaled.
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }
            }

            // Decode the input stream.
            val decoded = bufferedSource.use { BitmapFactory.decodeStream(it.s0(), null, options) }
            exceptionSource.a?.let { throw it }
            var bitmap = checkNotNull(decoded) {
                "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
            }
            // The density is reset to the display's, so later drawing does not scale the bitmap
            // again by the decode densities.
            bitmap.density = androidContext.resources.displayMetrics.densityDpi

            // Apply any matrix transformations to the image.
            if (mirrored || rotation > 0) {
                val matrix = Matrix()
                // Flip and rotation both pivot on the bitmap's center. Mapping the original
                // rectangle afterwards shows where the result landed, and translating by its left
                // and top moves it back to the origin.
                val touchPoint: Float = bitmap.width / 2f
                val centerY = bitmap.height / 2f
                if (mirrored) {
                    matrix.postScale(-1f, 1f, touchPoint, centerY)
                }
                if (rotation > 0) {
                    matrix.postRotate(rotation.toFloat(), touchPoint, centerY)
                }
                val rect = RectF(
                    /* left = */ 0f,
                    /* top = */ 0f,
                    /* right = */ bitmap.width.toFloat(),
                    /* bottom = */ bitmap.height.toFloat()
                )
                matrix.mapRect(rect)
                if (rect.left != 0f || rect.top != 0f) matrix.postTranslate(-rect.left, -rect.top)

                // The width and height may be swapped if the image is rotated.
                val rotatedBitmap = if (rotation == 90 || rotation == 270) {
                    Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                val scaledPainter = x5.l_2.a
                Canvas(rotatedBitmap).drawBitmap(bitmap, matrix, scaledPainter)
                // The source bitmap is recycled after being drawn into the new one, so only
                // rotatedBitmap is valid from here.
                bitmap.recycle()
                bitmap = rotatedBitmap
            }
            // The second argument is true whenever sampling or density scaling changed the pixel
            // size.
            x5.g_2(BitmapDrawable(androidContext.resources, bitmap), options.inSampleSize > 1 || options.inScaled)
        }
        5 -> h.a(source as l6.a, 2)
        6 -> {
            val firebaseAnalytics = Firebase.analytics
            val analyticsManager = source as AnalyticsManager

            // Always enable analytics collection
            firebaseAnalytics.setAnalyticsCollectionEnabled(true)

            if (analyticsManager.isDebugBuild()) {
                Log.i(analyticsManager.TAG, "Enabling verbose analytics logging")
                // In debug builds this only adds a log line; the collection flag is already on at
                // this point.
                firebaseAnalytics.setAnalyticsCollectionEnabled(true)
            }
            firebaseAnalytics
        }
        // Kinds 7 to 10 share one helper, which picks the preferences file by kind.
        7 -> getPrefs()
        8 -> getPrefs()
        9 -> getPrefs()
        10 -> getPrefs()
        11 -> {
            val r = source as FirebaseAuthRepository
            // A new fetcher is built on each call from the repository's prefs, Firestore instance
            // and fetch coordinator.
            CollectionDateFetcher(r.prefs, r.firestore, r.fetchCoordinator)
        }
        12 -> invokeSideEffect()
        13 -> invokeSideEffect()
        14 -> (source as StateViewModel<*>).initialState()
        15 -> (source as BadgeCounts).run {
            // Copies the five counts into the event in the same order they are held.
            BadgeCountsUpdated(allEventsCount, inPlayCount, nextHourCount, upcomingCount, finishedCount)
        }
        16 -> (source as BetSelectionCandidate).run {
            // Example: match "A v B" with selection "Home" yields "Added A v B - Home".
            ShowSuccess("Added $match - $selection")
        }
        18 -> invokeSideEffect()
        19 -> invokeSideEffect()
        20 -> invokeSideEffect()
        21 -> ab.h0.k0(source as Array<Any?>)
        // Returns the captured object unchanged.
        22 -> source
        23 -> {
            val serializer = source as zb.d_2
            // The descriptor is registered under the name kotlinx.serialization.Polymorphic. Its
            // element builder is deferred to a DebugScreenLambda of kind 11 holding the same
            // serializer.
            val descriptor = eb.h_2.B(
                "kotlinx.serialization.Polymorphic", ac.c_2.a, emptyArray<ac.g_2>(),
                DebugScreenLambda(serializer, 11)
            )
            ac.b_2(descriptor, serializer.a_2)
        }
        24 -> {
            val descriptor = source as ac.h_2
            f8.c_2.T(descriptor, descriptor.j)
        }
        else -> {
            // Collects class path roots in two lists: plain directories from resources at "", and
            // jars found through their manifest URLs. The two lists are joined at the end by
            // ab.s_2.P1.
            val scanner = source as gc.e_2
            val classLoader = scanner.b
            val fileSystem = scanner.c

            // Directories on the class path.
            val list = ArrayList<Any?>()
            for (url in Collections.list(classLoader.getResources(""))) {
                // Only file: URLs are kept as directory roots; other protocols are dropped.
                val entry = if (url.protocol != "file") {
                    null
                } else {
                    za.i_2(fileSystem, x7.e_2.x(File(url.toURI())))
                }
                if (entry != null) list.add(entry)
            }

            // Jar files named by manifest URLs, opened as zip file systems.
            val list1 = ArrayList<Any?>()
            for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                val s = url.toString()
                var entry: Any? = null
                // Example: "jar:file:/x/a.jar!/META-INF/MANIFEST.MF" becomes "file:/x/a.jar".
                // Index 4 strips "jar:", and the search for "!" starts after the prefix. A result
                // of -1 means no separator was found, and the URL is skipped.
                if (wb.k_2.t1(s, "jar:file:", false)) {
                    val suffixStart = wb.k_2.c1(s, "!", 6)
                    if (suffixStart != -1) {
                        val zipPath = x7.e_2.x(File(URI.create(s.substring(4, suffixStart))))
                        val zipFileSystem = fileSystem.j(zipPath).use { handle ->
                            // Scan backwards for the end of central directory record.
                            var scanOffset = handle.c() - 22
                            if (scanOffset < 0L) {
                                throw IOException("not a zip: size=" + handle.c())
                            }
                            val stopOffset = Math.max(scanOffset - 65536L, 0L)
                            lateinit var record: g.w0_2
                            while (true) {
                                val eocdSource = f8.c_2.h(handle.d(scanOffset))
                                try {
                                    if (eocdSource.e0() == 101010256) {
                                        val diskNumber = eocdSource.c().toInt() and 0xffff
                                        val diskWithCentralDir = eocdSource.c().toInt() and 0xffff
                                        val entryCount = (eocdSource.c().toInt() and 0xffff).toLong()
                                        val totalEntryCount = (eocdSource.c().toInt() and 0xffff).toLong()
                                        // Archives spread over several disks are refused. Every
                                        // count and disk field is read as an unsigned 16-bit value
                                        // by masking with 0xffff.
                                        if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        // Skips the central directory size. The offset that
                                        // follows is unsigned 32-bit, hence the 0xffffffffL mask.
                                        eocdSource.skip(4L)
                                        val centralDirectoryOffset = eocdSource.e0().toLong() and 0xffffffffL
                                        val commentByteCount = eocdSource.c().toInt() and 0xffff
                                        record = g.w0_2(entryCount, centralDirectoryOffset, commentByteCount)
                                        eocdSource.d(commentByteCount.toLong())
                                        break
                                    }
                                } finally {
                                    eocdSource.close()
                                }
                                scanOffset -= 1L
                                if (scanOffset < stopOffset) {
                                    throw IOException("not a zip: end of central directory signature not found")
                                }
                            }

                            // A zip64 locator, when present, points at the record to use instead.
                            val locatorOffset = scanOffset - 20
                            if (locatorOffset > 0L) {
                                f8.c_2.h(handle.d(locatorOffset)).use { locator ->
                                    if (locator.e0() == 117853008) {
                                        val diskWithZip64Record = locator.e0()
                                        val zip64RecordOffset = locator.k0()
                                        if (locator.e0() != 1 || diskWithZip64Record != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        f8.c_2.h(handle.d(zip64RecordOffset)).use { zip64Source ->
                                            val signature = zip64Source.e0()
                                            if (signature != 101075792) {
                                                throw IOException(
                                                    "bad zip: expected " + f8.c_2.N(101075792) +
                                                        " but was " + f8.c_2.N(signature)
                                                )
                                            }
                                            // Skips the record size and the version fields. Only
                                            // the entry count and central directory offset are
                                            // replaced; the comment length from the first record
                                            // is kept.
                                            zip64Source.skip(12L)
                                            val diskNumber = zip64Source.e0()
                                            val diskWithCentralDir = zip64Source.e0()
                                            val entryCount = zip64Source.k0()
                                            if (entryCount != zip64Source.k0() || diskNumber != 0 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            zip64Source.skip(8L)
                                            val centralDirectoryOffset = zip64Source.k0()
                                            record = g.w0_2(entryCount, centralDirectoryOffset, record.c)
                                        }
                                    }
                                }
                            }

                            val entries = ArrayList<gc.f_2>()
                            f8.c_2.h(handle.d(record.b)).use { centralDirectory ->
                                val entryCount = record.a
                                var index = 0L
                                // Reads exactly record.a headers in sequence. Any entry whose
                                // offset reaches into the central directory aborts the whole jar.
                                while (index < entryCount) {
                                    val zipEntry = f8.c_2.m0(centralDirectory)
                                    if (zipEntry.g >= record.b) {
                                        throw IOException("bad zip: local file header offset >= central directory offset")
                                    }
                                    if (x7.e_2.j(zipEntry.a)) {
                                        entries.add(zipEntry)
                                    }
                                    index += 1L
                                }
                            }
                            // Only entries accepted by x7.e_2.j are passed on to the zip file
                            // system built here.
                            fc.p0_2(zipPath, fileSystem, f8.c_2.i(entries))
                        }
                        entry = za.i_2(zipFileSystem, gc.e_2.e)
                    }
                }
                if (entry != null) list1.add(entry)
            }
            ab.s_2.P1(list1, list)
        }
    }

    /**
     * Any kind other than 7, 8 or 9 opens chat_notification_prefs and casts source to
     * ChatNotificationPreferences. All four files are opened with MODE_PRIVATE.
     */
    fun getPrefs(): SharedPreferences = when (kind) {
        7 -> (source as CollectionHolder).context.getSharedPreferences("collection_prefs", Context.MODE_PRIVATE)
        8 -> (source as PremiumFlagStore).context.getSharedPreferences("firestore_fetch_flags", Context.MODE_PRIVATE)
        9 -> (source as BookingCodeKeys).context.getSharedPreferences("SessionManager", Context.MODE_PRIVATE)
        else -> (source as ChatNotificationPreferences).context.getSharedPreferences("chat_notification_prefs", Context.MODE_PRIVATE)
    }

    /**
     * Runs the side effect for kinds 12, 13 and 18 to 20. Kind 20, and any other kind that reaches
     * here, triggers loadInitialArchive.
     */
    fun invokeSideEffect() {
        when (kind) {
            12 -> (source as SubscriptionDebugActivity).finish()
            13 -> (source as AuthActivity).finish()
            // Setting the reply target to null leaves the chat with no admin reply selected.
            18 -> { (source as ChatViewModel).adminReplyTarget.value = null }
            19 -> (source as b.m_2<String>).a("image/*")
            else -> (source as ArchiveViewModel).loadInitialArchive()
        }
    }
}
