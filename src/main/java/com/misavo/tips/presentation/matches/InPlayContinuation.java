/*
 * Continuation object for the in-play view model's toggleFavorite. Its fields hold a view model, a
 * label, a match and a flag across a suspension. invokeSuspend saves the resumed result and sets
 * the sign bit of state. It then calls toggleFavorite again with a null first argument and this
 * object.
 */
package com.misavo.tips.presentation.matches;

import com.misavo.tips.domain.model.Match;

public final class InPlayContinuation extends gb.c_2 {
    public InPlayViewModel viewModel;
    public String label;
    public Match match;
    public boolean active;
    public Object result;
    public int state;
    public final InPlayViewModel model;

    public InPlayContinuation(InPlayViewModel model, eb.e_2 continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing with 0x80000000 sets only the highest bit, so the other bits of state are kept as
        // they were.
        state |= 0x80000000;
        return model.toggleFavorite(null, this);
    }
}
