/*
 * Performs the same field updates as AtomicReferenceHelper with plain reads and writes under the
 * future's own monitor. Each compare-and-set is therefore atomic only against other callers that
 * lock the same future.
 */
package sync;

public final class SynchronizedHelper extends AtomicHelper {
    @Override
    public final boolean casValue(AbstractFuture future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    @Override
    public final boolean casState(AbstractFuture future, NodeState expect) {
        synchronized (future) {
            if (future.state != expect) {
                return false;
            }
            future.state = NodeState.CANCELLED;
            return true;
        }
    }

    @Override
    public final boolean casWaiters(AbstractFuture future, Waiter expect, Waiter update) {
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }

    @Override
    public final void putNext(Waiter waiter, Waiter next) {
        // No lock is taken here; next and thread are declared volatile in Waiter, so the plain
        // write is still visible to other threads.
        waiter.next = next;
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }
}
