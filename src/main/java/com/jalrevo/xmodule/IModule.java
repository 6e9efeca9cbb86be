package com.jalrevo.xmodule;

import java.util.List;

/**
 * One feature module of the app: started once at launch by ModuleProject, after the modules it
 * names in dependList.
 */
public interface IModule {

    String name();

    /** Names of the modules whose onInit must finish first (null or empty: none). */
    List<String> dependList();

    /** onInit runs off the main thread. */
    boolean async();

    /** The launch waits for this module's onInit. */
    boolean needWait();

    void onInit();

    void onTerminate();
}
