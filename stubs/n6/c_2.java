// Stands in for the CCT transport backend's HttpResponse (transport-backend-cct is not served) under the shrinker's short name n6.c_2: status code, redirect URL and next request wait in milliseconds.
package n6;

import java.net.URL;

public final class c_2 {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public c_2(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
