/*
 * Base for RxJava disposables whose cleanup must run on the Android main thread. dispose() sets
 * the shared flag once, then runs onDispose() directly on the main looper or posts it there from
 * any other thread.
 */
package disposable;

import android.os.Looper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractDisposable implements Disposable {

   public final AtomicBoolean disposed = new AtomicBoolean();

   public abstract void onDispose();

   @Override
   public final void dispose() {
      // compareAndSet lets only the first caller through, even under concurrent calls, so
      // onDispose() runs at most once.
      if (this.disposed.compareAndSet(false, true)) {
         if (Looper.myLooper() == Looper.getMainLooper()) {
            onDispose();
         } else {
            AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
               @Override
               public void run() {
                  onDispose();
               }
            });
         }
      }
   }

   @Override
   public final boolean isDisposed() {
      return disposed.get();
   }

}
