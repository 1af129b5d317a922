/*
 * Stand-in for the future's atomic helper base: compare-and-set of the value,
 * state and waiters, and plain stores into waiter nodes.
 */
package sync;

public abstract class AtomicHelper {
    public abstract boolean casValue(AbstractFuture future, Object expect, Object update);

    public abstract boolean casState(AbstractFuture future, NodeState expect);

    public abstract boolean casWaiters(AbstractFuture future, Waiter expect, Waiter update);

    public abstract void putNext(Waiter waiter, Waiter next);

    public abstract void putThread(Waiter waiter, Thread thread);
}
