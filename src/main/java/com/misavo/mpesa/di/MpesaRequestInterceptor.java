package com.misavo.mpesa.di;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Interceptor that hands every request to the network module's request handling.
 */
public final class MpesaRequestInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Holds no state of its own, so whether chain.proceed is reached depends entirely on
        // interceptRequest.
        return MpesaNetworkModule.interceptRequest(chain);
    }
}
