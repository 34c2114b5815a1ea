/*
 * Registers WorkerFactoryEntryPoint as the assisted factory for ChatNotificationWorker in the
 * application-wide map of worker factories. The map key is the worker's fully qualified class
 * name, so a Hilt worker factory finds it by the requested class name.
 */
package com.misavo.tips.service;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

import app.chat2.WorkerFactoryEntryPoint;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ChatNotificationWorker.class
)
public interface ChatNotificationWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.misavo.tips.service.ChatNotificationWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(WorkerFactoryEntryPoint workerFactoryEntryPoint);
}
