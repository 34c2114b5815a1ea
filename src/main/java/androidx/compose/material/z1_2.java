package androidx.compose.material;

import androidx.compose.runtime.n_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A compiled-form content lambda (kind 10: the theme's content under its composition local). It
 * draws the wrapped content, or skips when nothing it reads has changed.
 */
public final class z1_2 implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object a;

    public z1_2(int kind, Object content) {
        this.kind = kind;
        this.a = content;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        n_2 c = (n_2) composer;
        if ((((Integer) changed) & 3) == 2 && c.H()) {
            c.W();
        } else {
            ((Function2<Object, Object, Object>) a).invoke(c, 0);
        }
        return Unit.INSTANCE;
    }
}
