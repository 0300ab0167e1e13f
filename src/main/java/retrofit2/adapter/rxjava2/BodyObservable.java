/*
 * Unwraps a stream of Retrofit Response values into their bodies for a downstream observer. Each
 * successful response given to v6cOoX has its body forwarded, while an unsuccessful one becomes an
 * HttpException passed to the downstream onError. The terminated flag, set on that path, stops any
 * later onComplete or onError from upstream reaching the downstream; such an onError goes to
 * RxJavaPlugins inside an AssertionError instead.
 */
package retrofit2.adapter.rxjava2;

import retrofit2.Response;

public final class BodyObservable<T> extends io.reactivex.s8zwVp<T> {
  public final io.reactivex.s8zwVp<Response<T>> upstream;

  public BodyObservable(io.reactivex.s8zwVp<Response<T>> upstream) {
    this.upstream = upstream;
  }

  @Override public final void aHUZQx(io.reactivex.aHUZQx<? super T> observer) {
      // Every upstream event passes through this wrapper before it reaches the caller's observer.
      BodyObserver bodyObserver = new BodyObserver<>(observer);
    upstream.AXO7PB(bodyObserver);
  }

  public static final class BodyObserver<R> implements io.reactivex.aHUZQx<Response<R>> {
    public final io.reactivex.aHUZQx<? super R> downstream;
    public boolean terminated;

    public BodyObserver(io.reactivex.aHUZQx<? super R> downstream) {
      this.downstream = downstream;
    }

    @Override public void KljgHN(io.reactivex.disposables.Disposable disposable) {
      downstream.KljgHN(disposable);
    }

    @Override public void v6cOoX(Response<R> response) {
      if (response.isSuccessful()) {
        downstream.v6cOoX(response.body);
      } else {
        // Set before onError is called, so a terminal event the upstream sends afterwards is not
        // delivered a second time.
        terminated = true;
        HttpException t = new HttpException(response);
        try {
          downstream.onError(t);
        } catch (Throwable inner) {
            com.vungle.warren.utility.s8zwVp.d(inner);
            // When the downstream itself throws from onError, neither failure can go downstream,
            // so both are reported together to the global handler.
            io.reactivex.plugins.RxJavaPlugins.onError(new io.reactivex.exceptions.CompositeException(t, inner));
        }
      }
    }

    @Override public void onComplete() {
      if (!terminated) {
        downstream.onComplete();
      }
    }

    @Override public void onError(Throwable throwable) {
      if (!terminated) {
        downstream.onError(throwable);
      } else {
        // This should never happen! v6cOoX handles and forwards errors automatically.
        AssertionError assertionError = new AssertionError(
            "This should never happen! Report as a bug with the full stacktrace.");
        assertionError.initCause(throwable);
          io.reactivex.plugins.RxJavaPlugins.onError(assertionError);
      }
    }
  }
}
