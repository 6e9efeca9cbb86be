package cn.zenbedex.android.core.plugin;

import android.content.Context;

/** A plug-in that checks the partner and environment the collector starts with. */
public interface Checkable {
    boolean check(Context context, String partnerCode, String environment);
}
