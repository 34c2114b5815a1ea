// Stand-in for firebase-functions' FirebaseFunctions (not served): a callable runs the in-process
// handler registered under its name (the billing stand-in registers its own); an unknown name fails
// as a missing function does.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseFunctions {
  /** Stand-in type, not Firebase API: the server side of one callable function. */
  public interface Handler {
    Object call(Object data) throws Exception;
  }

  private static final FirebaseFunctions INSTANCE = new FirebaseFunctions();

  private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
  // Calls leave the caller's thread as a network call would.
  private final ExecutorService executor = Executors.newCachedThreadPool();

  FirebaseFunctions() {
  }

  public static FirebaseFunctions getInstance() {
    return INSTANCE;
  }

  public HttpsCallableReference getHttpsCallable(String name) {
    return new HttpsCallableReference(this, name);
  }

  /** Stand-in helper, not Firebase API: serves the callable name with handler. */
  public void register(String name, Handler handler) {
    handlers.put(name, handler);
  }

  Task<HttpsCallableResult> call(String name, Object data) {
    Handler handler = handlers.get(name);
    if (handler == null) {
      return Tasks.forException(new FirebaseException("NOT_FOUND: no callable function named " + name));
    }
    TaskCompletionSource<HttpsCallableResult> result = new TaskCompletionSource<>();
    executor.execute(() -> {
      try {
        result.setResult(new HttpsCallableResult(handler.call(data)));
      } catch (Exception e) {
        result.setException(e);
      }
    });
    return result.getTask();
  }
}
