package disposable;

import android.os.Looper;

import disposal.DisposeHandle;
import scheduler.MainScheduler;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AbstractDisposable implements DisposeHandle {

   public final AtomicBoolean disposed = new AtomicBoolean();

   public abstract void onDispose();

   @Override
   public final void dispose() {
      if (this.disposed.compareAndSet(false, true)) {
         if (Looper.myLooper() == Looper.getMainLooper()) {
            onDispose();
         } else {
            MainScheduler.get().schedule(new Runnable() {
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
