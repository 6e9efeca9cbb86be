package appcontext;

import android.app.Application;
import android.content.Context;

import com.didi.drouter.api.DRouter;
import com.didi.drouter.store.RouterStore;

/**
 * The application, held for code that has no context of its own. XDRouterProvider sets it at
 * start (and starts DRouter with it); every name below is the same application.
 */
public class AppContextHolder {
    public static Application application;
    public static Application context;
    public static Application appContext;
    public static Application app;

    public static Context getContext() {
        return context;
    }

    public static void init(Application application) {
        AppContextHolder.application = application;
        context = application;
        appContext = application;
        app = application;
        // DRouter.init loads its tables on a thread of its own, and a lookup made meanwhile (the
        // startup tasks run at once) finds nothing: the tables are loaded here first.
        RouterStore.checkAndLoad(RouterStore.HOST, false);
        DRouter.init(application);
    }
}
