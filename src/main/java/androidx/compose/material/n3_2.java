package androidx.compose.material;

import androidx.compose.runtime.n_2;
import app.theme.AppThemeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import nb.e_2;

/**
 * The restart lambda that compiled-form code stores in its recompose scope (kind 1: AppTheme). It
 * redraws with the caller's original changed flags, marked forced.
 */
public final class n3_2 implements Function2<Object, Object, Object> {
    public final Object a;
    public final int b;
    public final int kind;

    public n3_2(Object content, int changed, int kind) {
        this.a = content;
        this.b = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppThemeKt.AppTheme((e_2) a, (n_2) composer, androidx.compose.runtime.t_2.I(b | 1));
        return Unit.INSTANCE;
    }
}
