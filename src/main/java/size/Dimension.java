package size;

import util.Measure;

/** A side of a requested image size, in pixels. */
public final class Dimension extends Measure {
    public final int pixels;

    public Dimension(int pixels) {
        this.pixels = pixels;
    }
}
