package sync;

public final class Waiter {
    public static final Waiter SHARED = new Waiter(0);
    public volatile Waiter next;
    public volatile Thread thread;

    // Nodo centinela: no registra el hilo actual
    public Waiter(int i) {
    }

    /**
     * Records the creating thread, so AbstractFuture.helper must be set first.
     */
    public Waiter() {
        AbstractFuture.helper.putThread(this, Thread.currentThread());
    }
}
