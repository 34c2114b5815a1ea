/*
 * Flow collector for the matches view model that serves three kinds of input, chosen by mode. Mode
 * 0 takes BadgeCounts and emits a BadgeCountEvent as an effect. Any other mode takes a pair of
 * maps and pushes a MatchMapsReducer through updateState. The reducer's last argument is 0 for
 * mode 1 and 1 for every other mode.
 */
package com.misavo.tips.presentation.matches;

import java.util.Map;

import ui.flows.StateViewModel;
import kotlinx.coroutines.flow.FlowCollector;
import app.match.sync.BadgeCounts;
import app.factory.BadgeCountEvent;

public final class MatchesStateCollector implements FlowCollector {
    /**
     * 0 means badge counts; 1 means a map pair with reducer argument 0; any other value means a
     * map pair with reducer argument 1.
     */
    public final int mode;
    public final MatchesViewModel viewModel;

    public MatchesStateCollector(MatchesViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    /**
     * Both halves of the pair must be maps, or the casts throw before updateState is called.
     */
    public final Object applyMaps(za.i_2 update) {
        za.y_2 unit = za.y_2.a;
        int mode = this.mode;
        StateViewModel viewModel = this.viewModel;
        switch (mode) {
            case 1:
                {
                    Map first = (Map) update.a;
                    Map second = (Map) update.b;
                    first.size();
                    second.size();
                    viewModel.updateState(new MatchMapsReducer(first, second, 0));
                    return unit;
                }
            default:
                {
                    Map first = (Map) update.a;
                    Map second = (Map) update.b;
                    first.size();
                    second.size();
                    viewModel.updateState(new MatchMapsReducer(first, second, 1));
                    return unit;
                }
        }
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation completion) {
        int mode = this.mode;
        za.y_2 unit = za.y_2.a;
        switch (mode) {
            case 0:
                {
                    BadgeCounts badgeCounts = (BadgeCounts) value;
                    int count = badgeCounts.count;
                    // The counts are wrapped in a single event together with the constant 15.
                    BadgeCountEvent event = new BadgeCountEvent(badgeCounts, 15);
                    // The event is built once, and the supplier returns that same instance each
                    // time it is called.
                    viewModel.emit(() -> event);
                    return unit;
                }
            case 1:
                {
                    applyMaps((za.i_2) value);
                    return unit;
                }
            default:
                {
                    applyMaps((za.i_2) value);
                    return unit;
                }
        }
    }
}
