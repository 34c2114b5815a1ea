/*
 * Implements many callback interfaces, with the constructor's type number choosing what each
 * interface method does with the stored target. Most methods switch on type and cast target to the
 * class their branch expects, so a number must be paired with a matching target, or the first call
 * fails with ClassCastException. The branches cover activity results, a gzip JSON POST to a
 * transport backend, cursor reads and transactions on an event store, Firebase deferred providers
 * and Task continuations, and FCM token registration.
 */
package app.callbacks;

import android.content.ClipData;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.compose.runtime.State;
import androidx.fragment.app.t1_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.appcheck.internal.DefaultTokenRefresher;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.misavo.tips.MainActivity;

import view.ContentInfoBuilder;
import view.ViewSupport;

import wrappers.NoOpDecodeCallback;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.tasks.TasksKt;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import activityresult.ResultCallback;

import collect.ColumnCollector;

import filters.Filter;

import json.JsonParser;

import mappers.CursorMapper;

import n6.TransportRequest;

import signals.CancelCallback;

import stats.EventDroppedStats;

import support.ComposeModifierUtils;

import sync.Mapper;

import tasks.DispatchRunnable;
import tasks.Dispatcher;
import tasks.TaskHolder;
import tasks.TaskRunner;

import transport.EncodingKind;
import transport.EventSink;

import v6.CountQuery;
import v6.DatabaseTask;
import v6.EventStoreCounter;
import v6.EventStoreHolder;
import v6.Executable;
import v6.MetadataEntry;

import app.util.compat.AppUtilsKt;

import text.AppCheckTokenStore;

public final class MultiCallback implements ResultCallback, CancelCallback, Mapper, Executable, SuccessContinuation, OnFailureListener, Deferred.DeferredHandler, Continuation, EventSink, EventListener.Factory, OnCompleteListener {
    /**
     * Chooses the branch in each method's switch. The same number can mean different things in
     * different methods: 0 calls a State's function in onResult but handles an FCM token in
     * onComplete.
     */
    public final int type;
    /**
     * Receiver of the chosen behaviour. Its required class depends on both type and the method
     * called.
     */
    public final Object target;

    public MultiCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onResult(Object result) {
        int type = this.type;
        Object target = this.target;
        // Type 0 reads the function from the State when the result arrives, so the latest value is
        // the one invoked. Every other type treats target as MainActivity and result as a Boolean.
        switch(type) {
            case 0:
                ((nb.c_2)((State)target).getValue()).invoke(result);
                return;
            default: {
                MainActivity activity = (MainActivity) target;
                Boolean enabled = (Boolean) result;
                MutableStateFlow isActiveState = MainActivity.isActiveState;
                AppUtilsKt.checkParameterNotNull(activity, "this$0");
                AppUtilsKt.checkNotNull(enabled);
                // Only true starts the chat listener; false does nothing. A null result fails the
                // non-null check before it is read.
                if (enabled.booleanValue()) {
                    activity.startChatListener();
                }

                return;
            }
        }
    }

    @Override
    public Object apply(Object input) {
        // Every throwable, including checked IOExceptions from the connection, leaves through
        // rethrow unchanged, so apply can throw them without declaring them.
        try {
            int type = this.type;
            Object target = this.target;
            switch(type) {
                case 4: {
                    // Case 4 POSTs the request payload as gzipped JSON. It returns an n6.c_2
                    // holding the status code, an optional redirect URL and a wait time in
                    // milliseconds.
                    TransportRequest backend = (TransportRequest)target;
                    n6.b_2 request = (n6.b_2)input;
                    backend.getClass();
                    URL url = request.url;
                    String tag = ComposeModifierUtils.tag("CctTransportBackend");
                    // Level 4 is Log.INFO, so the URL is logged only when info logging is enabled
                    // for the tag.
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }

                    HttpURLConnection connection = (HttpURLConnection)request.url.openConnection();
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the backend. Redirects are not followed, so 301, 302 and 307 reach the
                    // redirect branch below with their Location header.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String key = request.apiKey;
                    if (key != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", key);
                    }

                    // Only failures while sending the compressed body are mapped to 500/400 responses.
                    try {
                        // Both streams close at the end of this block, the gzip stream first, so
                        // the compressed body is finished before getResponseCode is read.
                        try (OutputStream output = connection.getOutputStream();
                             OutputStream zipOutput = new GZIPOutputStream(output)) {
                            backend.encoder.encode(request.payload, new BufferedWriter(new OutputStreamWriter(zipOutput)));
                        }
                    } catch (ConnectException | UnknownHostException e) {
                        // ConnectException and UnknownHostException are also IOExceptions, so they
                        // must sit in the earlier clause. An unreachable host yields 500 with no
                        // redirect and zero wait.
                        ComposeModifierUtils.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new n6.c_2(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        // Encoding failures and any other IO error during the upload yield 400
                        // with no redirect and zero wait. IO errors after this point are not
                        // mapped and leave through rethrow.
                        ComposeModifierUtils.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new n6.c_2(400, null, 0L);
                    }

                    int responseCode = connection.getResponseCode();
                    Integer statusCode = responseCode;
                    String statusTag = ComposeModifierUtils.tag("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", statusCode));
                    }

                    ComposeModifierUtils.debugFormat("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
                    ComposeModifierUtils.debugFormat("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
                    // For 301, 302 and 307 the body is not read, and the Location header becomes
                    // the redirect URL. Any other code except 200 returns just the code with zero
                    // wait.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new n6.c_2(responseCode, null, 0L);
                        }

                        n6.c_2 response;
                        // The body is gunzipped only when the response's Content-Encoding is
                        // exactly gzip. Only nextRequestWaitMillis is taken from the parsed JSON,
                        // as the result's wait time.
                        try (InputStream inputStream = connection.getInputStream();
                             InputStream body = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream)
                                     : inputStream) {
                            long waitMillis = JsonParser.parse(new BufferedReader(new InputStreamReader(body))).nextRequestWaitMillis;
                            response = new n6.c_2(responseCode, null, waitMillis);
                        }

                        return response;
                    } else {
                        String location = connection.getHeaderField("Location");
                        return new n6.c_2(responseCode, new URL(location), 0L);
                    }
                }
                case 11: {
                    // Case 11 fills target in place and returns null. Rows are grouped by the long
                    // in column 0, and each id gets a set created on first sight, with one
                    // MetadataEntry per row from columns 1 and 2. For example, rows (5,a,b) and
                    // (5,c,d) leave key 5 mapped to a set of two entries.
                    Map map = (Map)target;
                    Cursor cursor = (Cursor)input;
                    EncodingKind encoding = v6.m_2.DEFAULT_ENCODING;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set set = (Set)map.get(id);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(id, set);
                        }

                        set.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
                    }

                    return null;
                }
                default:
                    // Other types log a session event through EventGDTLogger.a, with target as the
                    // logger.
                    return EventGDTLogger.a((EventGDTLogger)target, (SessionEvent)input);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Turns an input-method content commit into a receive-content call on the target view. It
     * returns true only when ViewSupport.performReceiveContent returns null.
     */
    public boolean commitContent(NoOpDecodeCallback inputContentInfoCompat, int flags, Bundle opts) {
        View view = (View)this.target;
        int sdkVersion = Build.VERSION.SDK_INT;
        boolean committed = false;
        // On API 25 and later with the lowest flag bit set, permission is requested first. If that
        // throws, the commit is abandoned and false is returned.
        if (sdkVersion >= 25 && (flags & 1) != 0) {
            try {
                ((g3.g_2)inputContentInfoCompat.info).b();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return committed;
            }

            Parcelable inputContentInfo = (Parcelable)((g3.g_2)inputContentInfoCompat.info).h();
            // The caller's Bundle is copied rather than changed before the content info is put in
            // it; a null one is replaced by an empty Bundle.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }

            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }

        // The clip is built from two values of the info. The link URI from e() and the extras go
        // on the builder before it is handed to the view.
        ClipData clip = new ClipData(((g3.g_2)inputContentInfoCompat.info).g(), new ClipData.Item(((g3.g_2)inputContentInfoCompat.info).a()));
        NoOpDecodeCallback builder = new NoOpDecodeCallback(clip, 2);
        Uri linkUri = ((g3.g_2)inputContentInfoCompat.info).e();
        ((ContentInfoBuilder)builder.info).setLinkUri(linkUri);
        ((ContentInfoBuilder)builder.info).setExtras(opts);
        if (ViewSupport.performReceiveContent(view, ((ContentInfoBuilder)builder.info).build()) == null) {
            committed = true;
        }

        return committed;
    }

    @Override
    public EventListener create(Call call) {
        // Each call gets its own listener from Util.a, which is given the stored listener and that
        // call.
        return Util.a((EventListener)this.target, call);
    }

    @Override
    public Object execute() {
        int type = this.type;
        Object target = this.target;
        // Case 5 runs a DatabaseTask in a store transaction and returns null. Cases 6 and 7 return
        // read results, and other types dispatch each context a transaction returns.
        switch(type) {
            case 5: {
                v6.m_2 store = (v6.m_2)((TaskHolder)target).store;
                store.getClass();
                store.runTransaction(new DatabaseTask(store, 0));
                return null;
            }
            case 6: {
                v6.m_2 store = (v6.m_2)(EventStoreHolder)target;
                store.getClass();
                int capacity = EventDroppedStats.capacity;
                ColumnCollector action = new ColumnCollector(7);
                HashMap cache = new HashMap<>();
                SQLiteDatabase database = store.openDatabase();
                // All log_event_dropped rows are read in one transaction. setTransactionSuccessful
                // is reached only if readCursor returns, so endTransaction in finally rolls back
                // when it throws.
                database.beginTransaction();

                EventDroppedStats result;
                try {
                    result = (EventDroppedStats)v6.m_2.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new CursorMapper(store, cache, action, 3));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                return result;
            }
            case 7: {
                v6.m_2 store = (v6.m_2)(EventStoreCounter)target;
                // The cutoff is now minus lastRollOver: now 10000 and lastRollOver 3000 give 7000,
                // which CountQuery uses inside a transaction, and its Integer result is unboxed.
                long cutoff = ((x6.c_2)store.clock).now() - ((v6.a)store.config).lastRollOver;
                return ((Integer)store.runTransaction(new CountQuery(store, cutoff))).intValue();
            }
            default: {
                TaskRunner runner = (TaskRunner)target;
                v6.m_2 store = (v6.m_2)runner.store;
                store.getClass();
                // Each p6.j_2 the Filter transaction returns goes to the dispatcher with 1 and
                // false; an empty result dispatches nothing.
                for (p6.j_2 context : (Iterable<p6.j_2>)store.runTransaction(new Filter(21))) {
                    ((Dispatcher)runner.dispatcher).dispatch(context, 1, false);
                }

                return null;
            }
        }
    }

    @Override
    public void handle(Provider provider) {
        int type = this.type;
        Object target = this.target;
        // Types 15, 16 and 19 route the provider to their own proxy. Any other type treats target
        // as a FirebaseAuthCredentialsProvider.
        switch(type) {
            case 15:
                CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy)target, provider);
                return;
            case 16:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener)target, provider);
                return;
            case 19:
                FirebaseAppCheckTokenProvider.b((FirebaseAppCheckTokenProvider)target, provider);
                return;
            default:
                FirebaseAuthCredentialsProvider.b((FirebaseAuthCredentialsProvider)target, provider);
                return;
        }
    }

    @Override
    public void onCancel() {
        // Type is ignored: target is always a t1_2, whose a() runs on cancel.
        t1_2 owner = (t1_2)this.target;
        AppUtilsKt.checkParameterNotNull(owner, "this$0");
        owner.a();
    }

    @Override
    public void onComplete(Task task) {
        int type = this.type;
        Object target = this.target;
        // Case 0 handles an FCM token fetch for MainActivity. Other types complete a
        // CompletableDeferred from the task.
        switch(type) {
            case 0: {
                MainActivity activity = (MainActivity)target;
                MutableStateFlow isActiveState = MainActivity.isActiveState;
                AppUtilsKt.checkParameterNotNull(activity, "this$0");
                AppUtilsKt.checkParameterNotNull(task, "task");
                // On success the token is stored before any user check, so it is kept even when no
                // one is signed in. A failure only logs the task's exception.
                if (task.isSuccessful()) {
                    String fcmToken = (String)task.getResult();
                    AppUtilsKt.checkNotNull(fcmToken);
                    AppCheckTokenStore.save(20, fcmToken);
                    FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                    String uid;
                    // A missing user and a null uid both become the empty string, so the single
                    // length check below covers both cases.
                    if (currentUser == null || (uid = currentUser.getUid()) == null) {
                        uid = "";
                    }

                    if (uid.length() == 0) {
                        Log.w("MainActivity", "FCM: No authenticated user, skipping token registration");
                    } else {
                        AppCheckTokenStore.save(20, fcmToken);
                        // The uid and token are handed to a new thread, so onComplete returns
                        // without waiting for that work.
                        new Thread(new DispatchRunnable(8, uid, fcmToken)).start();
                    }
                } else {
                    Log.w("MainActivity", "FCM token fetch failed", task.getException());
                }

                return;
            }
            default:
                TasksKt.a((CompletableDeferred)target, task);
                return;
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Type is ignored: every failure goes to DefaultTokenRefresher.b, with target as the
        // refresher.
        DefaultTokenRefresher.b((DefaultTokenRefresher)this.target, exception);
    }

    @Override
    public Task then(Object result) {
        int type = this.type;
        Object target = this.target;
        // Type 13 continues with an App Check token. Any other type treats target as a
        // FetchResponse and result as a ConfigContainer.
        switch(type) {
            case 13:
                return DefaultFirebaseAppCheck.d((DefaultFirebaseAppCheck)target, (AppCheckToken)result);
            default:
                return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse)target, (ConfigContainer)result);
        }
    }

    @Override
    public Object then(Task task) {
        int type = this.type;
        Object target = this.target;
        // Types 17, 18 and 21 pass the finished task to their target's helper. The default passes
        // it, together with a second Task held as target, to FirebaseRemoteConfig.h.
        switch(type) {
            case 17:
                return SessionReportingCoordinator.a((SessionReportingCoordinator)target, task);
            case 18:
                return Utils.c((CountDownLatch)target, task);
            case 21:
                return Transaction.b((Transaction)target, task);
            default:
                return FirebaseRemoteConfig.h((Task)target, task);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable is thrown as it is. The RuntimeException
        // return type lets callers write throw rethrow(t), which ends the branch.
        throw (T) thrown;
    }
}
