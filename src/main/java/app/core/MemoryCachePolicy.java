package app.core;

import size.ScaleMode;

/**
 * Decides whether an image may be decoded into a hardware bitmap: by its requested size, and by
 * whether the process still has file descriptors to spare (AppServices implements both).
 */
public interface MemoryCachePolicy {
    boolean isSizeAllowed(ScaleMode scaleMode);

    boolean isCacheUnderLimit();
}
