/*
 * Parses the Content-Type header into a MediaType, giving null when the header is missing or
 * unparseable.
 */
package app.http

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

class MediaTypeProvider(private val r: HttpResponse) : Function0<MediaType?> {
    override fun invoke(): MediaType? {
        val mm = r.headers["Content-Type"] ?: return null
        return mm.toMediaTypeOrNull()
    }
}
