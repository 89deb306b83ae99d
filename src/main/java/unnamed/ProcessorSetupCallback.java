/*
 * Finishes setting up a ProcessorHolder when processor data arrives. It stores the data, builds an
 * ImeBridge on the state's dispatcher and executor, marks the shared state ready, and hands any
 * queued work to the state's handler. Setup failures are forwarded to the state instead.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class ProcessorSetupCallback extends CallbackBase {

    public final ProcessorHolder holder;

    public ProcessorSetupCallback(ProcessorHolder processorHolder) {
        this.holder = processorHolder;
    }

    @Override
    public final void onError(Throwable th) {
        this.holder.state.notifyFailure(th);
    }

    @Override
    public final void onSetup(ProcessorData data) {
        ProcessorHolder processorHolder = this.holder;
        processorHolder.data = data;
        // From API 34 the bridge gets MainExecutors.current(); earlier levels use the default
        // executor.
        processorHolder.bridge = new ImeBridge(processorHolder.data, processorHolder.state.dispatcher, processorHolder.state.executor, Build.VERSION.SDK_INT >= 34 ? MainExecutors.current() : ExecutorHelper.defaultExecutor());
        ProcessorState processorState = processorHolder.state;
        ArrayList arrayList = new ArrayList();
        ReadWriteLock readWriteLock = (ReadWriteLock) processorState.lock;
        // Setting status to 1 and draining pending happen under one hold of the write lock, and
        // the copied list is posted only after the lock is released.
        readWriteLock.writeLock().lock();
        try {
            processorState.status = 1;
            arrayList.addAll(processorState.pending);
            processorState.pending.clear();
        } finally {
            readWriteLock.writeLock().unlock();
        }
        processorState.handler.post(new PendingRun(arrayList, processorState.status, null));
    }
}
