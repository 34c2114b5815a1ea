// Stands in for the members the shrinker merged into j5.j0_2: Card, SnackbarHost, collectAsState, mutableStateOf, snapshotFlow, mutableStateListOf, five icons, requireOwner, Offset.
package j5;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material.icons.Icons;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class j0_2 {
    private j0_2() {}

    /** Card(modifier, shape, colors, elevation, border, content) in compiled form. */
    @SuppressWarnings("unchecked")
    public static void a(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border,
            Object content, Object composer, int changed, int defaults) {
        CardKt.Card(modifier, shape, colors, elevation, border, (Function3) r_2.lift(content), r_2.real(composer),
                changed, defaults);
    }

    /** SnackbarHost(hostState, modifier, snackbar) in compiled form. */
    @SuppressWarnings("unchecked")
    public static void l(SnackbarHostState hostState, Modifier modifier, Object snackbar, Object composer, int changed,
            int defaults) {
        SnackbarHostKt.SnackbarHost(hostState, modifier, (Function3) r_2.lift(snackbar), r_2.real(composer), changed,
                defaults);
    }

    /** StateFlow.collectAsState() */
    public static <T> State<T> H(StateFlow<? extends T> flow, Object composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, null, r_2.real(composer), changed, 1);
    }

    /** mutableStateOf(value, policy) */
    @SuppressWarnings("unchecked")
    public static <T> MutableState<T> I0(T value, Object policy) {
        return SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy<T>) policy);
    }

    /** compositionLocalOf { defaultValue }, as compiled-form code holds a providable local (s0_2). */
    public static androidx.compose.runtime.s0_2 K(Object defaultValue) {
        return new androidx.compose.runtime.s0_2(
                androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(
                        androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), () -> defaultValue));
    }

    /** snapshotFlow(block) */
    public static Flow<Object> c1(Function0<?> block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /** mutableStateListOf() */
    public static SnapshotStateList<Object> j0() {
        return SnapshotStateKt.mutableStateListOf();
    }

    /** The cancel-edit icon. */
    public static ImageVector Y() {
        return androidx.compose.material.icons.filled.CloseKt.getClose(Icons.Filled.INSTANCE);
    }

    /** The reply icon. */
    public static ImageVector g0() {
        return androidx.compose.material.icons.automirrored.filled.ReplyKt.getReply(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** The Jalvedor card's header icon. */
    public static ImageVector h0() {
        return androidx.compose.material.icons.filled.ReceiptKt.getReceipt(Icons.Filled.INSTANCE);
    }

    /** The swipe-to-restore hint's icon. */
    public static ImageVector k0() {
        return androidx.compose.material.icons.filled.RestoreKt.getRestore(Icons.Filled.INSTANCE);
    }

    /** The warning icon of the M-Pesa error dialog. */
    public static ImageVector m0() {
        return androidx.compose.material.icons.filled.WarningKt.getWarning(Icons.Filled.INSTANCE);
    }

    /** requireOwner(node): the Owner (internal to Kotlin) that a drag and drop traversal reaches from a node. */
    public static Object b1(Object node) {
        return androidx.compose.ui.node.DelegatableNodeKt.requireOwner((androidx.compose.ui.node.DelegatableNode) node);
    }

    /** Offset(x, y), packed as OffsetKt.Offset gives it (x in the high 32 bits). */
    public static long i(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
