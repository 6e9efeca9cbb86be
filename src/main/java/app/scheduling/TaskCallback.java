package app.scheduling;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import permission.ResultListener;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jalrevo.module.api.user.IMerchantService;
import com.jalrevo.module.balance.ui.balance.poster.PosterDownloadActivity;
import com.jalrevo.module.transaction.service.TransactionService;
import com.jalrevo.module.user.service.MerchantService;
import com.jalrevo.module.user.service.MerchantService$checkAndSetPinAndValid$1$1;
import com.galviza.adsdk.widgets.Interstitial.InterstitialAdView;
import com.galviza.adsdk.widgets.interfaces.AdShowCallback;

import function.MapFunction;

import service.ServiceLocator.ActivityResultListener;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * One object stands in for several callback interfaces. kind records which constructor ran and
 * fixes the types that target, firstArg and secondArg are cast to. Each interface method below
 * only works for its own kind; calling it on another kind fails the cast.
 */
public final class TaskCallback implements SynchronizationGuard.CriticalSection, Continuation, ResultListener, ActivityResultListener, MapFunction {

    public final int kind;

    public final Object target;

    public final Object firstArg;

    public final Object secondArg;

    public TaskCallback(DefaultScheduler defaultScheduler, TransportContext transportContext, EventInternal eventInternal) {
        this.kind = 0;
        this.target = defaultScheduler;
        this.firstArg = transportContext;
        this.secondArg = eventInternal;
    }

    public TaskCallback(FirebaseRemoteConfig firebaseRemoteConfig, Task firstTask, Task secondTask) {
        this.kind = 1;
        this.target = firebaseRemoteConfig;
        this.firstArg = firstTask;
        this.secondArg = secondTask;
    }

    public TaskCallback(PosterDownloadActivity posterDownloadActivity, FragmentActivity fragmentActivity, Function0 function0) {
        this.kind = 2;
        this.target = posterDownloadActivity;
        this.firstArg = fragmentActivity;
        this.secondArg = function0;
    }

    public TaskCallback(TransactionService transactionService, Context context, ViewGroup viewGroup) {
        this.kind = 3;
        this.target = transactionService;
        this.firstArg = context;
        this.secondArg = viewGroup;
    }

    public TaskCallback(MerchantService merchantService, Context context, IMerchantService.IPinCallback iPinCallback) {
        this.kind = 4;
        this.target = merchantService;
        this.firstArg = context;
        this.secondArg = iPinCallback;
    }

    public TaskCallback(InterstitialAdView interstitialAdView, AdShowCallback adShowCallback, WeakReference weakReference) {
        this.kind = 5;
        this.target = interstitialAdView;
        this.firstArg = adShowCallback;
        this.secondArg = weakReference;
    }

    @Override // permission.ResultListener
    public void onResult(boolean allGranted, List grantedList, List deniedList) {
        // Only kinds 2 and 3 reach this method. Every kind other than 2 is handled as kind 3, so a
        // new permission kind needs its own case before default.
        switch (this.kind) {
            case 2:
                PosterDownloadActivity.onPermissionResult$lambda$2((PosterDownloadActivity) this.target, (FragmentActivity) this.firstArg, (Function0) this.secondArg, allGranted, grantedList, deniedList);
                return;
            default:
                TransactionService.onStoragePermissionResult$lambda$1((TransactionService) this.target, (Context) this.firstArg, (ViewGroup) this.secondArg, allGranted, grantedList, deniedList);
                return;
        }
    }

    @Override // function.MapFunction
    public Object apply(Object obj) {
        // For kind 5 only. obj must be a Boolean or the cast fails.
        return InterstitialAdView.showAfterCheck$lambda$10$lambda$9((InterstitialAdView) this.target, (AdShowCallback) this.firstArg, (WeakReference) this.secondArg, (Boolean) obj);
    }

    @Override // result.ServiceLocator.ActivityResultListener
    public void onActivityResult(int code, Intent intent) {
        // For kind 4 only. code and intent are passed through unchanged.
        MerchantService$checkAndSetPinAndValid$1$1.onPinSetAndValidateResult$lambda$0((MerchantService) this.target, (Context) this.firstArg, (IMerchantService.IPinCallback) this.secondArg, code, intent);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        // For kind 0 only. Runs inside the synchronization guard's critical section.
        return DefaultScheduler.b((DefaultScheduler) this.target, (TransportContext) this.firstArg, (EventInternal) this.secondArg);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // For kind 1 only. The task that just completed goes last, after the two tasks stored at
        // construction.
        return FirebaseRemoteConfig.g((FirebaseRemoteConfig) this.target, (Task) this.firstArg, (Task) this.secondArg, task);
    }
}
