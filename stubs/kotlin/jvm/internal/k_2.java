/* Stand-in for the value that the restore and signal dispatchers (k_2, l_2) carry. */
package kotlin.jvm.internal;

public final class k_2 {
}
