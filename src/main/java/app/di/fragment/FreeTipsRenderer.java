/*
 * Renders each FreeTipsUiState into the FreeTipsFragment's view binding: create stores the state
 * in L$0, invoke runs a fresh copy, and invokeSuspend updates the views without suspending. It
 * first sets the loading, error and note views. When tips exist, it rebuilds the tips container
 * from scratch, one item_match_tip card per tip, colouring each prediction and grading any result
 * string into WON, LOST or WAITING. With no tips and no loading, it shows the empty view and
 * disables the action button instead.
 */
package app.di.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.compose.animation.core.l_2;

import app.coroutine.internal.SuspendLambda;
import app.ui.theme2.ThemeHelper;
import app.util.compat.AppUtilsKt;
import app.util.compat.Continuation2;

import com.google.android.material.card.MaterialCardView;
import com.misavo.tips.R;
import com.misavo.tips.domain.model.FreeTip;
import com.misavo.tips.presentation.tips.FreeTipsFragment;

import collections.unsigned.Unit;
import compat.ContextHelper;
import databinding.FreeTipsBinding;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import text.IntParser;
import text.StringsKt;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

public final class FreeTipsRenderer extends SuspendLambda implements Function2 {

    public Object L$0;
    public final FreeTipsFragment this$0;

    public FreeTipsRenderer(FreeTipsFragment freeTipsFragment, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = freeTipsFragment;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        FreeTipsRenderer freeTipsRenderer = new FreeTipsRenderer(this.this$0, continuation);
        freeTipsRenderer.L$0 = obj;
        return freeTipsRenderer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value that is not a FreeTipsUiState fails here with ClassCastException before any view
        // changes.
        return ((FreeTipsRenderer) create((FreeTipsUiState) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ThemeHelper.throwIfFailure(obj);
        FreeTipsUiState uiState = (FreeTipsUiState) this.L$0;
        FreeTipsFragment freeTipsFragment = this.this$0;
        int i = FreeTipsFragment.UNSET_VALUE;
        freeTipsFragment.getClass();
        boolean z = uiState.isLoading;
        List<FreeTip> tips = uiState.tips;
        tips.size();
        ((FreeTipsBinding) freeTipsFragment.getBinding()).loadingView.setVisibility(uiState.isLoading ? 0 : 8);
        AppUtilsKt error = uiState.error;
        // An empty error title hides the error text instead of showing a blank line.
        if (error.getTitle().length() > 0) {
            ((FreeTipsBinding) freeTipsFragment.getBinding()).errorText.setText(error.getTitle());
            ((FreeTipsBinding) freeTipsFragment.getBinding()).errorText.setVisibility(0);
        } else {
            ((FreeTipsBinding) freeTipsFragment.getBinding()).errorText.setVisibility(8);
        }
        ((FreeTipsBinding) freeTipsFragment.getBinding()).ratingBar.setRating(2.5f);
        ((FreeTipsBinding) freeTipsFragment.getBinding()).oddsLabel.setText("Tips Odds:");
        String str2 = uiState.unauthenticatedNote;
        // The note shows only for a non-premium state with a non-empty note; a premium state
        // always hides it, even if a note is present.
        if (uiState.isPremium || str2.length() <= 0) {
            ((FreeTipsBinding) freeTipsFragment.getBinding()).noteText.setVisibility(8);
        } else {
            ((FreeTipsBinding) freeTipsFragment.getBinding()).noteText.setText(str2);
            ((FreeTipsBinding) freeTipsFragment.getBinding()).noteText.setVisibility(0);
        }
        // With no tips the container is not cleared, and while loading, emptyView, tipsContent and
        // the action button keep whatever an earlier state set.
        if (!tips.isEmpty()) {
            ((FreeTipsBinding) freeTipsFragment.getBinding()).lastUpdatedText.setText(uiState.lastUpdated);
            TextView textView = ((FreeTipsBinding) freeTipsFragment.getBinding()).totalOddsText;
            // Two decimals in the device's default locale, so 3.456 becomes 3.46 followed by a
            // space and a fixed symbol, and the decimal separator can be a comma on some devices.
            String str3 = String.format("%.2f \ud83d\udd12", Arrays.copyOf(new Object[]{new Double(uiState.totalOdds)}, 1));
            AppUtilsKt.checkNotNullExpression(str3, "format(...)");
            textView.setText(str3);
            tips.size();
            ((FreeTipsBinding) freeTipsFragment.getBinding()).tipsContainer.removeAllViews();
            int i2 = 0;
            for (Object obj2 : tips) {
                int i3 = i2 + 1;
                // i2 can go negative only after counting past Integer.MAX_VALUE tips.
                if (i2 < 0) {
                    AppUtilsKt.throwIndexOverflow();
                    throw null;
                }
                FreeTip freeTip = (FreeTip) obj2;
                // Inflating with the container as parent and attachToRoot false gives the card the
                // container's layout params, while addView further down does the actual attach.
                View viewInflate = LayoutInflater.from(freeTipsFragment.requireContext()).inflate(R.layout.item_match_tip, ((FreeTipsBinding) freeTipsFragment.getBinding()).tipsContainer, false);
                viewInflate.findViewById(R.id.tvMatchNum).setVisibility(8);
                TextView textView2 = (TextView) viewInflate.findViewById(R.id.tvDateTime);
                String m1 = l_2.d(freeTip.getMatchDate(), " ", freeTip.getKickoffTime());
                textView2.setText(m1);
                ((TextView) viewInflate.findViewById(R.id.tvMatchName)).setText(freeTip.getMatch());
                TextView textView3 = (TextView) viewInflate.findViewById(R.id.tvPrediction);
                textView3.setText(freeTip.getPrediction().getDisplayName());
                // The draw background is the default. DRAW and DRAW_OR_AWAY keep it, HOME_OR_AWAY
                // shares the home background with HOME and HOME_OR_DRAW, and only AWAY gets the
                // away one.
                int predictionBackground = R.drawable.bg_draw_prediction;
                switch (freeTip.getPrediction()) {
                    case HOME:
                    case HOME_OR_DRAW:
                    case HOME_OR_AWAY:
                        predictionBackground = R.drawable.bg_home_prediction;
                        break;
                    case DRAW:
                    case DRAW_OR_AWAY:
                        break;
                    case AWAY:
                        predictionBackground = R.drawable.bg_away_prediction;
                        break;
                    default:
                        // Reached only by a prediction outside the six listed cases.
                        throw new NoWhenBranchMatchedException();
                }
                textView3.setBackground(ContextHelper.getDrawable(freeTipsFragment.requireContext(), predictionBackground));
                TextView textView4 = (TextView) viewInflate.findViewById(R.id.tvOdds);
                // Per-tip odds use the same two-decimal, default-locale format as the total odds.
                String str5 = String.format("%.2f \ud83d\udd12", Arrays.copyOf(new Object[]{new Double(freeTip.getOdds())}, 1));
                AppUtilsKt.checkNotNullExpression(str5, "format(...)");
                textView4.setText(str5);
                TextView textView5 = (TextView) viewInflate.findViewById(R.id.tvResultStatus);
                String rst = freeTip.getRst();
                // A null or empty result string hides the status badge, so only tips with a
                // non-empty result get graded.
                if (rst == null || rst.length() == 0) {
                    textView5.setVisibility(8);
                } else {
                    // Maps the prediction to its short pick code, for example HOME to 1, DRAW to
                    // X, and HOME_OR_DRAW to 1X.
                    switch (freeTip.getPrediction()) {
                        case HOME:
                            str = "1";
                            break;
                        case DRAW:
                            str = "X";
                            break;
                        case AWAY:
                            str = "2";
                            break;
                        case HOME_OR_DRAW:
                            str = "1X";
                            break;
                        case DRAW_OR_AWAY:
                            str = "X2";
                            break;
                        case HOME_OR_AWAY:
                            str = "12";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // A missing, incomplete or unparsable score leaves the tip waiting
                    String strK = "WAITING";
                    try {
                        String score = StringsKt.trim(StringsKt.A1(rst, " -")).toString();
                        // An empty score or one containing -:- stays WAITING.
                        if (score.length() != 0 && !StringsKt.contains(score, "-:-", false)) {
                            // The score must split on a colon into exactly two parts that parse as
                            // integers once trimmed. For example, 2 : 1 gives home 2 and away 1,
                            // while three parts such as 2:1:0 stay WAITING.
                            List parts = StringsKt.split$default(score, new String[]{":"}, false, 0, 6);
                            if (parts.size() == 2) {
                                Integer homeScore = IntParser.toIntOrNull(StringsKt.trim((String) parts.get(0)).toString());
                                if (homeScore != null) {
                                    int home = homeScore;
                                    Integer awayScore = IntParser.toIntOrNull(StringsKt.trim((String) parts.get(1)).toString());
                                    if (awayScore != null) {
                                        int away = awayScore;
                                        if (home != away || !StringsKt.contains(score, "-:-", false)) {
                                            String pick = StringsKt.trim(str.toUpperCase(Locale.ROOT)).toString();
                                            if (pick.length() != 0) {
                                                // Grades the pick against the score. With home 2 and
                                                // away 1, the picks 1, 12 and 1X win, while 2, X and
                                                // X2 lose. With 1:1, the picks X, 1X and X2 win.
                                                switch (pick) {
                                                    case "1":
                                                        strK = home > away ? "WON" : "LOST";
                                                        break;
                                                    case "2":
                                                        strK = away > home ? "WON" : "LOST";
                                                        break;
                                                    case "X":
                                                        strK = home == away ? "WON" : "LOST";
                                                        break;
                                                    case "12":
                                                        strK = home != away ? "WON" : "LOST";
                                                        break;
                                                    case "1X":
                                                        strK = home >= away ? "WON" : "LOST";
                                                        break;
                                                    case "X2":
                                                        strK = home <= away ? "WON" : "LOST";
                                                        break;
                                                    default:
                                                        break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while parsing or grading falls back to WAITING instead of
                        // breaking the whole render.
                        strK = "WAITING";
                    }
                    String str4;
                    int iIntValue;
                    // Normalises the grade to one of three labels, each with its own symbol prefix
                    // and background; anything other than WON or LOST shows as WAITING.
                    if (AppUtilsKt.equalsNullSafe(strK, "WON")) {
                        str4 = "\u2713 ";
                        strK = "WON";
                        iIntValue = R.drawable.bg_status_won;
                    } else if (AppUtilsKt.equalsNullSafe(strK, "LOST")) {
                        str4 = "\u2717 ";
                        strK = "LOST";
                        iIntValue = R.drawable.bg_status_lost;
                    } else {
                        str4 = "\u23f3 ";
                        strK = "WAITING";
                        iIntValue = R.drawable.bg_status_waiting;
                    }
                    textView5.setText(str4 + strK);
                    // The background is looked up from the fragment's context on every card, so
                    // the fragment must be attached while this runs.
                    textView5.setBackground(ContextHelper.getDrawable(freeTipsFragment.requireContext(), iIntValue));
                    textView5.setVisibility(0);
                }
                ((MaterialCardView) viewInflate.findViewById(R.id.cardMatch)).setOnClickListener(new TipAddClickListener(freeTipsFragment, freeTip));
                ((FreeTipsBinding) freeTipsFragment.getBinding()).tipsContainer.addView(viewInflate);
                i2 = i3;
            }
            ((FreeTipsBinding) freeTipsFragment.getBinding()).emptyView.setVisibility(8);
            ((FreeTipsBinding) freeTipsFragment.getBinding()).tipsContent.setVisibility(0);
            ((FreeTipsBinding) freeTipsFragment.getBinding()).actionButton.setEnabled(true);
        } else if (!uiState.isLoading) {
            ((FreeTipsBinding) freeTipsFragment.getBinding()).emptyView.setVisibility(0);
            ((FreeTipsBinding) freeTipsFragment.getBinding()).tipsContent.setVisibility(8);
            ((FreeTipsBinding) freeTipsFragment.getBinding()).actionButton.setEnabled(false);
        }
        return Unit.INSTANCE;
    }
}
