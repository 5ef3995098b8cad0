/*
 * Starts Screen1 under Robolectric and prints whether it reached the resumed state; it asserts
 * nothing, so it fails only if creating the screen throws.
 */
package valvadex.ai_nuthead6.CMRC_SoundScape;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: starts Screen1 under Robolectric, the Android host, as a launcher would (create,
 * start, resume) and prints whether it is resumed. Run it with: mvn -B -q test -Dtest=Screen1Start
 */
@RunWith(RobolectricTestRunner.class)
public class Screen1Start {
    @Test
    public void start() {
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        System.out.println("Screen1 started under Robolectric, resumed: " + screen.isResumed());
    }
}
