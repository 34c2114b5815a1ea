// Stands in for activity-compose's ComponentActivity.setContent under the shrinker's short name b.j_2.a.
package b;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class j_2 {
    private j_2() {}

    /** setContent(content), with no parent composition. */
    public static void a(ComponentActivity activity, Function2<? super Composer, ? super Integer, Unit> content) {
        ComponentActivityKt.setContent(activity, null, content);
    }
}
