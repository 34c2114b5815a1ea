package app.io;

import java.io.ByteArrayOutputStream;

/**
 * The exposed buffer can be longer than size(). Only its first size() bytes hold written data.
 */
public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    // Returns the internal buffer itself, not a copy
    public final byte[] getBuffer() {
        byte[] buf = this.buf;
        return buf;
    }

    public ExposedByteArrayOutputStream(int size) {
        super(size);
    }
}
