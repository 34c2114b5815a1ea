/*
 * Builds an OkHttp CacheControl from the response headers each time it is invoked.
 */
package app.http

import okhttp3.CacheControl

class CacheControlProvider(private val r: HttpResponse) : Function0<CacheControl> {
    override fun invoke(): CacheControl {
        return CacheControl.parse(r.headers)
    }
}
