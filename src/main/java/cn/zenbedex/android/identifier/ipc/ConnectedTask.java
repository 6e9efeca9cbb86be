/*
 * Delivers a connected service's name and binder to the owning ServiceBinder's onConnected on the
 * executor. Any Throwable from that call is turned into a bind-failure report, but only when a
 * listener is set.
 */
package cn.zenbedex.android.identifier.ipc;

import android.content.ComponentName;
import android.os.IBinder;

class ConnectedTask
  implements Runnable
{
  public final BoundServiceConnection connection;
  public final ComponentName name;
  public final IBinder binder;

  public ConnectedTask(BoundServiceConnection connection, ComponentName name, IBinder binder)
  {
    this.connection = connection;
    this.name = name;
    this.binder = binder;
  }

  public void run()
  {
    try
    {
      connection.serviceBinder.onConnected(name, binder);
    }
    catch (Throwable localThrowable)
    {
      ServiceBinder localServiceBinder = connection.serviceBinder;
      if (localServiceBinder.listener != null)
        ServiceBinder.notifyBindFailed(localServiceBinder);
    }
  }
}
