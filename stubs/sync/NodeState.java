/* Stand-in for the future's listener-state marker: CANCELLED is the state no listener may join. */
package sync;

public enum NodeState {
    CANCELLED
}
