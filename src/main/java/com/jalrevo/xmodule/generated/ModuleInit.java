/*
 * Fills ModuleRegistry with one proxy per feature module, in a fixed order: main, webview, login,
 * cash, push, ads, transaction.
 */
package com.jalrevo.xmodule.generated;

// 自动生成代码，不要修改
public class ModuleInit {

    /**
     * Each call adds all seven proxies again, so calling it twice leaves duplicates. Each proxy
     * constructor also creates its wrapped module at this point.
     */
    public static void init() {
        com.jalrevo.xmodule.ModuleRegistry.register(new com.jalrevo.xmodule.generated.module.XMainModuleProxy());
        com.jalrevo.xmodule.ModuleRegistry.register(new com.jalrevo.xmodule.generated.module.XWebViewModuleProxy());
        com.jalrevo.xmodule.ModuleRegistry.register(new com.jalrevo.xmodule.generated.module.XLoginModuleProxy());
        com.jalrevo.xmodule.ModuleRegistry.register(new com.jalrevo.xmodule.generated.module.XCashModuleProxy());
        com.jalrevo.xmodule.ModuleRegistry.register(new com.jalrevo.xmodule.generated.module.XPushModuleProxy());
        com.jalrevo.xmodule.ModuleRegistry.register(new com.jalrevo.xmodule.generated.module.XAdsModuleProxy());
        com.jalrevo.xmodule.ModuleRegistry.register(new com.jalrevo.xmodule.generated.module.XTransactionModuleProxy());
    }

}
