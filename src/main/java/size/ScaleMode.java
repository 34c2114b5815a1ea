package size;

import util.Measure;

/** A requested image size: its width and height. */
public final class ScaleMode {
    public final Measure width;
    public final Measure height;

    public ScaleMode(Measure width, Measure height) {
        this.width = width;
        this.height = height;
    }
}
