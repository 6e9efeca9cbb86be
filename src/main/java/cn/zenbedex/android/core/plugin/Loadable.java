package cn.zenbedex.android.core.plugin;

import android.content.Context;

/** A plug-in the collector loads at start. */
public interface Loadable {
    void load(Context context, String name, String version);
}
