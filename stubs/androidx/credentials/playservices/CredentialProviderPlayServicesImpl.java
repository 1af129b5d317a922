/*
 * Stand-in for the Google Play services credential provider (used below API 34). Play services is
 * not rebuilt: a get answers with a no-credential error and a clear with success, both on the given
 * executor, through the first commit's dispatchers (h_2 and g_2, tag 0). The $r8$lambda$ members are
 * the ones those dispatchers call; each hands its values to the callback.
 */
package androidx.credentials.playservices;

import android.content.Context;
import android.os.CancellationSignal;

import credential.provider.ClearCredentialRequest;
import credential.provider.CredentialCallback;
import credential.provider.CredentialHandler;
import credential.provider.CredentialOptionsRequest;

import java.util.concurrent.Executor;

public final class CredentialProviderPlayServicesImpl implements CredentialHandler {
    public final Context context;

    public CredentialProviderPlayServicesImpl(Context context) {
        this.context = context;
    }

    /**
     * The cancellation signal is never checked here, so a get that is already cancelled still
     * receives the error; the androidx class returns without answering once the signal is
     * cancelled.
     */
    @Override
    public void onGetCredential(Context context, CredentialOptionsRequest request, CancellationSignal cancellationSignal, Executor executor, CredentialCallback callback) {
        executor.execute(new h_2(callback, new IllegalStateException("no credentials available"), 0));
    }

    /**
     * The request and the cancellation signal are both ignored, so even a cancelled clear is
     * answered; the androidx class returns without answering when the signal is already cancelled.
     */
    @Override
    public void onClearCredential(ClearCredentialRequest request, CancellationSignal cancellationSignal, Executor executor, CredentialCallback callback) {
        executor.execute(new g_2(callback, 0));
    }

    /**
     * This always gives true, whereas the androidx class answers only after checking that Google
     * Play services is present on the device at a required minimum version.
     */
    @Override
    public boolean isAvailableOnDevice() {
        return true;
    }

    /** Answers the callback with a result on the executor. */
    public static Object answer(Executor executor, CredentialCallback callback, Object result) {
        executor.execute(() -> callback.onResult(result));
        return null;
    }

    /** Answers the callback with an error on the executor. */
    public static Object fail(Executor executor, CredentialCallback callback, Exception exception) {
        executor.execute(() -> callback.onError(exception));
        return null;
    }

    public static Object $r8$lambda$xrkLPQ171M9o_LLsi3Kz8A_1kSE(Executor e, CredentialCallback k) { return answer(e, k, null); }
    public static Object $r8$lambda$xgrl6ZZEG6yNGAU_HQNbfaxXN8I(Executor e, CredentialCallback k) { return answer(e, k, null); }
    public static Object $r8$lambda$deaEx7cFJz8WB4dww9fPUSax2YE(Executor e, CredentialCallback k) { return answer(e, k, null); }
    public static Object $r8$lambda$VsxIaY9CMEklHrOXk5cdkiRsqcE(Executor e, CredentialCallback k) { return answer(e, k, null); }
    public static Object $r8$lambda$mCecmz7sSDa7vQZdPoDQHAX0H3U(Executor e, CredentialCallback k) { return answer(e, k, null); }
    public static Object $r8$lambda$NFvwqGaQl8vK3ul8X_0RI454oIM(Executor e, CredentialCallback k) { return answer(e, k, null); }

    public static void $r8$lambda$e26_TJ45BetGQtJZIcAQ5s9rm3c(CredentialCallback k) { k.onResult(null); }
    public static void $r8$lambda$v2_cK85gsZZQw32xnN1qU13GbKQ(CredentialCallback k) { k.onResult(null); }
    public static void $r8$lambda$eKxW_gs1lUPICybr1syVFaQsVp0(CredentialCallback k) { k.onResult(null); }
    public static void $r8$lambda$hCjUIdJpkFZZ_R4jPEVDfW9xTXk(CredentialCallback k) { k.onResult(null); }
    public static void $r8$lambda$v5kLi_w59Ybz8Cu6DmJc3hm3YW4(CredentialCallback k) { k.onResult(null); }
    public static void $r8$lambda$ZmeORH0b9a1FJ17DY04w0WU6DDE(CredentialCallback k) { k.onResult(null); }
    public static void $r8$lambda$27hAKj8hhFiHQnNA1lTKsiG_Oxw(CredentialCallback k) { k.onResult(null); }

    public static void $r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I(CredentialCallback k, Exception ex) { k.onError(ex); }

    public static Object $r8$lambda$I96JcpYfaG8OJdM_2J7UmFIJHiE(Exception ex, Executor e, CredentialCallback k) { return fail(e, k, ex); }

    public static void $r8$lambda$Z8tlc7Lp2cNhbHTy0dCxp0FF7rQ(CancellationSignal s, Executor e, CredentialCallback k, Exception ex) { fail(e, k, ex); }

    public static void $r8$lambda$KPnyPsbzUo0kEQwputkdgA68I1Y(CredentialProviderPlayServicesImpl p, CancellationSignal s, Executor e, CredentialCallback k, Exception ex) { fail(e, k, ex); }

    public static void $r8$lambda$1UTL_i4hwhJk_BYM4Zcx0ZRJ19w(CredentialProviderPlayServicesImpl p, ClearCredentialRequest r, CancellationSignal s, Executor e, CredentialCallback k, Exception ex) { fail(e, k, ex); }

    public static Object $r8$lambda$CkXA6uyZF5r3Uy4uE_kF2MrG3TY(CancellationSignal s, Executor e, CredentialCallback k, Void v) { return answer(e, k, v); }

    public static Object $r8$lambda$nLqf08e3fIgSrrhjRatjutfw5fE(CancellationSignal s, Executor e, CredentialCallback k, z1.c r) { return answer(e, k, r); }

    public static Object $r8$lambda$pdpGIYvPEfq_hpYnJSMZXGd3BSQ(CancellationSignal s, Executor e, CredentialCallback k, Boolean r) { return answer(e, k, r); }

    public static void $r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o(CredentialCallback k, kotlin.jvm.internal.k_2 v) { k.onResult(v); }

    public static Object $r8$lambda$_y5WH3MEXM44F4UiflADvlnUoCA(Executor e, CredentialCallback k, kotlin.jvm.internal.k_2 v) { return answer(e, k, v); }

    public static void $r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8(m_2 f, Object input) { f.invoke(input); }

    public static void $r8$lambda$NQbSk4pvJcM237tlhW3qXRMIF0Y(d_2 f, Object input) { f.invoke(input); }

    public static void $r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc(i_2 f, Object input) { f.invoke(input); }
}
