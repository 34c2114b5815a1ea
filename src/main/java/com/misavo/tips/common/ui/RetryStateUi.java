/*
 * Two composables share one pattern. Each folds its arguments into Compose change flags. It skips
 * its body when nothing changed and the composer allows a skip; otherwise it emits content built
 * from the FetchDialogState and the retry callback. ErrorView switches its content on the state's
 * targetState and shows ErrorViewContent, while RetryButton places ConnectionIssueContent inside a
 * container from j0_2.a. Both then leave a RetryStateRecompose on the restart scope, and its tag,
 * 0 or 1, picks which of the two functions reruns.
 */
package com.misavo.tips.common.ui;

import app.match.sync.FetchDialogState;

import androidx.compose.animation.core.f_2;
import androidx.compose.animation.l0_2;
import androidx.compose.animation.n1_2;
import androidx.compose.foundation.layout.v1_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.z1_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.util.compat.h_2;

import app.work.scheduling.j0_2;

import s0.t_2;

import z.g_2;

public abstract class RetryStateUi {
    public static final void ErrorView(FetchDialogState fetchDialogState, nb.a function0, Modifier modifier, n_2 n_2Var, int i, int i2) {
        h_2.Q(fetchDialogState, "state");
        h_2.Q(function0, "onRetry");
        r_2 r_2Var = (r_2) n_2Var;
        r_2Var.e0(605495999);
        // Compose change flags per parameter; i2 marks parameters left at their defaults
        int changed;
        if ((i2 & 1) != 0) {
            changed = i | 6;
        } else if ((i & 14) == 0) {
            changed = (r_2Var.h(fetchDialogState) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i2 & 2) != 0) {
            changed |= 48;
        } else if ((i & 112) == 0) {
            changed |= r_2Var.j(function0) ? 32 : 16;
        }
        int modifierDefaulted = i2 & 4;
        Modifier modifier2 = modifier;
        if (modifierDefaulted != 0) {
            changed |= 384;
        } else if ((i & 896) == 0) {
            changed |= r_2Var.h(modifier) ? 256 : 128;
        }
        // An unchanged parameter adds 2, 16 or 128, and a defaulted one adds 6, 48 or 384; masking
        // with 731 turns both kinds into 2, 16 and 128. For example, state and onRetry unchanged
        // and modifier defaulted gives 2|16|384, which masks to 146, so the body is skipped. A
        // changed state adds 4 instead, which masks to 0, so the total misses 146 and the body
        // runs.
        if ((changed & 731) == 146 && r_2Var.H()) {
            r_2Var.W();
        } else {
            // The default is put in only on the running path; on a skip, modifier2 keeps the
            // passed value, and the restart still receives i2, so the default is applied again
            // then.
            if (modifierDefaulted != 0) {
                modifier2 = Modifier.Companion;
            }
            // Keyed on targetState; the entering pair is built from specs of 300 with a 0.85
            // factor, and the leaving pair from specs of 200 with the same factor.
            l0_2.c(fetchDialogState.targetState, null, n1_2.e(f_2.v(300, 0, null, 6), 2).plus(n1_2.h(f_2.v(300, 0, null, 6), 0.85f, 4)), n1_2.f(f_2.v(200, 0, null, 6), 2).plus(n1_2.i(f_2.v(200, 0, null, 6), 0.85f, 4)), null, t_2.b(1593595623, new ErrorViewContent(fetchDialogState, function0, modifier2, 0), r_2Var), r_2Var, 200064, 18);
        }
        // Runs whether or not the body was skipped, so the original arguments, i and i2 included,
        // are stored for a later rerun.
        z1_2 x = r_2Var.x();
        if (x != null) {
            x.d = new RetryStateRecompose(fetchDialogState, function0, modifier2, i, i2, 0);
        }
    }

    public static final void RetryButton(FetchDialogState fetchDialogState, nb.a function0, Modifier modifier, n_2 n_2Var, int i, int i2) {
        r_2 r_2Var = (r_2) n_2Var;
        r_2Var.e0(-1918240264);
        // Compose change flags per parameter; i2 marks parameters left at their defaults
        int changed;
        if ((i2 & 1) != 0) {
            changed = i | 6;
        } else if ((i & 14) == 0) {
            changed = (r_2Var.h(fetchDialogState) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i2 & 2) != 0) {
            changed |= 48;
        } else if ((i & 112) == 0) {
            changed |= r_2Var.j(function0) ? 32 : 16;
        }
        int modifierDefaulted = i2 & 4;
        Modifier modifier2 = modifier;
        if (modifierDefaulted != 0) {
            changed |= 384;
        } else if ((i & 896) == 0) {
            changed |= r_2Var.h(modifier) ? 256 : 128;
        }
        if ((changed & 731) == 146 && r_2Var.H()) {
            r_2Var.W();
        } else {
            if (modifierDefaulted != 0) {
                modifier2 = Modifier.Companion;
            }
            // The 0.88 fraction is applied to modifier2 before v1_2.u, and the container also gets
            // 20 dp through g_2.a, a fixed colour and an 8 dp value.
            j0_2.a(v1_2.u(v1_2.f(modifier2, 0.88f)), g_2.a(Dp.constructor_impl(20)), f8.c_2.k(androidx.compose.ui.graphics.a.d(4280165680L), r_2Var, 6), f8.c_2.l(Dp.constructor_impl(8), 62), null, t_2.b(-676733206, new ConnectionIssueContent(fetchDialogState, function0), r_2Var), r_2Var, 196608, 16);
        }
        z1_2 x = r_2Var.x();
        if (x != null) {
            x.d = new RetryStateRecompose(fetchDialogState, function0, modifier2, i, i2, 1);
        }
    }
}
