/*
 * Declares the root graph of the app. It is the only @Component among these files, and every other
 * graph is reached from it through builder modules. Bindings scoped @Singleton live once per
 * instance of this graph, and all of the app-wide modules listed on the class are installed here.
 * The retained-activity and service builder modules make ActivityRetainedC and ServiceC its direct
 * children. Provision methods expose four managers to code that looks this graph up through the
 * entry-point interfaces the class extends.
 */
package com.misavo.tips;

import app.match.sync.AuthorizationManager;
import app.match.sync.CollectionDateFetcher;
import app.match.sync.PostPaymentRefreshManager;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.misavo.mpesa.di.MpesaModule;
import com.misavo.mpesa.di.MpesaNetworkModule;
import com.misavo.tips.common.utils.AnalyticsManager;
import com.misavo.tips.di.AnalyticsModule;
import com.misavo.tips.di.DataModule;
import com.misavo.tips.di.DatabaseModule;
import com.misavo.tips.di.InPlayModule;
import com.misavo.tips.di.MatchDataManagerModule;
import com.misavo.tips.di.NetworkModule;
import com.misavo.tips.di.RepositoryModule;
import com.misavo.tips.di.SimulationModule;
import com.misavo.tips.di.StartupModule;
import com.misavo.tips.di.SystemStatusModule;
import com.misavo.tips.di.UpdateModule;
import com.misavo.tips.di.UseCaseModule;
import com.misavo.tips.di.WorkManagerModule;
import com.misavo.tips.service.JalvedorMonitorWorker_HiltModule;
import com.misavo.tips.service.BookingCodeMonitorWorker_HiltModule;
import com.misavo.tips.service.ChatNotificationWorker_HiltModule;
import com.misavo.tips.ui.screens.AnalyticsEntryPoint;
import com.misavo.tips.ui.screens.ScreenEntryPoint;
import com.misavo.tips.ui.screens.PostPaymentEntryPoint;
import com.misavo.tips.ui.screens.CollectionDateFetcherEntryPoint;

import dagger.Component;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

@Component(modules = {AnalyticsModule.class, com.misavo.tips.di.AppModule.class, ApplicationContextModule.class, JalvedorMonitorWorker_HiltModule.class, BookingCodeMonitorWorker_HiltModule.class, ChatNotificationWorker_HiltModule.class, DataModule.class, DatabaseModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, HiltWrapper_WorkerFactoryModule.class, InPlayModule.class, MatchDataManagerModule.class, MpesaModule.class, MpesaNetworkModule.class, NetworkModule.class, MisavoApplication_HiltComponents$ActivityRetainedCBuilderModule.class, MisavoApplication_HiltComponents$ServiceCBuilderModule.class, RepositoryModule.class, SimulationModule.class, StartupModule.class, SystemStatusModule.class, UpdateModule.class, UseCaseModule.class, WorkManagerModule.class})
@Singleton
public abstract class MisavoApplication_HiltComponents$SingletonC implements MisavoApplication_GeneratedInjector, AnalyticsEntryPoint, CollectionDateFetcherEntryPoint, ScreenEntryPoint, PostPaymentEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    // These getters return the same instance on every call only when the bound type is scoped
    // @Singleton. An unscoped binding gives a new object on each call.
    @Override
    public abstract AnalyticsManager getAnalyticsManager();

    @Override
    public abstract AuthorizationManager getAuthorizationManager();

    @Override
    public abstract CollectionDateFetcher getCollectionDateFetcher();

    @Override
    public abstract PostPaymentRefreshManager getPostPaymentRefreshManager();

    // Fills the application's @Inject members, which stay unset until this runs.
    @Override
    public abstract void injectMisavoApplication(MisavoApplication misavoApplication);
}
