/*
 * Stand-in for a library's future base: the fields its helpers update, and the helper, chosen once:
 * field updaters where they can be made, else locks.
 */
package sync;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AbstractFuture {
    public static final AtomicHelper helper;

    public volatile Object value;
    public volatile NodeState state;
    public volatile Waiter waiters;

    static {
        AtomicHelper chosen;
        try {
            chosen = new AtomicReferenceHelper(
                    AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Thread.class, "thread"),
                    AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "next"),
                    AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Waiter.class, "waiters"),
                    AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, NodeState.class, "state"),
                    AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Object.class, "value"));
        } catch (Throwable t) {
            chosen = new SynchronizedHelper();
        }
        helper = chosen;
    }
}
