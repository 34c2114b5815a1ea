/*
 * Declares the activity-retained graph, the layer between the singleton graph and each activity
 * graph. It outlives a single activity instance, so its @ActivityRetainedScoped bindings survive
 * configuration changes. Its module list makes ActivityC and ViewModelC its children, so
 * activities and view models both draw on the objects held here. Each imported KeyModule belongs
 * to one view model class and feeds the view model factory. Hilt's lifecycle and SavedStateHandle
 * modules supply the retained lifecycle and saved-state handle that the view model graphs below
 * can request.
 */
package com.misavo.tips;

import com.misavo.mpesa.viewmodel.MpesaViewModel_HiltModules;
import com.misavo.tips.presentation.archive.ArchiveViewModel_HiltModules$KeyModule;
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel_HiltModules$KeyModule;
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel_HiltModules$KeyModule;
import com.misavo.tips.presentation.common.CollectionMismatchViewModel_HiltModules$KeyModule;
import com.misavo.tips.presentation.common.PreferenceViewModel_HiltModules$KeyModule;
import com.misavo.tips.presentation.favorites.FavoritesViewModel_HiltModules$KeyModule;
import com.misavo.tips.presentation.history.BetHistoryViewModel_HiltModules$KeyModule;
import com.misavo.tips.presentation.history.PlacedBetHistoryViewModel_HiltModules$KeyModule;
import com.misavo.tips.presentation.leaderboard.LeaderboardViewModel_HiltModules$KeyModule;
import com.misavo.tips.presentation.matches.AllEventsViewModel_HiltModules$KeyModule;
import com.misavo.tips.presentation.matches.FinishedViewModel_HiltModules$KeyModule;
import com.misavo.tips.presentation.matches.InPlayViewModel_HiltModules$KeyModule;
import com.misavo.tips.presentation.matches.MatchDetailsViewModel_HiltModules$KeyModule;
import com.misavo.tips.presentation.matches.MatchesViewModel_HiltModules$KeyModule;
import com.misavo.tips.presentation.matches.NextHourViewModel_HiltModules$KeyModule;
import com.misavo.tips.presentation.matches.UpcomingViewModel_HiltModules$KeyModule;
import com.misavo.tips.presentation.naming.NamingViewModel_HiltModules$KeyModule;
import com.misavo.tips.presentation.premium.PremiumPellaDexViewModel_HiltModules$KeyModule;
import com.misavo.tips.presentation.simulation.SimulationViewModel_HiltModules$KeyModule;
import com.misavo.tips.presentation.splash.SplashViewModel_HiltModules$KeyModule;
import com.misavo.tips.presentation.terms.TermsViewModel_HiltModules$KeyModule;
import com.misavo.tips.presentation.tips.FreeTipsViewModel_HiltModules$KeyModule;
import com.misavo.tips.presentation.tutorial.TutorialViewModel_HiltModules$KeyModule;
import com.misavo.tips.ui.chat.ChatViewModel_HiltModules$KeyModule;
import com.misavo.tips.ui.components.StandingsViewModel_HiltModules$KeyModule;
import com.misavo.tips.ui.screens.ContactUsViewModel_HiltModules$KeyModule;
import com.misavo.tips.ui.screens.MainViewModel_HiltModules$KeyModule;
import com.misavo.tips.ui.screens.maintenance.MaintenanceViewModel_HiltModules$KeyModule;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * This module list is the only way these bindings enter this graph. ActivityCBuilderModule and
 * ViewModelCBuilderModule create the child graphs. Each view model KeyModule adds its view model
 * to the key set that the Hilt view model factory checks, so a Hilt view model whose KeyModule is
 * missing here is not among those keys. MpesaViewModel_HiltModules.KeyModule is named as a nested
 * class, unlike the others written with a dollar sign, so a rename must match how each class is
 * really declared. Binding one key in two listed modules fails the build.
 */
@Subcomponent(modules = {MisavoApplication_HiltComponents$ActivityCBuilderModule.class, MisavoApplication_HiltComponents$ViewModelCBuilderModule.class, AllEventsViewModel_HiltModules$KeyModule.class, ArchiveViewModel_HiltModules$KeyModule.class, AuthViewModel_HiltModules$KeyModule.class, BetHistoryViewModel_HiltModules$KeyModule.class, JalveDorViewModel_HiltModules$KeyModule.class, ChatViewModel_HiltModules$KeyModule.class, CollectionMismatchViewModel_HiltModules$KeyModule.class, ContactUsViewModel_HiltModules$KeyModule.class, FavoritesViewModel_HiltModules$KeyModule.class, FinishedViewModel_HiltModules$KeyModule.class, FreeTipsViewModel_HiltModules$KeyModule.class, InPlayViewModel_HiltModules$KeyModule.class, LeaderboardViewModel_HiltModules$KeyModule.class, MainViewModel_HiltModules$KeyModule.class, MaintenanceViewModel_HiltModules$KeyModule.class, MatchDetailsViewModel_HiltModules$KeyModule.class, MatchesViewModel_HiltModules$KeyModule.class, MpesaViewModel_HiltModules.KeyModule.class, NamingViewModel_HiltModules$KeyModule.class, NextHourViewModel_HiltModules$KeyModule.class, PlacedBetHistoryViewModel_HiltModules$KeyModule.class, PreferenceViewModel_HiltModules$KeyModule.class, PremiumPellaDexViewModel_HiltModules$KeyModule.class, SimulationViewModel_HiltModules$KeyModule.class, SplashViewModel_HiltModules$KeyModule.class, StandingsViewModel_HiltModules$KeyModule.class, TermsViewModel_HiltModules$KeyModule.class, TutorialViewModel_HiltModules$KeyModule.class, UpcomingViewModel_HiltModules$KeyModule.class, HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, HiltWrapper_SavedStateHandleModule.class})
@ActivityRetainedScoped
public abstract class MisavoApplication_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}
