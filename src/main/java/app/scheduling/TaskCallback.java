package app.scheduling;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.callback.RequestCallback;

import com.jalrevo.module.api.user.IMerchantService;
import com.jalrevo.module.balance.ui.balance.poster.PosterDownloadActivity;
import com.jalrevo.module.transaction.service.TransactionService;
import com.jalrevo.module.user.service.MerchantService;
import com.galviza.adsdk.widgets.Interstitial.InterstitialAdView;
import com.galviza.adsdk.widgets.interfaces.AdShowCallback;

import io.reactivex.functions.Function;

import service.ServiceLocator.ActivityResultListener;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * One object stands in for several callback interfaces. kind records which constructor ran and
 * fixes the types that target, firstArg and secondArg are cast to. Each interface method below
 * only works for its own kind; calling it on another kind fails the cast.
 * Kinds 0 and 1 (a datatransport scheduler's and Firebase Remote Config's own callbacks) are not
 * kept: neither library is built here.
 */
public final class TaskCallback implements RequestCallback, ActivityResultListener, Function {

    public final int kind;

    public final Object target;

    public final Object firstArg;

    public final Object secondArg;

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

    @Override // com.permissionx.guolindev.callback.RequestCallback
    public void onResult(boolean allGranted, List grantedList, List deniedList) {
        // Only kinds 2 and 3 reach this method. Every kind other than 2 is handled as kind 3, so a
        // new permission kind needs its own case before default.
        switch (this.kind) {
            case 2:
                PosterDownloadActivity.onPermissionResult((PosterDownloadActivity) this.target, (FragmentActivity) this.firstArg, (Function0) this.secondArg, allGranted, grantedList, deniedList);
                return;
            default:
                TransactionService.onStoragePermissionResult((TransactionService) this.target, (Context) this.firstArg, (ViewGroup) this.secondArg, allGranted, grantedList, deniedList);
                return;
        }
    }

    @Override // io.reactivex.functions.Function
    public Object apply(Object value) throws Exception {
        // For kind 5 only. value must be a Boolean or the cast fails.
        return ((InterstitialAdView) this.target).showAfterCheck((AdShowCallback) this.firstArg, (WeakReference) this.secondArg, (Boolean) value);
    }

    @Override // result.ServiceLocator.ActivityResultListener
    public void onActivityResult(int code, Intent intent) {
        // For kind 4 only. code and intent are passed through unchanged.
        MerchantService.onPinSetAndValidateResult((MerchantService) this.target, (Context) this.firstArg, (IMerchantService.IPinCallback) this.secondArg, code, intent);
    }
}
