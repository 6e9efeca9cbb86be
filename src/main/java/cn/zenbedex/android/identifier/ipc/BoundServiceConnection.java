/*
 * Hands each connect event to the owning ServiceBinder's executor as a ConnectedTask, so
 * onConnected runs on that executor instead of the callback thread. Disconnect events are ignored.
 */
package cn.zenbedex.android.identifier.ipc;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class BoundServiceConnection
  implements ServiceConnection
{
  public final ServiceBinder serviceBinder;

  public BoundServiceConnection(ServiceBinder serviceBinder)
  {
    this.serviceBinder = serviceBinder;
  }

  public void onServiceConnected(ComponentName name, IBinder binder)
  {
    ServiceBinder.submitTask(serviceBinder, new ConnectedTask(this, name, binder));
  }

  public void onServiceDisconnected(ComponentName name)
  {
  }
}
