// Stands in for the CCT transport backend's HttpRequest (transport-backend-cct is not served) under the shrinker's short name n6.b_2: the URL, the batched payload and the API key. The built app constructs none.
package n6;

import java.net.URL;

public final class b_2 {
    public final URL url;
    public final Object payload;
    public final String apiKey;

    public b_2(URL url, Object payload, String apiKey) {
        this.url = url;
        this.payload = payload;
        this.apiKey = apiKey;
    }
}
