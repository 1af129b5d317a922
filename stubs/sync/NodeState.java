package sync;

/** Stand-in for the future's listener-state marker: CANCELLED is the state no listener may join. */
public enum NodeState {
    CANCELLED
}
