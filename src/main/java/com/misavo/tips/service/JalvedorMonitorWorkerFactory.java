package com.misavo.tips.service;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Assisted factory of JalvedorMonitorWorker: the component supplies the DAO, Firestore and the
 * collection date fetcher, WorkManager the context and parameters.
 */
public interface JalvedorMonitorWorkerFactory extends WorkerAssistedFactory<JalvedorMonitorWorker> {
}
