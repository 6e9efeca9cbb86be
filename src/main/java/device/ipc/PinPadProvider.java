/*
 * Minimal binder type for a remote pin pad service, in which Stub.Proxy2 only keeps the IBinder
 * that DeviceProvider.getPinPadProvider wraps and returns it from asBinder.
 */
package device.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface PinPadProvider extends IInterface
{
    public static abstract class Stub extends Binder implements PinPadProvider
    {
        public static final int NO_TRANSACTION = 0;

        public static class Proxy2 implements PinPadProvider
        {

            public IBinder remote;

            public Proxy2(IBinder binder)
            {
                remote = binder;
            }

            @Override
            public IBinder asBinder()
            {
                return remote;
            }
        }
    }
}
