package app.core;

import java.io.File;

/**
 * The state AppServices.isCacheUnderLimit keeps between its counts of this process's open file
 * descriptors: every field is read and written only under lock.
 */
final class FileCountLimiter {
    static final Object lock = new Object();
    /** One entry per open file descriptor of this process. */
    static final File directory = new File("/proc/self/fd");
    static int callCount = 30;
    static long lastCheckTime;
    static boolean underLimit = true;

    private FileCountLimiter() {
    }
}
