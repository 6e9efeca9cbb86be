/*
 * Base for collectors that get their data by binding to an Android service. Subclasses supply the
 * Intent and handle the binder in onConnected. start stores the caller's executor and binds. The
 * connection posts the connected event to that executor, where onConnected runs. A refused bind, a
 * throw while binding, or a throw in onConnected reaches the listener through reportBindFailure.
 */
package cn.zenbedex.android.identifier.ipc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import cn.zenbedex.android.shell.common.HelperJNI;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ServiceBinder extends AbstractCollector
{
  private static final String DECODED_CONSTANT = decodeString("1b61787a756c", 104);
  /**
   * Kept after connect so the same connection object stays referenced.
   */
  private ServiceConnection connection;
  /**
   * Null until start runs or execute first needs it.
   */
  private ScheduledThreadPoolExecutor executor = null;

  public ServiceBinder(Context context, BinderListener listener)
  {
    super(context, listener);
  }

  private void reportBindFailure()
  {
    BinderListener currentListener = this.listener;
    if (currentListener != null)
      currentListener.onBindFailed(this);
  }

  /**
   * Same scheme as the parent's decoder, but with its own key and first-byte masks.
   */
  private static String decodeString(String encode,int key)
  {
    try {
      int length=encode.length()/2;
      byte[] mBytes=new byte[length];
      String keyStr="0123456789abcdef";
      char[] chars = encode.toCharArray();
      for(int i=0;i<length;++i){
        mBytes[i]=(byte)((keyStr.indexOf(chars[2*i])<<4)|keyStr.indexOf(chars[2*i+1]));
      }
      byte base=(byte)(key^0x17);
      mBytes[0]^=0x4c;
      byte preValue=mBytes[0];
      for(int i=1;i<length;++i){
        mBytes[i]=(byte)(mBytes[i]^preValue^base);
        preValue=mBytes[i];
      }
      return new String(mBytes,"UTF-8");
    }
    catch (Exception e){
      e.printStackTrace();
    }
    return "";
  }

  public static void notifyBindFailed(ServiceBinder binder)
  {
    binder.reportBindFailure();
  }

  /**
   * Static entry used by BoundServiceConnection to reach the private execute.
   */
  public static void submitTask(ServiceBinder binder, Runnable runnable)
  {
    binder.execute(runnable);
  }

  private void execute(Runnable runnable)
  {
    if (this.executor == null) {
      // Created lazily, with a core size equal to the processor count, only when no executor was
      // given to start.
      this.executor = new ScheduledThreadPoolExecutor(Runtime.getRuntime().availableProcessors());
    }
    this.executor.submit(runnable);
  }

  public void connect()
  {
    try
    {
      Intent intent = createIntent();
      connection = createConnection();

      // Reads the package before and after bindService. If it changed, the new value goes to the
      // native helper with code 51. A null package is compared like any other value.
      String destroyPkg=intent.getPackage();
      // flag 1 is Context.BIND_AUTO_CREATE
      boolean isBind = context.bindService(intent, connection, 1);
      String currPkg= intent.getPackage();
      if(destroyPkg == null ? currPkg != null : !destroyPkg.equals(currPkg)){
        HelperJNI.E₤£₤£₤E££E(51,new Object[]{currPkg});
      }
      // bindService returns false when the service cannot be bound. That is reported to the
      // listener here instead of waiting for a callback that will not come.
      if (!isBind) {
        decodeString("1b746d6f6079", 125);
        decodeString("1f38190a1104084b4d020f0e05081913080f404809060b070f",25);
        reportBindFailure();
      }

    }
    catch (Throwable localThrowable)
    {
      // A throw from createIntent, createConnection or bindService is reported the same way as a
      // refused bind.
      reportBindFailure();
    }
  }

  public abstract Intent createIntent();

  public ServiceConnection createConnection()
  {
    return new BoundServiceConnection(this);
  }

  public abstract void onConnected(ComponentName name, IBinder binder);

  @Override
  public void start(ScheduledThreadPoolExecutor executor) {
    // This must come before connect, or the connected task would run on a newly created pool
    // instead of the caller's executor.
    this.executor=executor;
    connect();
  }



}
