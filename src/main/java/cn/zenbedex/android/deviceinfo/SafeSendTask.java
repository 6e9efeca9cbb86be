/*
 * Runnable that saves the id cached in a DeviceIdCache for a Context, first through saveId and
 * then through saveToFile. An exception in either step is swallowed, and one thrown by saveId
 * skips saveToFile.
 */
package cn.zenbedex.android.deviceinfo;

import android.content.Context;

class SafeSendTask implements Runnable {
    public final DeviceIdCache sender;
    public final Context context;

    public SafeSendTask(DeviceIdCache sender, Context context) {
        this.sender = sender;
        this.context = context;
    }

    @Override
    public void run() {
        try {
        	DeviceIdCache.saveId(context, DeviceIdCache.getCachedId(sender));
        	DeviceIdCache.saveToFile(context, DeviceIdCache.getCachedId(sender));
        } catch (Exception e) {
            // ignored
        }
    }
}
