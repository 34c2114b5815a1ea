/*
 * Holds one immutable snapshot of the splash screen's progress: loading and completion flags, the
 * prefetch result, update status, step counters, the retry dialog, collection names and sign-in
 * status. New snapshots come from copy, which builds a fresh instance from a bit mask that says,
 * field by field, whether to keep the old value or take a new one, then hands over the mutable
 * extras object. equals, hashCode and toString each cover the same twenty-two constructor fields
 * in the same order, plus extras, so two snapshots compare equal only when every one of them
 * matches.
 */
package app.ui.event;

import app.match.sync.DialogState;
import app.match.sync.UiHelpers;
import app.match.sync.UpdateInfo;

import app.util.compat.AppUtilsKt;

import compose.ComposeKeyUtils;

import com.misavo.mpesa.ui.UiUtils;

import com.misavo.tips.presentation.splash.SplashExtras;

/**
 * Fields are public and final, so readers use them directly; only extras can change after
 * construction.
 */
public final class SplashState {
    public final boolean isLoading;
    public final String error;
    public final boolean isComplete;
    public final boolean dataPrefetchSuccess;
    public final String dataPrefetchError;
    public final long prefetchTimestamp;
    public final int matchesCount;
    /**
     * Must be non-null: the constructor checks it, and hashCode calls its hashCode with no null
     * guard.
     */
    public final UpdateState updateState;
    public final UpdateInfo updateInfo;
    public final boolean collectionChanged;
    public final String currentStep;
    public final int totalSteps;
    public final int currentStepNumber;
    public final int stepProgress;
    /**
     * Must be non-null for the same reason as updateState: it is checked at construction and
     * hashed directly.
     */
    public final DialogState retryDialogState;
    public final String serverCollection;
    public final String cachedCollection;
    /**
     * Boxed, so it can be null as well as true or false; equals treats null as its own value, and
     * hashCode gives it 0.
     */
    public final Boolean isUserAuthenticated;
    public final boolean isSigningIn;
    public final String userName;
    public final boolean signInWarmingUp;
    public final int signInWarmingUpAttempt;
    // The flags the constructor has no slot for; set once, right after construction, by the copies.
    public SplashExtras extras = new SplashExtras();

    /**
     * Takes all twenty-two fields in declaration order and stores them unchanged. Only
     * updateState, currentStep and retryDialogState pass through a null check, so every other
     * reference field may be null. extras is not a parameter and starts as a fresh SplashExtras
     * from its initializer.
     */
    public SplashState(boolean isLoading, String error, boolean isComplete, boolean dataPrefetchSuccess, String dataPrefetchError, long prefetchTimestamp, int matchesCount, UpdateState updateState, UpdateInfo updateInfo, boolean collectionChanged, String currentStep, int totalSteps, int currentStepNumber, int stepProgress, DialogState retryDialogState, String serverCollection, String cachedCollection, Boolean isUserAuthenticated, boolean isSigningIn, String userName, boolean signInWarmingUp, int signInWarmingUpAttempt) {
        AppUtilsKt.checkParameterNotNull(updateState, "updateState");
        AppUtilsKt.checkParameterNotNull(currentStep, "currentStep");
        AppUtilsKt.checkParameterNotNull(retryDialogState, "retryDialogState");
        this.isLoading = isLoading;
        this.error = error;
        this.isComplete = isComplete;
        this.dataPrefetchSuccess = dataPrefetchSuccess;
        this.dataPrefetchError = dataPrefetchError;
        this.prefetchTimestamp = prefetchTimestamp;
        this.matchesCount = matchesCount;
        this.updateState = updateState;
        this.updateInfo = updateInfo;
        this.collectionChanged = collectionChanged;
        this.currentStep = currentStep;
        this.totalSteps = totalSteps;
        this.currentStepNumber = currentStepNumber;
        this.stepProgress = stepProgress;
        this.retryDialogState = retryDialogState;
        this.serverCollection = serverCollection;
        this.cachedCollection = cachedCollection;
        this.isUserAuthenticated = isUserAuthenticated;
        this.isSigningIn = isSigningIn;
        this.userName = userName;
        this.signInWarmingUp = signInWarmingUp;
        this.signInWarmingUpAttempt = signInWarmingUpAttempt;
    }

    // A set bit in mask keeps the state's current value; a clear bit takes the argument,
    // or a fixed default for the fields that have no parameter here.
    public static SplashState copy(SplashState state, boolean isLoading, String error, boolean isComplete, boolean dataPrefetchSuccess, String dataPrefetchError, long prefetchTimestamp, int matchesCount, UpdateState updateState, UpdateInfo updateInfo, DialogState retryDialogState, String serverCollection, String cachedCollection, Boolean isUserAuthenticated, boolean isSigningIn, String userName, boolean signInWarmingUp, int signInWarmingUpAttempt, int mask) {
        // Bit values double from 1 for isLoading to 2097152 for signInWarmingUpAttempt, following
        // the constructor's field order. For example, to change only isLoading, pass mask 4194302:
        // all twenty-two bits (4194303) minus bit 1. Mask 0 takes every argument.
        boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
        String newError = (mask & 2) != 0 ? state.error : error;
        boolean newIsComplete = (mask & 4) != 0 ? state.isComplete : isComplete;
        boolean newDataPrefetchSuccess = (mask & 8) != 0 ? state.dataPrefetchSuccess : dataPrefetchSuccess;
        String newDataPrefetchError = (mask & 16) != 0 ? state.dataPrefetchError : dataPrefetchError;
        long newPrefetchTimestamp = (mask & 32) != 0 ? state.prefetchTimestamp : prefetchTimestamp;
        int newMatchesCount = (mask & 64) != 0 ? state.matchesCount : matchesCount;
        UpdateState newUpdateState = (mask & 128) != 0 ? state.updateState : updateState;
        UpdateInfo newUpdateInfo = (mask & 256) != 0 ? state.updateInfo : updateInfo;
        // Bits 512 through 8192 cover the five collection and step fields that take no argument
        // here. A caller who wants to keep the current step display must set all five bits,
        // because each clear one resets its field.
        boolean newCollectionChanged = (mask & 512) != 0 ? state.collectionChanged : false;
        String newCurrentStep = (mask & 1024) != 0 ? state.currentStep : null;
        int newTotalSteps = (mask & 2048) != 0 ? state.totalSteps : 0;
        int newCurrentStepNumber = (mask & 4096) != 0 ? state.currentStepNumber : 0;
        int newStepProgress = (mask & 8192) != 0 ? state.stepProgress : 0;
        DialogState newRetryDialogState = (mask & 16384) != 0 ? state.retryDialogState : retryDialogState;
        String newServerCollection = (mask & 32768) != 0 ? state.serverCollection : serverCollection;
        String newCachedCollection = (mask & 65536) != 0 ? state.cachedCollection : cachedCollection;
        Boolean newIsUserAuthenticated = (mask & 131072) != 0 ? state.isUserAuthenticated : isUserAuthenticated;
        boolean newIsSigningIn = (mask & 262144) != 0 ? state.isSigningIn : isSigningIn;
        String newUserName = (mask & 524288) != 0 ? state.userName : userName;
        boolean newSignInWarmingUp = (mask & 1048576) != 0 ? state.signInWarmingUp : signInWarmingUp;
        int newSignInWarmingUpAttempt = (mask & 2097152) != 0 ? state.signInWarmingUpAttempt : signInWarmingUpAttempt;
        // The merged values go through the constructor, so its null checks apply to the result and
        // not to the raw arguments; an argument whose bit is set is ignored and may hold anything.
        SplashState splashState = new SplashState(newIsLoading, newError, newIsComplete, newDataPrefetchSuccess, newDataPrefetchError, newPrefetchTimestamp, newMatchesCount, newUpdateState, newUpdateInfo, newCollectionChanged, newCurrentStep, newTotalSteps, newCurrentStepNumber, newStepProgress, newRetryDialogState, newServerCollection, newCachedCollection, newIsUserAuthenticated, newIsSigningIn, newUserName, newSignInWarmingUp, newSignInWarmingUpAttempt);
        // extras is not a constructor argument, so it is copied over afterwards. The new state
        // shares the same SplashExtras object as the old one rather than a copy of it, so a change
        // made through either is seen by both.
        splashState.extras = state.extras;
        return splashState;
    }

    /**
     * These getters return the same values as reading the public fields directly.
     */
    public final boolean getCollectionChanged() {
        return this.collectionChanged;
    }

    public final int getCurrentStepNumber() {
        return this.currentStepNumber;
    }

    public final int getMatchesCount() {
        return this.matchesCount;
    }

    public final boolean getSignInWarmingUp() {
        return this.signInWarmingUp;
    }

    public final int getTotalSteps() {
        return this.totalSteps;
    }

    public final boolean isSigningIn() {
        return this.isSigningIn;
    }

    /**
     * Returns the boxed value, which may be null, so a caller that unboxes it must handle null
     * first.
     */
    public final Boolean getUserAuthenticated() {
        return this.isUserAuthenticated;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // Checks fields in declaration order and returns false at the first mismatch. Primitives
        // are compared with != and references through AppUtilsKt.equalsNullSafe.
        SplashState splashState;
        if (this == other) {
            return true;
        }
        if (!(other instanceof SplashState)) {
            return false;
        }
        splashState = (SplashState)other;
        if (this.isLoading != splashState.isLoading) {
            return false;
        }
        if (!AppUtilsKt.equalsNullSafe(this.error, splashState.error)) {
            return false;
        }
        if (this.isComplete != splashState.isComplete) {
            return false;
        }
        if (this.dataPrefetchSuccess != splashState.dataPrefetchSuccess) {
            return false;
        }
        if (!AppUtilsKt.equalsNullSafe(this.dataPrefetchError, splashState.dataPrefetchError)) {
            return false;
        }
        if (this.prefetchTimestamp != splashState.prefetchTimestamp) {
            return false;
        }
        if (this.matchesCount != splashState.matchesCount) {
            return false;
        }
        if (!AppUtilsKt.equalsNullSafe(this.updateState, splashState.updateState)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullSafe(this.updateInfo, splashState.updateInfo)) {
            return false;
        }
        if (this.collectionChanged != splashState.collectionChanged) {
            return false;
        }
        if (!AppUtilsKt.equalsNullSafe(this.currentStep, splashState.currentStep)) {
            return false;
        }
        if (this.totalSteps != splashState.totalSteps) {
            return false;
        }
        if (this.currentStepNumber != splashState.currentStepNumber) {
            return false;
        }
        if (this.stepProgress != splashState.stepProgress) {
            return false;
        }
        if (!AppUtilsKt.equalsNullSafe(this.retryDialogState, splashState.retryDialogState)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullSafe(this.serverCollection, splashState.serverCollection)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullSafe(this.cachedCollection, splashState.cachedCollection)) {
            return false;
        }
        if (!AppUtilsKt.equalsNullSafe(this.isUserAuthenticated, splashState.isUserAuthenticated)) {
            return false;
        }
        if (this.isSigningIn != splashState.isSigningIn) {
            return false;
        }
        if (!AppUtilsKt.equalsNullSafe(this.userName, splashState.userName)) {
            return false;
        }
        if (this.signInWarmingUp != splashState.signInWarmingUp) {
            return false;
        }
        if (this.signInWarmingUpAttempt != splashState.signInWarmingUpAttempt) {
            return false;
        }
        // extras takes part too, so two states built from identical constructor arguments differ
        // if their extras objects do not compare equal.
        if (!AppUtilsKt.equalsNullSafe(this.extras, splashState.extras)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in the same order as equals. Inline steps add a field's hash and
        // multiply by 31, and the helpers receive the running value and 31; int overflow simply
        // wraps. With isLoading true, the first step gives Boolean.hashCode(true) * 31 = 1231 * 31
        // = 38161.
        int i = Boolean.hashCode(this.isLoading) * 31;
        int i2 = (i + (this.error == null ? 0 : this.error.hashCode())) * 31;
        int i3 = UiHelpers.hashBoolean(this.isComplete, i2, 31);
        int i4 = UiHelpers.hashBoolean(this.dataPrefetchSuccess, i3, 31);
        int i5 = (i4 + (this.dataPrefetchError == null ? 0 : this.dataPrefetchError.hashCode())) * 31;
        int i6 = ComposeKeyUtils.hashLong(this.prefetchTimestamp, i5, 31);
        int i7 = (Integer.hashCode(this.matchesCount) + i6) * 31;
        // updateState and retryDialogState are hashed without a null guard, relying on the
        // constructor's checks, while the nullable references add 0 when null.
        int i8 = (this.updateState.hashCode() + i7) * 31;
        int i9 = (i8 + (this.updateInfo == null ? 0 : this.updateInfo.hashCode())) * 31;
        int i10 = UiHelpers.hashBoolean(this.collectionChanged, i9, 31);
        int i11 = UiUtils.hashString(this.currentStep, i10, 31);
        int i12 = (Integer.hashCode(this.totalSteps) + i11) * 31;
        int i13 = (Integer.hashCode(this.currentStepNumber) + i12) * 31;
        int i14 = (Integer.hashCode(this.stepProgress) + i13) * 31;
        int i15 = (this.retryDialogState.hashCode() + i14) * 31;
        int i16 = (i15 + (this.serverCollection == null ? 0 : this.serverCollection.hashCode())) * 31;
        int i17 = (i16 + (this.cachedCollection == null ? 0 : this.cachedCollection.hashCode())) * 31;
        int i18 = (i17 + (this.isUserAuthenticated == null ? 0 : this.isUserAuthenticated.hashCode())) * 31;
        int i19 = UiHelpers.hashBoolean(this.isSigningIn, i18, 31);
        int i20 = (i19 + (this.userName == null ? 0 : this.userName.hashCode())) * 31;
        int i21 = UiHelpers.hashBoolean(this.signInWarmingUp, i20, 31);
        // extras is added last with no further multiply and is dereferenced directly, so it must
        // not be null when hashCode runs.
        return (Integer.hashCode(this.signInWarmingUpAttempt) + i21) * 31 + this.extras.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints every field as name=value in declaration order, with extras last.
        // StringBuilder.append writes a null reference as "null", and nested values such as
        // updateState use their own toString.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SplashState(isLoading=");
        stringBuilder.append(this.isLoading);
        stringBuilder.append(", error=");
        stringBuilder.append(this.error);
        stringBuilder.append(", isComplete=");
        stringBuilder.append(this.isComplete);
        stringBuilder.append(", dataPrefetchSuccess=");
        stringBuilder.append(this.dataPrefetchSuccess);
        stringBuilder.append(", dataPrefetchError=");
        stringBuilder.append(this.dataPrefetchError);
        stringBuilder.append(", prefetchTimestamp=");
        stringBuilder.append(this.prefetchTimestamp);
        stringBuilder.append(", matchesCount=");
        stringBuilder.append(this.matchesCount);
        stringBuilder.append(", updateState=");
        stringBuilder.append(this.updateState);
        stringBuilder.append(", updateInfo=");
        stringBuilder.append(this.updateInfo);
        stringBuilder.append(", collectionChanged=");
        stringBuilder.append(this.collectionChanged);
        stringBuilder.append(", currentStep=");
        stringBuilder.append(this.currentStep);
        stringBuilder.append(", totalSteps=");
        stringBuilder.append(this.totalSteps);
        stringBuilder.append(", currentStepNumber=");
        stringBuilder.append(this.currentStepNumber);
        stringBuilder.append(", stepProgress=");
        stringBuilder.append(this.stepProgress);
        stringBuilder.append(", retryDialogState=");
        stringBuilder.append(this.retryDialogState);
        stringBuilder.append(", serverCollection=");
        stringBuilder.append(this.serverCollection);
        stringBuilder.append(", cachedCollection=");
        stringBuilder.append(this.cachedCollection);
        stringBuilder.append(", isUserAuthenticated=");
        stringBuilder.append(this.isUserAuthenticated);
        stringBuilder.append(", isSigningIn=");
        stringBuilder.append(this.isSigningIn);
        stringBuilder.append(", userName=");
        stringBuilder.append(this.userName);
        stringBuilder.append(", signInWarmingUp=");
        stringBuilder.append(this.signInWarmingUp);
        stringBuilder.append(", signInWarmingUpAttempt=");
        stringBuilder.append(this.signInWarmingUpAttempt);
        stringBuilder.append(", extras=");
        stringBuilder.append(this.extras);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
