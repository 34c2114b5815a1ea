/*
 * Coroutine body that captures a tutorial step, a map of rectangles and a state holding the
 * highlight rectangle. create and invoke rebuild the body with those captures and run it at once.
 * It only reads values and writes no captured state.
 */
package com.misavo.tips.ui.components;

import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Rect;

import app.util.compat.Continuation2;
import collections.unsigned.Unit;
import app.coroutine.internal.SuspendLambda;
import functions.Function2;

import java.util.Map;
import java.util.Objects;

public final class TutorialOverlayDebugJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TutorialStep $currentStep;
    public final State<Rect> $highlightRect;
    public final Map<String, Rect> $tutorialMap;

    public TutorialOverlayDebugJob(TutorialStep tutorialStep, Map<String, Rect> map, State<Rect> state, Continuation2 continuation) {
        super(2, continuation);
        this.$currentStep = tutorialStep;
        this.$tutorialMap = map;
        this.$highlightRect = state;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new TutorialOverlayDebugJob(this.$currentStep, this.$tutorialMap, this.$highlightRect, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TutorialOverlayDebugJob) create(obj, Continuation2.of((kotlin.coroutines.Continuation<?>) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A null step skips every read, including the highlight state's value. In every case only
        // Unit is returned.
        if (this.$currentStep != null) {
            Object tutorialLocal = TutorialComponentsKtKt.getLocalTutorialMap();
            Objects.toString(this.$highlightRect.getValue());
            Objects.toString(this.$tutorialMap);
        }
        return Unit.INSTANCE;
    }
}
