// Stand-in for the stark base framework's EventStatProxy (ad slots): a plain stand-in that shows no ad.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    // Ad slot 1: no ad network here, the container stays empty.
    public void statEvent1(Activity activity, ViewGroup container) {
    }

    // Ad slot 5: no ad network here, the container stays empty.
    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
