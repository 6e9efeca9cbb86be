/*
 * Runnable that, when run, takes the sender belonging to the given InfoHelper and sends the shared
 * TaskFactory instance to it.
 */
package cn.zenbedex.android.deviceinfo;

class HelperTask implements Runnable {

    public final InfoHelper helper;

    public HelperTask(InfoHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        InfoHelper.getSender(helper).send(TaskFactory.getInstance());
    }
}
