/*
 * Runnable that collects info from its InfoHelper, formats it with ResultFormatter, and then hands
 * the formatted result to that same helper's sender.
 */
package cn.zenbedex.android.deviceinfo;

class InfoReportTask implements Runnable {

    public final InfoHelper helper;

    public InfoReportTask(InfoHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        InfoHelper.getSender(helper).sendInfo(ResultFormatter.format(InfoHelper.collectInfo(helper)));
    }
}
