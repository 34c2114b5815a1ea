/*
 * WorkManager worker factory that builds a ChatNotificationWorker. It pulls the session manager,
 * chat notifier and notification preferences from the singleton component's providers, and does so
 * on every createWorker call.
 */
package com.misavo.tips;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.chat2.ChatNotifier;
import app.chat2.WorkerFactoryEntryPoint;
import app.leaderboard.ChatNotificationPreferences;

import com.misavo.tips.data.local.SessionManager;
import com.misavo.tips.service.ChatNotificationWorker;

public final class ChatNotificationWorkerFactory implements WorkerFactoryEntryPoint {
   /**
    * Only its component field is used. It is read on each createWorker call, not at construction.
    */
   public final DependencyProvider singletonComponent;

   public ChatNotificationWorkerFactory(DependencyProvider singletonComponent) {
      this.singletonComponent = singletonComponent;
   }

   @Override
   public ListenableWorker createWorker(Context context, WorkerParameters parameters) {
      // Each provider's get runs once per worker created, and its result is cast to the type the
      // worker constructor needs.
      SessionManager sessionManager = (SessionManager) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.getSessionManagerProvider(this.singletonComponent.component).get();
      DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl component = this.singletonComponent.component;
      ChatNotifier chatNotifier = (ChatNotifier) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.getChatNotifierProvider(component).get();
      ChatNotificationPreferences preferences = (ChatNotificationPreferences) DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl.getChatNotificationPreferencesProvider(component).get();
      // The context and parameters pass through unchanged; the three provided objects follow them
      // in the constructor's order.
      return new ChatNotificationWorker(context, parameters, sessionManager, chatNotifier, preferences);
   }
}
