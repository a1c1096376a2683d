// The start: runs the app in its host (Robolectric) from the manifest, as a phone would launch it:
// `mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`. It starts the replacement server,
// sets the proxy setting, creates MyBase and the launcher Activity with the fake scale in range, follows
// the Activities the app itself starts (up to the screen that waits for a person), and saves a PNG and
// the visible texts of each screen it reaches.
package example.start;

import android.app.Activity;
import android.content.Intent;

import com.quanemex.mazona_sc.scale.activity.ActivityPermission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import example.devices.FakeDevice;
import example.devices.FakeScale;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        FakeDevice.resetSdk();
        AppHost.prepare();
        new FakeScale("C8:00:00:00:00:90");
        Activity screen = AppHost.start(ActivityPermission.class, new Intent(Intent.ACTION_MAIN));
        for (int i = 1; screen != null && i <= 5; i++) {
            String name = i + "-" + screen.getClass().getSimpleName();
            AppHost.screenshot(screen, name);
            System.out.println("== screen " + name + ": " + String.join(" | ", AppHost.texts(screen)));
            screen = AppHost.next(screen);
        }
    }
}
