// Stands in for WorkManager's WorkDatabasePathHelper constants (private to its Kotlin file) under the shrunk name.
package workdb;

public final class WorkDatabasePaths {
    private WorkDatabasePaths() {}

    /** The helper's log tag, as WorkManager's Logger prefixes it. */
    public static final String TAG = androidx.work.Logger.tagWithPrefix("WrkDbPathHelper");

    /** The suffixes of the database's side files. */
    public static final String[] EXTRA_FILES = {"-journal", "-shm", "-wal"};
}
