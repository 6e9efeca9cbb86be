package immersion;

import android.app.Activity;

import com.gyf.immersionbar.BarParams;
import com.gyf.immersionbar.ImmersionBar;

/** One activity's status and navigation bars, set through ImmersionBar. */
public class ImmersionController {
    public final ImmersionBar bar;
    public BarParams barParams;
    /** True once the bars were applied; only then is there anything to apply again. */
    public boolean initialized;

    public ImmersionController(Activity activity) {
        bar = ImmersionBar.with(activity);
        barParams = bar.getBarParams();
    }

    public void init() {
        bar.init();
        barParams = bar.getBarParams();
        initialized = true;
    }
}
