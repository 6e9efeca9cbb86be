/*
 * A base view model that lets its code ask the screen for UI actions: a progress dialog, toasts,
 * opening a URI, finishing or going back. It does this by setting values on single-shot LiveData
 * events held in UIEvent, and LiveActivity and LiveFragment observe those events and carry out the
 * action. UIEvent and each event inside it are created on first access, and the later calls return
 * that same instance, so the view model and the screen share one set of events. It also keeps a
 * weak reference to a lifecycle owner and gives empty lifecycle hooks for subclasses.
 */
package com.jalrevo.lib.live;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class BaseViewModel extends AndroidViewModel implements IViewModel {

    /**
     * It extends SingleLiveEvent itself but is used only as a holder for the events below.
     */
    public static class UIEvent extends SingleLiveEvent {

        public SingleLiveEvent<String> progressDialogMessage;

        public SingleLiveEvent<Void> hideProgressEvent;

        public SingleLiveEvent<String> toastMessage;

        public SingleLiveEvent<String> successToastMessage;

        public SingleLiveEvent<String> errorToastMessage;

        public SingleLiveEvent<Map<String, Object>> startUriEvent;

        public SingleLiveEvent<Void> finishEvent;

        public SingleLiveEvent<Void> backPressEvent;

        /**
         * Returns the event it is given, or a new one when that is null. Each getter assigns the
         * result back to its field, so the second call returns the instance created by the first.
         */
        public final SingleLiveEvent orCreate(SingleLiveEvent singleLiveEvent) {
            return singleLiveEvent == null ? new SingleLiveEvent<>() : singleLiveEvent;
        }

        public SingleLiveEvent<Void> getHideProgressEvent() {
            hideProgressEvent = orCreate(hideProgressEvent);
            return hideProgressEvent;
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            finishEvent = orCreate(finishEvent);
            return finishEvent;
        }

        public SingleLiveEvent<Void> getBackPressEvent() {
            backPressEvent = orCreate(backPressEvent);
            return backPressEvent;
        }

        public SingleLiveEvent<String> getErrorToastMessage() {
            errorToastMessage = orCreate(errorToastMessage);
            return errorToastMessage;
        }

        public SingleLiveEvent<String> getProgressDialogMessage() {
            progressDialogMessage = orCreate(progressDialogMessage);
            return progressDialogMessage;
        }

        public SingleLiveEvent<String> getSuccessToastMessage() {
            successToastMessage = orCreate(successToastMessage);
            return successToastMessage;
        }

        public SingleLiveEvent<String> getToastMessage() {
            toastMessage = orCreate(toastMessage);
            return toastMessage;
        }

        public SingleLiveEvent<Map<String, Object>> getStartUriEvent() {
            startUriEvent = orCreate(startUriEvent);
            return startUriEvent;
        }
    }

    /**
     * Null until the first getUIEvent call creates it.
     */
    private UIEvent uiEvent;

    /**
     * A weak reference, so holding the owner does not keep a destroyed activity or fragment in
     * memory. Once the owner is collected, getLifecycleOwner returns null.
     */
    private WeakReference<LifecycleOwner> lifecycleOwnerWeakReference;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Replaces any owner injected before.
     */
    public void injectLifecycle(LifecycleOwner owner) {
        lifecycleOwnerWeakReference = new WeakReference<>(owner);
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwnerWeakReference == null ? null : lifecycleOwnerWeakReference.get();
    }

    public UIEvent getUIEvent() {
        if (uiEvent == null) {
            uiEvent = new UIEvent();
        }
        return uiEvent;
    }

    public void showProgressDialog() {
        // Uses an empty string as the dialog message.
        showProgressDialog("");
    }

    /**
     * These methods reach uiEvent and its fields through getUIEvent() and the getters. They work
     * even before initUIEvent in LiveActivity and LiveFragment has run.
     */
    public void showProgressDialog(String message) {
        // LiveData.setValue must be called on the main thread and throws IllegalStateException
        // from any other thread. The same applies to every method below that sets an event.
        getUIEvent().getProgressDialogMessage().setValue(message);
    }

    public void hideProgressDialog() {
        // Void events carry null, and their observers ignore the value and only react to the event
        // itself.
        getUIEvent().getHideProgressEvent().setValue(null);
    }

    public void showToast(String message) {
        getUIEvent().getToastMessage().setValue(message);
    }

    public void showSuccessToast(String message) {
        getUIEvent().getSuccessToastMessage().setValue(message);
    }

    public void showSuccessToast(String message, int delay) {
        getUIEvent().getSuccessToastMessage().setValue(message);
    }

    public void showErrorToast(String message) {
        getUIEvent().getErrorToastMessage().setValue(message);
    }

    public void startUri(String uri) {
        startUri(uri, null);
    }

    public void startUri(String uri, Bundle bundle) {
        // The keys "URI" and "BUNDLE" must match the ones LiveActivity reads. "BUNDLE" is left out
        // when bundle is null, so the reader gets null for it. For example, startUri("a") posts
        // {URI="a"}.
        HashMap<String, Object> params = new HashMap<>();
        params.put("URI", uri);
        if (bundle != null) {
            params.put("BUNDLE", bundle);
        }
        getUIEvent().getStartUriEvent().setValue(params);
    }

    public void finish() {
        getUIEvent().getFinishEvent().setValue(null);
    }

    //通知ViewModel中控制中的UI执行返回事件
    public void onBackPressed() {
        getUIEvent().getBackPressEvent().setValue(null);
    }

    /**
     * These lifecycle callbacks are empty hooks for subclasses. LiveActivity and LiveFragment
     * register the view model as an observer of their lifecycle.
     */
    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {

    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}
