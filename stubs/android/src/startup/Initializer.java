// Stand-in for the library the React Native host sets up before listing its packages (which one
// cannot be told from the code): there is nothing to set up here.
package startup;

import android.content.Context;

public class Initializer {
    public static void init(Context context) {
    }
}
