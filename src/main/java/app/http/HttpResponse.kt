package app.http

/** The HTTP response whose headers CacheControlProvider and MediaTypeProvider read: okhttp's Response. */
typealias HttpResponse = okhttp3.Response
