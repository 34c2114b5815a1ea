// Stands in for Material's ShapePath under the name the copied shape code uses; the served class does the work.
package app.shape.draw;

public class ShapePath extends com.google.android.material.shape.ShapePath {
    public ShapePath() {
        super();
    }
}
