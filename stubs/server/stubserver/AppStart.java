package stubserver;

import android.app.Activity;

import com.ixtavan.sran.snobbi.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the stand-in API server and the app's launcher activity under Robolectric (the
 * host), and prints each screen the app reaches with its visible texts until the app waits for the
 * user. Run it with: mvn -q test -Dtest=AppStart (its name keeps it out of the test suite).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Host.start();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        while (screen != null) {
            Host.idle(500);
            System.out.println("[screen] " + screen.getClass().getSimpleName() + ": " + Host.texts(screen));
            Host.idle(3000);
            screen = Host.next();
        }
        System.out.println("[start] the app waits for the user");
    }
}
