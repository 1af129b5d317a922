/*
 * Supplies the atomic operations on AbstractFuture and Waiter fields through
 * AtomicReferenceFieldUpdater instances handed to the constructor. The three compare-and-set
 * methods retry while the field still holds the expected reference, and they return false as soon
 * as another thread has changed it. The two put methods use lazySet, an ordered write without a
 * full fence.
 */
package sync;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicReferenceHelper extends AtomicHelper {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * Each updater is tied to its field only by argument position; nothing here checks that the
     * order matches.
     */
    public AtomicReferenceHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.stateUpdater = stateUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final boolean casValue(AbstractFuture future, Object expect, Object update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.valueUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean casState(AbstractFuture future, NodeState expect) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.stateUpdater;
            // Whatever state was expected, a successful swap always writes NodeState.CANCELLED.
            if (updater.compareAndSet(future, expect, NodeState.CANCELLED)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean casWaiters(AbstractFuture future, Waiter expect, Waiter update) {
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.waitersUpdater;
            if (updater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (updater.get(future) == expect);
        return false;
    }

    @Override
    public final void putNext(Waiter waiter, Waiter next) {
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        // The Waiter constructor calls this on the new object before the constructor returns, so
        // the thread is set before the node can be handed to casWaiters.
        this.threadUpdater.lazySet(waiter, thread);
    }
}
