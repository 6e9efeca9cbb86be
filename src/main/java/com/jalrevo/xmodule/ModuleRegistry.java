/*
 * Global static list that collects module instances in registration order.
 */
package com.jalrevo.xmodule;

import java.util.ArrayList;
import java.util.List;

public class ModuleRegistry {

    /**
     * A plain ArrayList with no synchronization; duplicates are kept if the same module is
     * registered twice.
     */
    public static List<IModule> modules = new ArrayList<>();

    public static void register(IModule module) {
        modules.add(module);
    }
}
