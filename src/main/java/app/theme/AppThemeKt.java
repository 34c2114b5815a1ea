/*
 * Supplies LocalScreenConfig, a composition local created with structural equality whose default
 * comes from TabletWidthProvider.INSTANCE. AppTheme reads screenWidthDp from the current
 * Configuration, derives a PellaDexStyle through ScreenStyles.fromWidth, keeps that result stored
 * against the width, and passes LocalScreenConfig.provides(styles) along with the wrapped content
 * to ComposeStateUtils.provideCompositionLocal.
 */
package app.theme;

import android.content.res.Configuration;

import androidx.compose.material.n3_2;
import androidx.compose.material.z1_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.s0_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import stubs.shrunk.Dp;

import app.compose.ComposableLambdaFactory;
import app.layout.ScreenStyles;
import app.work.scheduling.ComposeStateUtils;

import nb.e_2;

public abstract class AppThemeKt {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final s0_2 LocalScreenConfig = new s0_2((androidx.compose.runtime.ProvidableCompositionLocal) androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), TabletWidthProvider.INSTANCE));

    public static final s0_2 getLocalScreenConfig() {
        return LocalScreenConfig;
    }

    public static final void AppTheme(e_2 content, n_2 composer, int changed) {
        int dirty;
        r_2 composerImpl = (r_2) composer;
        composerImpl.e0(1890268932);
        // When bits 14 of changed are clear, dirty takes 4 or 2 from composerImpl.j(content). For
        // example, changed 0 with j false gives dirty 2.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.j(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With dirty 2, dirty & 11 is 2, so the else branch runs only if composerImpl.H() is also
        // true; any other masked value always rebuilds.
        if ((dirty & 11) != 2 || !composerImpl.H()) {
            composerImpl.c0(110979741);
            float widthDp = ((Configuration) composerImpl.m(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;
            float screenWidth = Dp.constructor_impl(widthDp);
            // Rebuild the screen styles only when the screen width changes
            composerImpl.c0(-1978984194);
            boolean widthChanged = composerImpl.e(screenWidth);
            Object remembered = composerImpl.R();
            // The style is recomputed when the width check reports a change or when the stored
            // value is m_2.a.
            if (widthChanged || remembered == m_2.a) {
                float baseWidth = PellaDexStyle.baseWidth;
                remembered = ScreenStyles.fromWidth(screenWidth);
                composerImpl.m0(remembered);
            }
            PellaDexStyle styles = (PellaDexStyle) remembered;
            composerImpl.s(false);
            composerImpl.s(false);
            ComposeStateUtils.provideCompositionLocal(LocalScreenConfig.provides(styles), ComposableLambdaFactory.create(734374468, new z1_2(10, content), composerImpl), composerImpl, 56);
        } else {
            composerImpl.W();
        }
        androidx.compose.runtime.z1_2 scope = composerImpl.x();
        if (scope != null) {
            // The scope receives the original changed value, not dirty.
            scope.d = new n3_2(content, changed, 1);
        }
    }
}
