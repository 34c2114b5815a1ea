// Stands in for material3's Card(...) in compiled form under the readable name cards.Cards; hands on to the j5.j0_2.a bridge.
package cards;

public final class Cards {
    private Cards() {}

    /** Card(modifier, shape, colors, elevation, border, content) with the composer, changed and default flags last. */
    public static void card(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.material3.CardColors colors, androidx.compose.material3.CardElevation elevation,
            androidx.compose.foundation.BorderStroke border, Object content, Object composer, int changed,
            int defaults) {
        j5.j0_2.a(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }
}
