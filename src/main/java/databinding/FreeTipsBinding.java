/*
 * Wraps an inflated fragment_free_tips layout so its views can be reached as typed fields. Both
 * inflate overloads inflate the layout without attaching it, add it to the parent by hand if
 * asked, then pass the root to bind. bind casts the root to FrameLayout, and the constructor then
 * looks up every view through find. The second group of fields holds the same view objects under
 * the state renderer's names, so a change made through either name shows on the one view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.misavo.tips.R;

/**
 * View binding for res/layout/fragment_free_tips.xml, in the form the build's binding generator
 * gives it. The fragment knows it as com.misavo.tips.databinding.FragmentFreeTipsBinding.
 */
public final class FreeTipsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final Button btnSendToJalvedor;
    @NonNull
    public final MaterialCardView cardHeader;
    @NonNull
    public final MaterialCardView cardNoTips;
    @NonNull
    public final ImageView expandIcon;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final TextView oddsLabel;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final LinearLayout tipsContainer;
    @NonNull
    public final LinearLayout tipsContent;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvLastUpdated;
    @NonNull
    public final TextView tvTotalOdds;
    @NonNull
    public final TextView tvUnauthenticatedNote;

    // The state renderer names the same views otherwise.
    @NonNull
    public final Button actionButton;
    @NonNull
    public final MaterialCardView emptyView;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView lastUpdatedText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView totalOddsText;

    /**
     * Views are looked up in field order. The first one missing throws from find, so a binding is
     * never returned with some of its views unset.
     */
    private FreeTipsBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        btnSendToJalvedor = find(rootView, R.id.btnSendToJalvedor);
        cardHeader = find(rootView, R.id.cardHeader);
        cardNoTips = find(rootView, R.id.cardNoTips);
        expandIcon = find(rootView, R.id.expandIcon);
        loadingView = find(rootView, R.id.loadingView);
        oddsLabel = find(rootView, R.id.oddsLabel);
        ratingBar = find(rootView, R.id.ratingBar);
        tipsContainer = find(rootView, R.id.tipsContainer);
        tipsContent = find(rootView, R.id.tipsContent);
        tvError = find(rootView, R.id.tvError);
        tvLastUpdated = find(rootView, R.id.tvLastUpdated);
        tvTotalOdds = find(rootView, R.id.tvTotalOdds);
        tvUnauthenticatedNote = find(rootView, R.id.tvUnauthenticatedNote);
        // The aliases reuse the views just found rather than searching again, so actionButton ==
        // btnSendToJalvedor holds for every binding.
        actionButton = btnSendToJalvedor;
        emptyView = cardNoTips;
        errorText = tvError;
        lastUpdatedText = tvLastUpdated;
        noteText = tvUnauthenticatedNote;
        totalOddsText = tvTotalOdds;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FreeTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent no layout params come from a parent, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FreeTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed even when attaching, so that inflate returns the layout's own root
        // rather than the parent; the root is then added by hand below.
        View root = inflater.inflate(R.layout.fragment_free_tips, parent, false);
        // If attachToParent is true while parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FreeTipsBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if rootView is not a FrameLayout, for example a root
        // taken from some other layout.
        return new FreeTipsBinding((FrameLayout) rootView);
    }

    // Like the generated bind(), a view missing from the layout fails at once with its id's name.
    private static <T extends View> T find(View root, int id) {
        // The lookup searches under root for the id and gives null when no view has it.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName gives the "package:type/entry" form, e.g.
            // "com.misavo.tips:id/tvError" when tvError is missing.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
