/*
 * Defers one of four calls until the runnable runs: saving a lazily serialized property, capturing
 * a view into a JPEG file and reporting where it went, showing an interstitial ad dialog from a
 * downloaded file, or calling AnalysisManager.fetchGaidAndUpload. Each constructor stores its
 * arguments in the four generic fields and sets kind. run casts the fields back according to kind
 * and makes the call on whatever thread runs it. All fields are final, so one instance repeats the
 * same call each time it runs.
 */
package app.scheduling;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.jalrevo.lib.cache.sp.SerialLazyDelegate;
import com.jalrevo.module.base.util.file.FileUtil;
import com.galviza.adsdk.R;
import com.galviza.adsdk.utils.AppUtils;
import com.galviza.adsdk.widgets.Interstitial.InterstitialAdDialog;
import com.galviza.adsdk.widgets.Interstitial.InterstitialAdView;
import com.galviza.adsdk.widgets.interfaces.AdShowCallback;
import com.galviza.analysis.AnalysisManager;

import capture.ViewCapture;

import imagesave.ImageItem;
import imagesave.ImageSaver;
import imagesave.SaveResultRunnable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Objects;

import kotlin.reflect.KProperty;

/**
 * Runnable carrying up to four arguments. kind selects the call in run and fixes each field's
 * type. Kind numbers do not follow constructor order.
 * Kind 0 (a datatransport scheduler's own task) is not kept: that library is not built here.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Receiver of the call: the owning object for kind 1, the image saver for kind 2, the download
     * callback for kind 3 and the Application for kind 4.
     */
    public final Object target;

    /**
     * First argument: the delegate for kind 1, the image item for kind 2, the file path for kind 3
     * and the first string for kind 4.
     */
    public final Object firstArg;

    public final Object secondArg;

    public final Object thirdArg;

    /**
     * run's default branch takes every kind other than 1, 2 and 3, which here is only kind 4.
     */
    public final int kind;

    /**
     * Kind 1 hands the owning object, the delegate, the property and the value to
     * SerialLazyDelegate.saveValue in that order.
     */
    public TaskRunnable(Object thisRef, SerialLazyDelegate serialLazyDelegate, KProperty kProperty, Object value) {
        this.kind = 1;
        this.target = thisRef;
        this.firstArg = serialLazyDelegate;
        this.secondArg = kProperty;
        this.thirdArg = value;
    }

    public TaskRunnable(Application application, String firstValue, String secondValue, String thirdValue) {
        this.kind = 4;
        this.target = application;
        this.firstArg = firstValue;
        this.secondArg = secondValue;
        this.thirdArg = thirdValue;
    }

    public TaskRunnable(InterstitialAdView.DownloadCallback downloadCallback, String filePath, WeakReference contextReference, AdShowCallback adShowCallback) {
        this.kind = 3;
        this.target = downloadCallback;
        this.firstArg = filePath;
        this.secondArg = contextReference;
        this.thirdArg = adShowCallback;
    }

    public TaskRunnable(ImageSaver imageSaver, ImageItem imageItem, Application application, ImageSaver.SaveCallback saveCallback) {
        this.kind = 2;
        this.target = imageSaver;
        this.firstArg = imageItem;
        this.secondArg = application;
        this.thirdArg = saveCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 1:
                // thirdArg is passed uncast, so the value keeps whatever type the caller gave it.
                SerialLazyDelegate.saveValue(this.target, (SerialLazyDelegate) this.firstArg, (KProperty) this.secondArg, this.thirdArg);
                return;
            case 2:
                ImageSaver imageSaver = (ImageSaver) this.target;
                ImageItem imageItem = (ImageItem) this.firstArg;
                Application application = (Application) this.secondArg;
                ImageSaver.SaveCallback saveCallback = (ImageSaver.SaveCallback) this.thirdArg;
                // Throws NullPointerException here when no saver was given, before any view is
                // read or captured.
                Objects.requireNonNull(imageSaver);
                View view = imageItem.getView();
                // With no view to capture, the task ends without writing a file or calling the
                // callback.
                if (view == null) {
                    return;
                }
                // The capture gets only a weak reference, so this task does not itself keep the
                // view alive.
                WeakReference weakReference = new WeakReference(view);
                try {
                    File file = new File(imageItem.getSavePath());
                    // The view is written as JPEG into the item's save path. A null result ends
                    // the task without calling the callback.
                    File compressImageFromView = ViewCapture.captureViews(file, Bitmap.CompressFormat.JPEG, weakReference);
                    if (compressImageFromView != null) {
                        // On success the callback is called directly on the running thread with a
                        // null error, an image path built from the application and the file, and
                        // the returned file.
                        saveCallback.onSaveResult(null, FileUtil.Companion.getImagePath(application, file), compressImageFromView);
                        return;
                    }
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    if (saveCallback != null) {
                        // Failures go through the saver's handler instead, so the callback runs on
                        // that handler's thread. A null callback only gets the printed stack
                        // trace.
                        imageSaver.handler.post(new SaveResultRunnable(saveCallback, exception, 0));
                        return;
                    }
                    return;
                }
            case 3:
                InterstitialAdView.DownloadCallback downloadCallback = (InterstitialAdView.DownloadCallback) this.target;
                String filePath = (String) this.firstArg;
                WeakReference contextReference = (WeakReference) this.secondArg;
                AdShowCallback adShowCallback = (AdShowCallback) this.thirdArg;
                Objects.requireNonNull(downloadCallback);
                File adFile = new File(filePath);
                // The dialog is built only when the downloaded file exists and the referenced
                // context is still present and alive. Otherwise nothing is shown.
                if (adFile.exists() && contextReference.get() != null && AppUtils.isActivityAlive((Context) contextReference.get())) {
                    // A null or empty jumpParams is replaced by an empty string before it is put
                    // into the formatted URL.
                    String jumpParams = TextUtils.isEmpty(downloadCallback.adView.mAdData.jumpParams) ? "" : downloadCallback.adView.mAdData.jumpParams;
                    // The native_url resource is formatted with the file path as the first
                    // argument and the jump parameters as the second.
                    String nativeUrl = ((Context) contextReference.get()).getString(R.string.native_url, filePath, jumpParams);
                    Dialog interstitialAdDialog = new InterstitialAdDialog((Context) contextReference.get(), downloadCallback.adView.mAdData, downloadCallback.adView.mAdType, nativeUrl, downloadCallback.adView.mInterstitialListener, downloadCallback.adView.mDataInterfaces);
                    // A supplied show callback receives the dialog and decides how to show it.
                    // Without one, the dialog is shown right here.
                    if (adShowCallback != null) {
                        adShowCallback.showCallback(interstitialAdDialog);
                        return;
                    } else {
                        interstitialAdDialog.show();
                        return;
                    }
                }
                adFile.exists();
                Objects.toString(contextReference.get());
                AppUtils.isActivityAlive((Context) contextReference.get());
                adFile.exists();
                Objects.toString(contextReference.get());
                AppUtils.isActivityAlive((Context) contextReference.get());
                return;
            default:
                // The three strings go to fetchGaidAndUpload in the order the constructor received
                // them.
                AnalysisManager.fetchGaidAndUpload((Application) this.target, (String) this.firstArg, (String) this.secondArg, (String) this.thirdArg);
                return;
        }
    }
}
