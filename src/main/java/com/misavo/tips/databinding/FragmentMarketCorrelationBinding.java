/*
 * Finds every view the market-correlation fragment needs in the inflated layout once and holds
 * them in final fields, so the fragment reaches its views through this object instead of repeated
 * lookups. inflate builds the layout and hands it to bind. bind casts the root to FrameLayout and
 * runs the constructor, which looks up each id through find and fails on the first missing view.
 * Four more fields alias views already found under a second name, so both names reach the same
 * object.
 */
package com.misavo.tips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misavo.tips.R;

/**
 * View binding for res/layout/fragment_market_correlation.xml, in the form the build's binding
 * generator gives it.
 */
public final class FragmentMarketCorrelationBinding implements ViewBinding {
    /**
     * The root is private and reached only through getRoot, the one method ViewBinding requires.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final Button buttonRefresh;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout errorLayout;
    @NonNull
    public final LinearLayout layoutNegativeCorrelations;
    @NonNull
    public final LinearLayout layoutPositiveCorrelations;
    @NonNull
    public final ProgressBar loadingIndicator;
    @NonNull
    public final ProgressBar progressConsistencyScore;
    @NonNull
    public final Spinner spinnerMarketSelection;
    @NonNull
    public final TextView textAnalysisSummary;
    @NonNull
    public final TextView textConsistencyScore;
    @NonNull
    public final TextView textErrorMessage;
    @NonNull
    public final TextView textMatchName;
    @NonNull
    public final TextView textNoNegativeCorrelations;
    @NonNull
    public final TextView textNoPositiveCorrelations;

    // The fragment's spinner and analysis steps name the same views otherwise.
    @NonNull
    public final TextView matchTitle;
    /**
     * contentContainer and content both point at contentLayout, so a change made through any of
     * the three names shows on the same view.
     */
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final ProgressBar progress;

    /**
     * Lookups run in field order and stop at the first missing id, so an incomplete layout never
     * yields a partly filled binding.
     */
    private FragmentMarketCorrelationBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        buttonRefresh = find(rootView, R.id.buttonRefresh);
        contentLayout = find(rootView, R.id.contentLayout);
        errorLayout = find(rootView, R.id.errorLayout);
        layoutNegativeCorrelations = find(rootView, R.id.layoutNegativeCorrelations);
        layoutPositiveCorrelations = find(rootView, R.id.layoutPositiveCorrelations);
        loadingIndicator = find(rootView, R.id.loadingIndicator);
        progressConsistencyScore = find(rootView, R.id.progressConsistencyScore);
        spinnerMarketSelection = find(rootView, R.id.spinnerMarketSelection);
        textAnalysisSummary = find(rootView, R.id.textAnalysisSummary);
        textConsistencyScore = find(rootView, R.id.textConsistencyScore);
        textErrorMessage = find(rootView, R.id.textErrorMessage);
        textMatchName = find(rootView, R.id.textMatchName);
        textNoNegativeCorrelations = find(rootView, R.id.textNoNegativeCorrelations);
        textNoPositiveCorrelations = find(rootView, R.id.textNoPositiveCorrelations);
        // The aliases must follow the lookups they copy, since Java does not let a final field be
        // read before it is assigned.
        matchTitle = textMatchName;
        contentContainer = contentLayout;
        content = contentLayout;
        progress = loadingIndicator;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMarketCorrelationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMarketCorrelationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // and the parent still supplies layout parameters. Attaching is done by hand below, so
        // root is always the view that bind needs.
        View root = inflater.inflate(R.layout.fragment_market_correlation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMarketCorrelationBinding bind(@NonNull View rootView) {
        // The cast needs the layout's root to be a FrameLayout. Any other root type throws
        // ClassCastException before a view is looked up.
        return new FragmentMarketCorrelationBinding((FrameLayout) rootView);
    }

    // Like the generated bind(), a view missing from the layout fails at once with its id's name.
    private static <T extends View> T find(View root, int id) {
        // findChildViewById searches the root's children and their descendants for the id. The
        // generic return lets each field take its own view class without a cast here, so a view of
        // the wrong class under the right id fails with ClassCastException at the assignment.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName gives the full entry, such as com.misavo.tips:id/buttonRefresh, so
            // the message names the exact missing view.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
