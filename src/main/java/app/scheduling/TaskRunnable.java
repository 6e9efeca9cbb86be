package app.scheduling;

import android.app.Application;

import com.galviza.analysis.AnalysisManager;

/**
 * Runnable carrying up to four arguments. kind selects the call in run and fixes each field's
 * type. Kind numbers do not follow constructor order.
 */
public final class TaskRunnable implements Runnable {

    public final Object target;

    public final Object firstArg;

    public final Object secondArg;

    public final Object thirdArg;

    public final int kind;

    /**
     * Kind 4 has no case in run; it is handled by the default branch.
     */
    public TaskRunnable(Application application, String firstValue, String secondValue, String thirdValue) {
        this.kind = 4;
        this.target = application;
        this.firstArg = firstValue;
        this.secondArg = secondValue;
        this.thirdArg = thirdValue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            default:
                // Kind 4: the three strings are passed in constructor order.
                AnalysisManager.fetchGaidAndUpload((Application) this.target, (String) this.firstArg, (String) this.secondArg, (String) this.thirdArg);
                return;
        }
    }
}
