/*
 * Coroutine body that sends the backend's sync-premium endpoint a session id and premium flag for
 * the signed-in Firebase user. It waits up to five seconds for the user's ID token, then posts a
 * JSON body with that token in a bearer Authorization header. Only the response status is read.
 * Every path returns the unit value, and each failure is logged under the AuthorizationManager tag
 * instead of propagating.
 */
package app.match.sync;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseUser;
import com.google.gson.Gson;
import com.misavo.tips.common.core.Constants;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class SyncPremiumCoroutine extends gb.i_2 implements nb.e_2 {
    public final AuthorizationManager this$0;
    public final String $sessionId;
    public final boolean $isPremium;

    public SyncPremiumCoroutine(AuthorizationManager owner, String sessionId, boolean isPremium, eb.e_2 completion) {
        super(2, completion);
        this.this$0 = owner;
        this.$sessionId = sessionId;
        this.$isPremium = isPremium;
    }

    @Override
    public final eb.e_2 create(Object value, eb.e_2 completion) {
        SyncPremiumCoroutine syncPremiumCoroutine = new SyncPremiumCoroutine(this.this$0, $sessionId, $isPremium, completion);
        return syncPremiumCoroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SyncPremiumCoroutine) create((CoroutineScope) p1, eb.e_2.of((kotlin.coroutines.Continuation) p2))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object obj = za.y_2.a;
        fb.a aVar = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s($result);
        Response response;
        try {
            FirebaseUser user = this.this$0.firebaseAuth.getCurrentUser();
            // With no signed-in user, or with a null token further down, the method returns
            // without sending anything.
            if (user == null) {
                return obj;
            }
            // getIdToken(false) lets Firebase return its cached token instead of forcing a
            // refresh. Tasks.await blocks this thread and throws if five seconds pass, and the
            // catch below turns that into a log line.
            String token = Tasks.await(user.getIdToken(false), 5L, TimeUnit.SECONDS).getToken();
            if (token == null) {
                return obj;
            }
            String url = Constants.INSTANCE.getBACKEND_URL() + "/api/v1/sync-premium";
            Gson gson = new Gson();
            String sessionId = this.$sessionId;
            boolean isPremium = this.$isPremium;
            // The body carries two keys: session_id, and is_premium as a JSON boolean.
            String json = gson.toJson(ab.o_2.f1(new za.i_2("session_id", sessionId), new za.i_2("is_premium", Boolean.valueOf(isPremium))));
            RequestBody.Companion companion = RequestBody.Companion;
            eb.h_2.M(json);
            RequestBody create = companion.create(json, MediaType.Companion.get("application/json"));
            Request client = new Request.Builder().url(url).header("Authorization", "Bearer ".concat(token)).post(create).build();
            // execute() blocks the thread the coroutine is running on, and a new OkHttpClient is
            // built for every sync.
            response = new OkHttpClient().newCall(client).execute();
        } catch (Exception e) {
            androidx.compose.animation.core.l_2.f("syncPremiumToBackend failed: ", e.getMessage(), "AuthorizationManager");
            return obj;
        }
        try {
            // The response is only read for its status and then closed
            try {
                response.code();
            } catch (Throwable th) {
                ab.h0.u(response, th);
                throw th;
            }
            ab.h0.u(response, null);
        } catch (Exception e) {
            androidx.compose.animation.core.l_2.f("syncPremiumToBackend failed: ", e.getMessage(), "AuthorizationManager");
        }
        return obj;
    }
}
