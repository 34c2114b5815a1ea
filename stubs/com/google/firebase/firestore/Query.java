// Stand-in for Firestore's Query (firebase-firestore is not served): filters the in-memory store's
// documents of one collection (or of every collection with one id) in document-key order.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Each builder call returns a new Query with one more filter, a further sort key or the limit, and
 * run applies them all to the store's documents. The FieldPath overloads ignore their path and
 * always filter on the document key, unlike Firestore, where a FieldPath can name any field.
 */
public class Query {
  final FirebaseFirestore firestore;
  // A collection query names its collection path; a collection-group query only the collection id.
  final String collectionPath;
  final String collectionGroup;
  public enum Direction {
    ASCENDING,
    DESCENDING
  }

  private final List<Predicate<Object[]>> filters;
  private final java.util.Comparator<Object[]> order;
  private final long limit;

  Query(FirebaseFirestore firestore, String collectionPath, String collectionGroup) {
    this(firestore, collectionPath, collectionGroup, Collections.emptyList(), null, -1);
  }

  private Query(FirebaseFirestore firestore, String collectionPath, String collectionGroup,
      List<Predicate<Object[]>> filters, java.util.Comparator<Object[]> order, long limit) {
    this.firestore = firestore;
    this.collectionPath = collectionPath;
    this.collectionGroup = collectionGroup;
    this.filters = filters;
    this.order = order;
    this.limit = limit;
  }

  public Query whereEqualTo(String field, Object value) {
    Object wanted = MemoryStore.encode(value);
    return where(doc -> MemoryStore.sameValue(fieldOf(doc, field), wanted));
  }

  /**
   * Unlike Firestore, which rejects an empty or over-long in-list, this stub takes any list, and
   * an empty one matches nothing.
   */
  public Query whereIn(String field, List<?> values) {
    return where(doc -> containsValue(values, fieldOf(doc, field)));
  }

  public Query whereIn(FieldPath fieldPath, List<?> values) {
    List<String> paths = new ArrayList<>();
    for (Object value : values) {
      paths.add(documentPath(value));
    }
    return where(doc -> paths.contains((String) doc[0]));
  }

  public Query whereGreaterThan(String field, Object value) {
    return compare(field, value, c -> c > 0);
  }

  public Query whereGreaterThanOrEqualTo(FieldPath fieldPath, Object value) {
    String bound = documentPath(value);
    return where(doc -> MemoryStore.comparePaths((String) doc[0], bound) >= 0);
  }

  public Query whereLessThan(FieldPath fieldPath, Object value) {
    String bound = documentPath(value);
    return where(doc -> MemoryStore.comparePaths((String) doc[0], bound) < 0);
  }

  /** Orders by field; as in Firestore, documents without the field drop out of the result. */
  public Query orderBy(String field, Direction direction) {
    java.util.Comparator<Object[]> byField = (a, b) -> compareForOrder(fieldOf(a, field), fieldOf(b, field));
    if (direction == Direction.DESCENDING) {
      byField = byField.reversed();
    }
    java.util.Comparator<Object[]> next = order == null ? byField : order.thenComparing(byField);
    Query ordered = where(doc -> fieldOf(doc, field) != null);
    return new Query(firestore, collectionPath, collectionGroup, ordered.filters, next, limit);
  }

  public Query limit(long limit) {
    if (limit <= 0) {
      throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
    }
    return new Query(firestore, collectionPath, collectionGroup, filters, order, limit);
  }

  public Task<QuerySnapshot> get() {
    return get(Source.DEFAULT);
  }

  /**
   * The returned task is already complete, whereas Firestore completes it later, off the caller's
   * thread.
   */
  public Task<QuerySnapshot> get(Source source) {
    MemoryStore store = firestore.store;
    if (source == Source.SERVER && !store.isNetworkEnabled()) {
      return Tasks.forException(new FirebaseFirestoreException("Failed to get documents from server. (The client is offline.)", FirebaseFirestoreException.Code.UNAVAILABLE));
    }
    return Tasks.forResult(new QuerySnapshot(run(), null, !store.isNetworkEnabled() || source == Source.CACHE));
  }

  public ListenerRegistration addSnapshotListener(EventListener<? super QuerySnapshot> listener) {
    MemoryStore store = firestore.store;
    return store.listen(new MemoryStore.Watch() {
      private QuerySnapshot last;

      @Override
      void refresh() {
        QuerySnapshot next;
        synchronized (this) {
          next = new QuerySnapshot(run(), last, !store.isNetworkEnabled());
          // The first snapshot always comes; later ones only when a document or the source changed.
          if (last != null && next.getDocumentChanges().isEmpty()
              && last.getMetadata().isFromCache() == next.getMetadata().isFromCache()) {
            return;
          }
          last = next;
        }
        QuerySnapshot delivered = next;
        deliver(() -> listener.onEvent(delivered, null));
      }
    });
  }

  /** The matching documents as QueryDocumentSnapshots, in key order, cut at the limit. */
  List<QueryDocumentSnapshot> run() {
    List<QueryDocumentSnapshot> result = new ArrayList<>();
    List<Object[]> docs = firestore.store.scan(this::inScope);
    if (order != null) {
      // A stable sort keeps document-key order among equal values, Firestore's tie-break.
      docs.sort(order);
    }
    for (Object[] doc : docs) {
      boolean matches = true;
      for (Predicate<Object[]> filter : filters) {
        if (!filter.test(doc)) {
          matches = false;
          break;
        }
      }
      if (matches) {
        @SuppressWarnings("unchecked")
        Map<String, Object> data = (Map<String, Object>) doc[1];
        result.add(new QueryDocumentSnapshot(firestore, (String) doc[0], data, !firestore.store.isNetworkEnabled()));
        if (limit > 0 && result.size() >= limit) {
          break;
        }
      }
    }
    return result;
  }

  private boolean inScope(String parentPath) {
    return collectionPath != null ? collectionPath.equals(parentPath) : collectionGroup.equals(Paths.lastSegment(parentPath));
  }

  private Query where(Predicate<Object[]> filter) {
    List<Predicate<Object[]>> next = new ArrayList<>(filters);
    next.add(filter);
    return new Query(firestore, collectionPath, collectionGroup, next, order, limit);
  }

  private Query compare(String field, Object value, java.util.function.IntPredicate test) {
    Object bound = MemoryStore.encode(value);
    return where(doc -> {
      Object actual = fieldOf(doc, field);
      try {
        // Values of another type than the bound never match a range filter.
        return actual != null && test.test(MemoryStore.compareValues(actual, bound));
      } catch (ClassCastException e) {
        return false;
      }
    });
  }

  /** A document-id filter value: a plain id within a collection, a full path in a collection group. */
  private String documentPath(Object value) {
    if (value instanceof DocumentReference) {
      return ((DocumentReference) value).getPath();
    }
    String text = (String) value;
    return collectionPath != null ? collectionPath + "/" + text : text;
  }

  @SuppressWarnings("unchecked")
  private static Object fieldOf(Object[] doc, String field) {
    return MemoryStore.field((Map<String, Object>) doc[1], field);
  }

  /** Values of one type compare by value; values of different types by a fixed type order. */
  private static int compareForOrder(Object a, Object b) {
    try {
      return MemoryStore.compareValues(a, b);
    } catch (ClassCastException e) {
      return a.getClass().getName().compareTo(b.getClass().getName());
    }
  }

  private static boolean containsValue(List<?> values, Object actual) {
    for (Object value : values) {
      if (MemoryStore.sameValue(MemoryStore.encode(value), actual)) {
        return true;
      }
    }
    return false;
  }
}
