// Stand-in for the Firestore backend (firebase-firestore is not served): one in-memory document
// store per process, with the snapshot listeners that watch it.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class MemoryStore {
  static final MemoryStore INSTANCE = new MemoryStore();

  /** A live listener: recomputes its view after each write and reports it when it changed. */
  abstract static class Watch {
    private volatile boolean removed;

    abstract void refresh();

    // Firestore calls listeners on the main thread, and never after their removal.
    void deliver(Runnable event) {
      TaskExecutors.MAIN_THREAD.execute(() -> {
        if (!removed) {
          event.run();
        }
      });
    }
  }

  // Keyed by full document path ("users/u1"), ordered by path segments as Firestore orders keys.
  private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>(MemoryStore::comparePaths);
  private final List<Watch> watches = new CopyOnWriteArrayList<>();
  private volatile boolean networkEnabled = true;

  synchronized Map<String, Object> read(String path) {
    Map<String, Object> data = documents.get(path);
    return data == null ? null : deepCopy(data);
  }

  /** Documents whose parent collection path passes the filter, in key order. */
  synchronized List<Object[]> scan(java.util.function.Predicate<String> collectionFilter) {
    List<Object[]> result = new ArrayList<>();
    for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
      String path = entry.getKey();
      if (collectionFilter.test(path.substring(0, path.lastIndexOf('/')))) {
        result.add(new Object[] {path, deepCopy(entry.getValue())});
      }
    }
    return result;
  }

  /** Applies writes (path -> new data) as one change and tells the listeners. */
  void commit(Map<String, Map<String, Object>> writes) {
    synchronized (this) {
      documents.putAll(writes);
    }
    for (Watch watch : watches) {
      watch.refresh();
    }
  }

  ListenerRegistration listen(Watch watch) {
    watches.add(watch);
    watch.refresh();
    return () -> {
      watch.removed = true;
      watches.remove(watch);
    };
  }

  boolean isNetworkEnabled() {
    return networkEnabled;
  }

  void setNetworkEnabled(boolean enabled) {
    networkEnabled = enabled;
    // Listeners report the change of source (cache or server) in their metadata.
    for (Watch watch : watches) {
      watch.refresh();
    }
  }

  static int comparePaths(String a, String b) {
    String[] left = a.split("/");
    String[] right = b.split("/");
    for (int i = 0; i < Math.min(left.length, right.length); i++) {
      int c = left[i].compareTo(right[i]);
      if (c != 0) {
        return c;
      }
    }
    return Integer.compare(left.length, right.length);
  }

  /** Turns a written value into the form the store keeps, as Firestore's encoder does. */
  static Object encode(Object value) {
    if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
        || value instanceof Double || value instanceof Timestamp || value instanceof DocumentReference) {
      return value;
    }
    if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
      return ((Number) value).longValue();
    }
    if (value instanceof Float) {
      return ((Float) value).doubleValue();
    }
    if (value instanceof Date) {
      return new Timestamp((Date) value);
    }
    if (value == FieldValue.SERVER_TIMESTAMP) {
      return Timestamp.now();
    }
    if (value instanceof Map) {
      Map<String, Object> map = new LinkedHashMap<>();
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
        if (!(entry.getKey() instanceof String)) {
          throw new IllegalArgumentException("Map keys must be strings: " + entry.getKey());
        }
        map.put((String) entry.getKey(), encode(entry.getValue()));
      }
      return map;
    }
    if (value instanceof Iterable) {
      List<Object> list = new ArrayList<>();
      for (Object item : (Iterable<?>) value) {
        list.add(encode(item));
      }
      return list;
    }
    if (value instanceof Object[]) {
      List<Object> list = new ArrayList<>();
      for (Object item : (Object[]) value) {
        list.add(encode(item));
      }
      return list;
    }
    if (value instanceof Enum) {
      return ((Enum<?>) value).name();
    }
    throw new IllegalArgumentException("Unsupported type for Firestore: " + value.getClass().getName());
  }

  @SuppressWarnings("unchecked")
  static Map<String, Object> encodeDocument(Object data) {
    if (!(data instanceof Map)) {
      throw new IllegalArgumentException("Document data must be a Map, got " + (data == null ? "null" : data.getClass().getName()));
    }
    return (Map<String, Object>) encode(data);
  }

  @SuppressWarnings("unchecked")
  static Map<String, Object> deepCopy(Map<String, Object> map) {
    Map<String, Object> copy = new LinkedHashMap<>();
    for (Map.Entry<String, Object> entry : map.entrySet()) {
      Object value = entry.getValue();
      if (value instanceof Map) {
        value = deepCopy((Map<String, Object>) value);
      } else if (value instanceof List) {
        value = new ArrayList<>((List<Object>) value);
      }
      copy.put(entry.getKey(), value);
    }
    return copy;
  }

  /** Reads a dotted field path ("a.b") from document data, or null when absent. */
  @SuppressWarnings("unchecked")
  static Object field(Map<String, Object> data, String fieldPath) {
    Object current = data;
    for (String part : fieldPath.split("\\.")) {
      if (!(current instanceof Map)) {
        return null;
      }
      current = ((Map<String, Object>) current).get(part);
    }
    return current;
  }

  /** Sets (or with DELETE removes) a dotted field path, creating the maps on the way. */
  @SuppressWarnings("unchecked")
  static void setField(Map<String, Object> data, String fieldPath, Object encoded) {
    String[] parts = fieldPath.split("\\.");
    Map<String, Object> current = data;
    for (int i = 0; i < parts.length - 1; i++) {
      Object next = current.get(parts[i]);
      if (!(next instanceof Map)) {
        next = new LinkedHashMap<String, Object>();
        current.put(parts[i], next);
      }
      current = (Map<String, Object>) next;
    }
    current.put(parts[parts.length - 1], encoded);
  }

  /** Orders two stored values as Firestore does within one type; numbers compare by value. */
  static int compareValues(Object a, Object b) {
    if (a instanceof Number && b instanceof Number) {
      return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
    }
    if (a instanceof String && b instanceof String) {
      return ((String) a).compareTo((String) b);
    }
    if (a instanceof Timestamp && b instanceof Timestamp) {
      return ((Timestamp) a).compareTo((Timestamp) b);
    }
    if (a instanceof Boolean && b instanceof Boolean) {
      return Boolean.compare((Boolean) a, (Boolean) b);
    }
    throw new ClassCastException("not comparable");
  }

  static boolean sameValue(Object a, Object b) {
    if (a instanceof Number && b instanceof Number) {
      return ((Number) a).doubleValue() == ((Number) b).doubleValue();
    }
    return a == null ? b == null : a.equals(b);
  }
}
