/*
 * The Fragment counterpart of LiveActivity. Here the view model is created in onCreateView, and
 * the root view is inflated from initLayoutId or, when that id is 0 or less, built by bindingView.
 * onViewCreated then subscribes to the UI events, calls initData with the arguments and only then
 * initViewObservable, which is the reverse of the activity's order. Finish and back-press events
 * act on the host activity. On destroy the dialog is hidden and the view model released.
 */
package com.jalrevo.lib.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.util.Map;

public abstract class LiveFragment<VM extends BaseViewModel> extends BaseFragment {

    public View rootView;
    public VM viewModel;

    public VM getViewModel() {
        return viewModel;
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initLayoutId();

    /**
     * 初始化ViewModel来源
     *
     * @return 默认返回null, 子类可以重写该方法, 返回某个ViewModel
     */
    public Class<? extends VM> initViewModel() {
        return null;
    }

    public Class<? extends VM> getViewModelClazz() {
        // This needs the concrete class to directly extend LiveFragment<SomeViewModel>. Otherwise
        // one of the casts throws ClassCastException, because there is no null check here.
        ParameterizedType type = (ParameterizedType) this.getClass().getGenericSuperclass();
        Class<?> cl = (Class<?>) type.getActualTypeArguments()[0];
        return (Class<? extends VM>) cl;
    }

    /**
     * 初始化ViewModel
     *
     * @return 继承AndroidViewModel的ViewModel
     */
    public VM initVM() {
        if (initViewModel() == null) {
            // Scoped to this fragment, so it returns the same instance each time the view is
            // recreated while the fragment itself lives.
            return new ViewModelProvider(this).get(getViewModelClazz());
        }
        return new ViewModelProvider(this).get(initViewModel());
    }

    /**
     * 初始化数据
     */
    public void initData(Bundle bundle) {

    }

    /**
     * 初始化观察者
     */
    public void initViewObservable() {
    }

    /**
     * Must run after onCreateView, because getViewLifecycleOwner is unavailable before then. All
     * observers are bound to the view lifecycle.
     */
    private void initUIEvent() {
        //显示dialog
        viewModel.getUIEvent().getProgressDialogMessage().observe(getViewLifecycleOwner(), (Observer<String>) s -> showProgressDialog(s));
        viewModel.getUIEvent().getHideProgressEvent().observe(getViewLifecycleOwner(), (Observer<Void>) v -> hideProgressDialog());
        viewModel.getUIEvent().getToastMessage().observe(getViewLifecycleOwner(), (Observer<String>) s -> showToast(s));
        viewModel.getUIEvent().getSuccessToastMessage().observe(getViewLifecycleOwner(), (Observer<String>) s -> showSuccessToast(s));
        viewModel.getUIEvent().getErrorToastMessage().observe(getViewLifecycleOwner(), (Observer<String>) s -> showErrorToast(s));
        // URI navigation is not handled by fragments
        viewModel.getUIEvent().getStartUriEvent().observe(getViewLifecycleOwner(), (Observer<Map<String, Object>>) params -> {
        });
        // The lambda runs only while the view lifecycle is active, when the fragment is attached
        // and getActivity returns its host.
        viewModel.getUIEvent().getFinishEvent().observe(getViewLifecycleOwner(), (Observer<Void>) v -> getActivity().finish());
        viewModel.getUIEvent().getBackPressEvent().observe(getViewLifecycleOwner(), (Observer<Void>) v -> getActivity().onBackPressed());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = initVM();
        getLifecycle().addObserver(viewModel);
        // An owner is injected only when none is stored or the earlier one has been collected. The
        // first injected owner is kept across view recreations.
        if (viewModel.getLifecycleOwner() == null) {
            viewModel.injectLifecycle(this);
        }
        // Layout ids above 0 are inflated without attaching, because the fragment manager adds the
        // returned view itself. Otherwise bindingView supplies the view and rootView stays null.
        if (initLayoutId() > 0) {
            this.rootView = inflater.inflate(initLayoutId(), container, false);
            return rootView;
        }
        return bindingView(container);
    }

    public View bindingView(ViewGroup container) {
        return null;
    }

    /**
     * Searches only rootView. When the view came from bindingView it returns null unless the
     * subclass has set rootView.
     */
    public <V extends View> V findViewById(@IdRes int id) {
        if (this.rootView != null) {
            return this.rootView.findViewById(id);
        }
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are attached before initData, so events that initData triggers reach the UI.
        initUIEvent();
        initData(getArguments());
        initViewObservable();
    }

    public abstract void showProgressDialog(String message);

    public abstract void showProgressDialog();

    public abstract void hideProgressDialog();

    public abstract void showToast(String message);

    public abstract void showSuccessToast(String message);

    public abstract void showErrorToast(String message);

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is hidden and the observer removed before viewModel is cleared. The
        // view-bound LiveData observers are already removed when the view is destroyed.
        hideProgressDialog();
        getLifecycle().removeObserver(viewModel);
        this.viewModel = null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
