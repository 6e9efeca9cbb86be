/*
 * A base Activity that connects a screen to its BaseViewModel. onCreate sets the layout and
 * obtains the view model, taking its class from initViewModel or else from the subclass's generic
 * type argument. It then registers the view model on the lifecycle, injects this activity as its
 * owner and subscribes to every UIEvent, so that view-model requests call the abstract UI methods.
 * Finally it calls initViewObservable, then initData with the merged intent extras. It also keeps
 * the font scale at 1.0, serves the audio service from the application context, hides the progress
 * dialog on stop and releases the view model on destroy.
 */
package com.jalrevo.lib.live;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

public abstract class LiveActivity<VM extends BaseViewModel> extends BaseActivity {

    public VM viewModel;

    public BaseViewModel getViewModel() {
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the view model and the observers, so subclasses can use their
        // views in initViewObservable and initData.
        setContentView(initLayoutId());
        viewModel = initVM();
        // The same instance is removed again in onDestroy, which must happen before viewModel is
        // cleared there.
        getLifecycle().addObserver(viewModel);
        viewModel.injectLifecycle(this);
        initUIEvent();
        initViewObservable();
        // A nested "BUNDLE" extra, as sent by startUri, is flattened into the top-level extras and
        // its key removed. If it has the same key as a top-level extra, its value wins. For
        // example, extras {id=5, BUNDLE={name="a"}} become {id=5, name="a"}. With no extras at
        // all, initData receives null.
        final Bundle intentBundle = getIntent().getBundleExtra("BUNDLE");
        final Bundle extras = getIntent().getExtras();
        if (extras != null && intentBundle != null) {
            extras.putAll(intentBundle);
            extras.remove("BUNDLE");
        }
        initData(extras);
    }

    private Class<? extends VM> getViewModelClazz() {
        // This works only when the concrete class directly extends LiveActivity<SomeViewModel>. A
        // deeper subclass, or a type variable as the argument, makes one of the casts throw
        // ClassCastException. Overriding initViewModel avoids the lookup.
        Type type = this.getClass().getGenericSuperclass();
        if (type != null) {
            ParameterizedType p = (ParameterizedType) type;
            Class<?> cl = (Class<?>) p.getActualTypeArguments()[0];
            return (Class<? extends VM>) cl;
        }
        return null;
    }

    /**
     * 初始化ViewModel
     *
     * @return 继承AndroidViewModel的ViewModel
     */
    public VM initVM() {
        // initViewModel is called twice, so an override must return the same class both times.
        // ViewModelProvider scoped to this activity hands back the same instance after a
        // configuration change.
        if (initViewModel() == null) {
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

    private void initUIEvent() {
        //显示dialog
        viewModel.getUIEvent().getProgressDialogMessage().observe(this, (Observer<String>) s -> showProgressDialog(s));
        viewModel.getUIEvent().getHideProgressEvent().observe(this, (Observer<Void>) v -> hideProgressDialog());
        viewModel.getUIEvent().getToastMessage().observe(this, (Observer<String>) s -> showToast(s));
        viewModel.getUIEvent().getSuccessToastMessage().observe(this, (Observer<String>) s -> showSuccessToast(s));
        viewModel.getUIEvent().getErrorToastMessage().observe(this, (Observer<String>) s -> showErrorToast(s));
        // Reads the map built by BaseViewModel.startUri. "BUNDLE" may be missing, in which case
        // bundle is null.
        viewModel.getUIEvent().getStartUriEvent().observe(this, (Observer<Map<String, Object>>) params -> {
            String uri = (String) params.get("URI");
            Bundle bundle = (Bundle) params.get("BUNDLE");
            startUri(uri, bundle);
        });
        viewModel.getUIEvent().getFinishEvent().observe(this, (Observer<Void>) v -> finish());
        viewModel.getUIEvent().getBackPressEvent().observe(this, (Observer<Void>) v -> onBackPressed());
    }

    @Override
    public void attachBaseContext(Context base) {
        // Only the audio service is taken from the application context. Every other service name
        // is looked up on the activity's own base context.
        super.attachBaseContext(new ContextWrapper(base) {
            @Override
            public Object getSystemService(String name) {
                if (Context.AUDIO_SERVICE.equals(name)) {
                    // 获取全局性SystemService
                    return getApplicationContext().getSystemService(name);
                }
                return super.getSystemService(name);
            }
        });
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Any non-default font scale makes it replace the configuration with one from
        // setToDefaults, whose fontScale is 1.0, so the text size ignores the system font setting.
        // For example, with a scale of 1.3 the first call resets it to 1.0, and later calls see
        // 1.0 and skip the reset.
        if (resources.getConfiguration().fontScale != 1.0f) {
            android.content.res.Configuration configuration = new android.content.res.Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        if (newConfig.fontScale != 1.0f) {
            // Called only for its side effect of resetting the font scale.
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, getViewModel returns null, so nothing should reach the view model once the
        // activity is destroyed.
        getLifecycle().removeObserver(viewModel);
        this.viewModel = null;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored so that later getIntent calls see it. Only the nested "BUNDLE"
        // extra is passed on, and it is null when absent. Unlike onCreate, the top-level extras
        // are not merged in.
        this.setIntent(intent);
        final Bundle bundle = getIntent().getBundleExtra("BUNDLE");
        onNewIntent(bundle);
    }

    public abstract void onNewIntent(Bundle bundle);

    public abstract void showProgressDialog(String message);

    public abstract void showProgressDialog();

    public abstract void hideProgressDialog();

    public abstract void showToast(String message);

    public abstract void showSuccessToast(String message);

    public abstract void showErrorToast(String message);

    public abstract void startUri(String uri);

    public abstract void startUri(String uri, Bundle bundle);

    @Override
    public void onStop() {
        super.onStop();
        // The progress dialog is dismissed whenever the activity stops, so it does not stay up
        // once the activity is no longer visible.
        hideProgressDialog();
    }
}
