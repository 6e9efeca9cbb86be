/*
 * A singleton client that sends payment actions to an external cashier app over a bound Android
 * service and returns each outcome to a ResultCallback2. invokeAction checks the keys each action
 * code needs, confirms a cashier package is installed, and adds caller details to the request map.
 * It then either calls an already bound IConsume or records the action and binds, in which case
 * onServiceConnected dispatches it. The cashier answers through a Binder callback stub;
 * notifyResult posts the answer to the main thread, delivers it once, then unbinds and clears the
 * shared per-call fields. Those fields are context, params, callback, pendingAction, resultCode
 * and resultJson, so one request is in flight at a time.
 */
package com.ixritec.cashier;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pool.ViewUtils;

import messages.ErrorMessages;

public class CashierClient {
    /**
     * Action code held while the bind is pending. It is 0 when nothing waits, and dispatchAction
     * has no case for 0, so dispatching it does nothing.
     */
    public int pendingAction = 0;
    /**
     * Created with the Looper of the thread that first builds the singleton, so the dispatch
     * posted from onServiceConnected runs on that thread.
     */
    public Handler handler = new Handler();

    /**
     * Non-null only between a successful connect and the next clearState, so every finished call
     * makes the next invokeAction bind again.
     */
    public IConsume consumeService;
    public List<String> packageNames;

    /**
     * The stub built by the latest invokeAction, kept so the dispatch after connecting can hand it
     * to the service.
     */
    public IConsumeCallBack consumeCallBack;

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                int version = IConsume.ConsumeStub.protocolVersion;
                IConsume remoteService;
                if (service == null) {
                    remoteService = null;
                } else {
                    // Within the same process this returns the service object itself; across
                    // processes it returns null and the binder is wrapped in a ConsumeProxy that
                    // marshals each call.
                    IInterface iin = service.queryLocalInterface("com.ixritec.cashier.IConsume");
                    remoteService = iin != null && iin instanceof IConsume
                            ? (IConsume) iin
                            : new IConsume.ConsumeStub.ConsumeProxy(service);
                }
                consumeService = remoteService;
            } catch (Exception e) {
                e.printStackTrace();
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // pendingAction is reset before dispatching, so a later reconnection of the
                    // same connection dispatches nothing again.
                    int action = pendingAction;
                    pendingAction = 0;
                    dispatchAction(action, params, consumeCallBack);
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // A dropped service is reported as a failure if a caller still waits, otherwise the
            // client just unbinds.
            onConnectionLost();
        }
    };

    public static CashierClient instance;

    /**
     * Creates the shared client on the first call and returns that same object afterwards.
     */
    public static CashierClient getInstance() {
        if (instance == null) {
            synchronized (CashierClient.class) {
                if (instance == null) {
                    instance = new CashierClient();
                }
            }
        }
        return instance;
    }

    /**
     * Every result reaches ResultCallback2 on the main thread, whichever thread produced it.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public Context context;
    /**
     * The request map from the latest invokeAction, read by onServiceConnected when the deferred
     * dispatch runs.
     */
    public HashMap<String, String> params;

    public ResultCallback2 callback;
    /**
     * 0 selects success and -1 selects failure in notifyResult; any other value delivers nothing
     * but still unbinds.
     */
    public int resultCode;
    public JSONObject resultJson;

    /**
     * Leaves callback and resultCode untouched; notifyResult nulls the callback itself once it has
     * delivered.
     */
    public final void clearState() {
        context = null;
        params = null;
        consumeCallBack = null;
        pendingAction = 0;
        resultJson = null;
        consumeService = null;
    }

    public final void unbindService() {
        try {
            if (serviceConnection != null && context != null) {
                context.unbindService(serviceConnection);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even when unbinding throws, such as when the connection was never bound, so
            // per-call state is always reset.
            clearState();
        }
    }

    /**
     * Delivers a result at most once: the callback is nulled after use, so a second call for the
     * same request only unbinds. Posting to mainHandler means the remote callback's thread never
     * touches the caller's UI.
     */
    public final void notifyResult(final String result) {
        Thread.currentThread().toString();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (callback != null) {
                        switch (resultCode) {
                            case 0:
                                callback.success(result);
                                callback = null;
                                break;
                            case -1:
                                // On the failure path the text is parsed first. If it is not valid
                                // JSON the parse throws, callback.failed is skipped, and the
                                // finally block still unbinds.
                                resultJson = new JSONObject(result);
                                callback.failed(result);
                                callback = null;
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    unbindService();
                }
            }
        });
    }

    /**
     * Routes the error through notifyResult rather than calling the callback directly, so it
     * arrives on the main thread and is followed by the unbind.
     */
    public final void onConnectionLost() {
        if (callback != null) {
            resultCode = -1;
            setErrorResult("The cashier service is disconnected");
            notifyResult(resultJson.toString());
        } else {
            unbindService();
        }
    }

    /**
     * Builds the standard error payload, for example {"code":-1,"msg":"The cashier service is
     * disconnected","data":"{}"}. Note that data is the two-character string "{}", not a nested
     * object.
     */
    public final void setErrorResult(String msg) {
        try {
            resultJson = new JSONObject();
            resultJson.put("code", -1);
            resultJson.put("msg", msg);
            resultJson.put("data", "{}");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the action code to a service call: 2 pay, 9 refund, 34 queryRefund, 33 queryOrder, 32
     * cancel, 5 withdraw, 16 transferToBank, 35 settle. Any other code, or a null service or map,
     * does nothing.
     */
    public final void dispatchAction(int action, HashMap<String, String> mapParams, IConsumeCallBack consumeCallBack) {
        if (consumeService != null && mapParams != null) {
            try {
                switch (action) {
                    case 2:
                        consumeService.pay(mapParams, consumeCallBack);
                        break;
                    case 9:
                        consumeService.refund(mapParams, consumeCallBack);
                        break;
                    case 34:
                        consumeService.queryRefund(mapParams, consumeCallBack);
                        break;
                    case 33:
                        consumeService.queryOrder(mapParams, consumeCallBack);
                        break;
                    case 32:
                        consumeService.cancel(mapParams, consumeCallBack);
                        break;
                    case 5:
                        consumeService.withdraw(mapParams, consumeCallBack);
                        break;
                    case 16:
                        consumeService.transferToBank(mapParams, consumeCallBack);
                        break;
                    case 35:
                        consumeService.settle(mapParams, consumeCallBack);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A failed remote call, such as a RemoteException from a dead binder, is reported
                // to the caller as a lost connection.
                onConnectionLost();
            }
        }
    }

    /**
     * Entry point for one request; the caller's map is modified in place with the added app_ keys
     * and invoke_time. Validation failures return on the caller's thread; every later result comes
     * through notifyResult on the main thread.
     */
    public final void invokeAction( Context context,final int action,HashMap<String, String> mapParams,ResultCallback2 callback) {
        new StringBuilder().append("unifyHandleCall, action:").append(action).append(", params:").append(mapParams);

        this.context = context;
        this.callback = callback;

        // Only the first missing key per action is reported. For example, pay with third_trans_no
        // and pay_type set but order_amount empty gets the 10003 message and goes no further.
        // Actions 5 and 34 have no checks here.
        boolean validData = true;

        // Check the parameters each action requires before calling the cashier
        switch (action) {
            case 2: // pay
                if (ViewUtils.isNullOrEmpty(mapParams.get("third_trans_no"))) {
                    setErrorResult(ErrorMessages.getMessage(this.context, "10001"));
                    validData = false;
                } else if (ViewUtils.isNullOrEmpty(mapParams.get("pay_type"))) {
                    setErrorResult(ErrorMessages.getMessage(this.context, "10002"));
                    validData = false;
                } else if (ViewUtils.isNullOrEmpty(mapParams.get("order_amount"))) {
                    setErrorResult(ErrorMessages.getMessage(this.context, "10003"));
                    validData = false;
                }
                break;
            case 9: // refund
                if (ViewUtils.isNullOrEmpty(mapParams.get("third_trans_no"))) {
                    setErrorResult(ErrorMessages.getMessage(this.context, "10001"));
                    validData = false;
                } else if (ViewUtils.isNullOrEmpty(mapParams.get("refund_amount"))) {
                    setErrorResult(ErrorMessages.getMessage(this.context, "10004"));
                    validData = false;
                } else if (ViewUtils.isNullOrEmpty(mapParams.get("bank"))) {
                    setErrorResult(ErrorMessages.getMessage(this.context, "10005"));
                    validData = false;
                }
                break;
            case 32: // cancel
            case 33: // query order
                if (ViewUtils.isNullOrEmpty(mapParams.get("third_trans_no"))) {
                    setErrorResult(ErrorMessages.getMessage(this.context, "10001"));
                    validData = false;
                }
                break;
            case 16: // transfer to bank
                if (ViewUtils.isNullOrEmpty(mapParams.get("third_trans_no"))) {
                    setErrorResult(ErrorMessages.getMessage(this.context, "10001"));
                    validData = false;
                } else if (ViewUtils.isNullOrEmpty(mapParams.get("bank"))) {
                    setErrorResult(ErrorMessages.getMessage(this.context, "10005"));
                    validData = false;
                }
                break;
            case 35: // settle
                if(ViewUtils.isNullOrEmpty(mapParams.get("settle_receipt_type"))){
                    setErrorResult(ErrorMessages.getMessage(this.context, "10010"));
                    validData = false;
                }else if(ViewUtils.isNullOrEmpty(mapParams.get("settle_start_date"))){
                    setErrorResult(ErrorMessages.getMessage(this.context, "10008"));
                    validData = false;
                }else if(ViewUtils.isNullOrEmpty(mapParams.get("settle_end_date"))){
                    setErrorResult(ErrorMessages.getMessage(this.context, "10009"));
                    validData = false;
                }
                break;
        }

        // This failure goes straight to the callback on the calling thread, without notifyResult,
        // so resultCode is not set and no unbind happens.
        if (!validData) {
            callback.failed(resultJson.toString());
            return;
        }

        // Collects the installed package names, used both for the presence check and to choose
        // which cashier service to bind.
        PackageManager pkgManager = context.getPackageManager();
        List<PackageInfo> packageInfoList = pkgManager.getInstalledPackages(0);
        packageNames = new ArrayList<>();
        if (packageInfoList != null) {
            for (int i = 0; i < packageInfoList.size(); i++) {
                packageNames.add(packageInfoList.get(i).packageName);
            }
        }
        // Either cashier package is enough. If both are installed, the jalrevo service is bound
        // below.
        if (!packageNames.contains("com.ixritec.cashier") && !packageNames.contains("com.jalrevo.pos")) {
            // Reported through notifyResult, so the caller gets it on the main thread like any
            // other failure.
            resultCode = -1;
            setErrorResult(ErrorMessages.getMessage(context, "20002"));
            notifyResult(resultJson.toString());
            return;
        }

        // Adds the caller's label, package and process names. If the lookup fails those keys are
        // simply absent and the request still goes ahead.
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            mapParams.put("app_name", String.valueOf(applicationInfo.loadLabel(packageManager)));
            mapParams.put("app_package", applicationInfo.packageName);
            mapParams.put("app_process", applicationInfo.processName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Records the calling thread's description and the wall-clock time in milliseconds at the
        // moment of the call.
        mapParams.put("app_thread", Thread.currentThread().toString());
        mapParams.put("invoke_time", String.valueOf(System.currentTimeMillis()));

        // Stored so the dispatch posted from onServiceConnected can reach the same map.
        params = mapParams;
        mapParams.toString();

        // The service calls back through this stub; both methods set resultCode before
        // notifyResult posts, and the posted runnable reads it on the main thread.
        IConsumeCallBack.ConsumeCallBackStub cashierConsumeStub = new IConsumeCallBack.ConsumeCallBackStub() {
            @Override
            public void result(String data) throws RemoteException {
                resultCode = 0;
                notifyResult(data);
            }

            @Override
            public void failed(String data) throws RemoteException {
                resultCode = -1;
                notifyResult(data);
            }
        };
        consumeCallBack = cashierConsumeStub;

        // An already bound service is reused and the action runs immediately on this thread.
        if (consumeService != null) {
            mapParams.toString();
            dispatchAction(action, mapParams, cashierConsumeStub);
        } else {
            // Must be set before bindService, because onServiceConnected reads it when the
            // connection arrives.
            pendingAction = action;
            String serviceAction;
            String cashierPackage;
            if (packageNames.contains("com.jalrevo.pos")) {
                serviceAction = "com.jalrevo.pos.invoke.InvokeService";
                cashierPackage = "com.jalrevo.pos";
            } else {
                serviceAction = "com.ixritec.cashier.invoke.InvokeService.INVOKE";
                cashierPackage = "com.ixritec.cashier";
            }
            Intent intent = new Intent(serviceAction);
            intent.setPackage(cashierPackage);
            intent.putExtra("origin", this.context.getPackageName());
            Intent destIntent = null;
            if (this.context != null) {
                PackageManager pm = this.context.getPackageManager();
                // The intent is resolved to one explicit component. If no service matches, or more
                // than one does, nothing is bound and the caller gets the disconnected failure.
                List<ResolveInfo> resolveInfos = pm.queryIntentServices(intent, 0);
                if (resolveInfos != null && resolveInfos.size() == 1) {
                    ResolveInfo resolveInfo = resolveInfos.get(0);
                    String packageName = resolveInfo.serviceInfo.packageName;
                    String className = resolveInfo.serviceInfo.name;
                    ComponentName component = new ComponentName(packageName, className);
                    destIntent = new Intent(intent);
                    destIntent.setComponent(component);
                }
            }
            if (destIntent != null) {
                Intent serviceIntent = new Intent(destIntent);
                // bindService returning false means the service cannot be reached, so the failure
                // is reported at once instead of waiting for a connection.
                if (!this.context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                    onConnectionLost();
                }
            } else {
                onConnectionLost();
            }
        }
    }
    /**
     * success receives the service's data string unchanged; failed receives a JSON error string,
     * either built here by setErrorResult or sent by the service.
     */
    public  interface ResultCallback2 {
        void success(String data);

        void failed(String data);
    }
}
