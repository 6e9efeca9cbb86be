/*
 * Minimal binder type for a remote EMV service, in which Stub.Proxy2 only keeps the IBinder that
 * DeviceProvider.getEmvProvider wraps and returns it from asBinder.
 */
package device.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface EMVProvider extends IInterface
{

    public static abstract class Stub extends Binder implements EMVProvider
    {
        public static final int NO_TRANSACTION = 0;

        public static class Proxy2 implements EMVProvider
        {
            public Proxy2(IBinder binder)
            {
                remote = binder;
            }

            @Override
            public IBinder asBinder()
            {
                return remote;
            }

            public IBinder remote;
        }
    }
}
