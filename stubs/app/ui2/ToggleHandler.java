// Stands in for foundation's context-menu composables (ContextMenuUi, internal to Kotlin but public in bytecode) under the short name app.ui2.ToggleHandler, in compiled form.
package app.ui2;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ToggleHandler {
    private ToggleHandler() {}

    /** ContextMenuColumn(colors, modifier, content): the menu's column of items. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void contextMenuColumn(ContextMenuColors colors, Modifier modifier, Object content, Object composer, int changed, int defaults) {
        ContextMenuUi_androidKt.ContextMenuColumn(colors, modifier, (Function3) content, r_2.real(composer), changed, defaults);
    }

    /** The same ContextMenuColumn, as the menu scenes name it. */
    public static void MenuColumn(ContextMenuColors colors, Modifier modifier, Object content, Object composer, int changed, int defaults) {
        contextMenuColumn(colors, modifier, content, composer, changed, defaults);
    }

    /** ContextMenuPopup(popupPositionProvider, onDismiss, modifier, contextMenuBuilderBlock). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void contextMenuPopup(PopupPositionProvider provider, Function0 onDismiss, Modifier modifier, Function1 builder, Object composer, int changed, int defaults) {
        ContextMenuUi_androidKt.ContextMenuPopup(provider, onDismiss, modifier, builder, r_2.real(composer), changed, defaults);
    }
}
