/*
 * Coroutine body that loads the uinaming.json asset into MarketNameFormatter.labelLookup. It reads
 * the whole asset as text, drops a leading byte order mark, and parses the text with Gson into a
 * map. On a JSON syntax error or an I/O error it logs the failure and falls back to the
 * formatter's marketLabels. Other throwables are passed to ab.h0.u with the stream and then
 * rethrown.
 */
package app.match.sync;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.misavo.tips.common.utils.NamingUtils$loadNamingMap$2$1$type$1;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public final class NamingMapLoadLambda extends gb.i_2 implements nb.e_2 {
    public final MarketNameFormatter loader;

    public NamingMapLoadLambda(MarketNameFormatter loader, eb.e_2 continuation) {
        super(2, continuation);
        this.loader = loader;
    }

    @Override
    public final eb.e_2 create(Object value, eb.e_2 completion) {
        return new NamingMapLoadLambda(loader, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke builds a fresh instance for this call and runs its body directly, returning unit
        // whatever the body did.
        NamingMapLoadLambda lambda = (NamingMapLoadLambda) create((CoroutineScope) p1, eb.e_2.of((kotlin.coroutines.Continuation) p2));
        za.y_2 unit = za.y_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        fb.a coroutineSuspended = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s($result);
        try {
            // Opening a missing asset throws IOException, which the outer catch turns into the
            // marketLabels fallback.
            InputStream stream = this.loader.context.getAssets().open("uinaming.json");
            try {
                InputStream it = stream;
                eb.h_2.M(it);
                Reader inputStreamReader = new InputStreamReader(it, wb.a.a);
                BufferedReader buffered = inputStreamReader instanceof BufferedReader ? (BufferedReader) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
                // The first character is read on its own so a byte order mark can be checked
                // before the rest.
                int firstChar = buffered.read();
                // skip a leading byte order mark
                if (firstChar == 65279) {
                    firstChar = buffered.read();
                }
                StringBuilder builder = new StringBuilder();
                // A value of -1 means the asset is empty; nothing is appended and the rest of the
                // reader is read as is.
                if (firstChar != -1) {
                    builder.append((char) firstChar);
                }
                builder.append(eb.h_2.T0(buffered));
                String jsonString = builder.toString();
                eb.h_2.P(jsonString, "toString(...)");
                try {
                    // The type object gives Gson the target map type, so the result can be cast to
                    // Map.
                    Type type = new NamingUtils$loadNamingMap$2$1$type$1().getType();
                    Object fromJson = new Gson().fromJson(jsonString, type);
                    eb.h_2.P(fromJson, "fromJson(...)");
                    this.loader.labelLookup = (Map) fromJson;
                } catch (JsonSyntaxException e) {
                    Log.e("NamingUtils", "JSON parsing error: " + e.getMessage());
                    // Malformed JSON falls back to marketLabels so label lookups still have data.
                    this.loader.labelLookup = this.loader.marketLabels;
                }
            } catch (Throwable failure) {
                ab.h0.u(stream, failure);
                throw failure;
            }
            // The normal path passes null as the failure.
            ab.h0.u(stream, null);
        } catch (IOException e3) {
            Log.e("NamingUtils", "Failed to load naming map, using defaults", e3);
            this.loader.labelLookup = this.loader.marketLabels;
        }

        return za.y_2.a;
    }
}
