/*
 * Binds to and unbinds from RemoteService through the given Context, keeping one static flag,
 * bound, that both methods reset to false. Neither method sets the flag to true. Callers must keep
 * the returned ServiceConnection and pass it to unbind.
 */
package cn.zenbedex.android.core.device;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import cn.zenbedex.android.shell.RemoteService;

import java.util.concurrent.atomic.AtomicBoolean;

public class ServiceBinder {

    public static AtomicBoolean bound = new AtomicBoolean(false);

    public static ServiceConnection bind(Context context) {
        bound.set(false);
        try {
            Intent i = new Intent(context, RemoteService.class);
            ServiceConnection conn = new BinderConnection();
            // BIND_AUTO_CREATE lets the system create the service for this binding. If bindService
            // throws, the caller gets null instead of a connection.
            context.bindService(i, conn, Context.BIND_AUTO_CREATE);
            return conn;
        } catch (Throwable ignored) {
            return null;
        }
    }

    public static void unbind(Context activity, ServiceConnection conn) {
        if (conn != null) {
            try {
                // A null connection is skipped. Errors from unbindService, such as a connection
                // that is not bound, are swallowed.
                bound.set(false);
                activity.unbindService(conn);
            } catch (Throwable ignored) {
            }
        }
    }
}
