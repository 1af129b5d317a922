/*
 * Stand-in for the future's atomic helper base under its shrunk name: compare-and-set of the value,
 * state and waiters, and plain stores into waiter nodes.
 */
package com.google.android.gms.internal.auth;

import sync.AbstractFuture;
import sync.NodeState;
import sync.Waiter;

public abstract class m_2 {
    public abstract boolean d(AbstractFuture future, Object expect, Object update);

    public abstract boolean c(AbstractFuture future, NodeState expect);

    public abstract boolean f(AbstractFuture future, Waiter expect, Waiter update);

    public abstract void y(Waiter waiter, Waiter next);

    public abstract void z(Waiter waiter, Thread thread);
}
