// Stands in for transport-runtime's SQLiteEventStore under the shrinker's short name v6.m_2, as the type that shrunk code casts a store to: the interfaces it serves. The members that the copied code reads (clock, config, inTransaction, getDb, tryWithCursor, PROTOBUF_ENCODING) are private or package-private there, so this has none of them.
package v6;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public interface m_2 extends EventStore, SynchronizationGuard, ClientHealthMetricsStore {
}
