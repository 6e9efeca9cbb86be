/*
 * Application base class that installs MultiDex, lets the subclass run initEnv, then registers and
 * starts every module listed in ModuleRegistry. Module startup goes through ModuleInit.init called
 * by reflection and a ModuleProject that is built, started and awaited; any exception there is
 * printed and onCreate still returns normally.
 */
package com.jalrevo.module.base;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.jalrevo.xmodule.IModule;
import com.jalrevo.xmodule.ModuleProject;
import com.jalrevo.xmodule.ModuleRegistry;
import com.jalrevo.xmodule.generated.ModuleInit;

import java.lang.reflect.Method;
import java.util.List;

/**
 * describe : 基础航容器app
 */
public abstract class BaseApp extends Application {


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed as early as attachBaseContext so classes in secondary dex files can load on
        // older Android versions.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initEnv();
        initModuleApp(this);
    }

    private void initModuleApp(Application application) {
        //模块注册
        List<IModule> list = ModuleRegistry.modules;
        try {
            Method init = ModuleInit.class.getMethod("init");
            init.invoke(null);
            ModuleProject project = new ModuleProject();
            for (IModule module : ModuleRegistry.modules) {
                project.addModule(module);
            }
            project.build()
                    .start()
                    .await(5000L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract void initEnv();
}
