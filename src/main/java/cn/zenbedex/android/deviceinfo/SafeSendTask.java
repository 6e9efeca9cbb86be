package cn.zenbedex.android.deviceinfo;

import android.content.Context;

class SafeSendTask implements Runnable {
    public final ReportSender sender;
    public final Context context;

    public SafeSendTask(ReportSender sender, Context context) {
        this.sender = sender;
        this.context = context;
    }

    @Override
    public void run() {
        // Any exception from send also skips report, and nothing reaches the executor.
        try {
        	ReportSender.send(context, ReportSender.getPayload(sender));
        	// Fetches the payload again instead of reusing the value handed to send.
        	ReportSender.report(context, ReportSender.getPayload(sender));
        } catch (Exception e) {
            // ignored
        }
    }
}
