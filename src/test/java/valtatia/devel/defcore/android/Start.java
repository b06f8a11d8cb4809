package valtatia.devel.defcore.android;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/*
 * The start: Robolectric stands for the phone. It builds AndroidLauncher and keeps its main looper
 * running while the activity lives; the game plays in the window with the mouse. It ends when the
 * activity finishes (Back in the menu: the window's close button). Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
    @Test
    public void play() throws InterruptedException
    {
        AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        // Keeps the test running until the activity finishes, idling the main looper every 10 ms
        // so the activity's callbacks run.
        while (!launcher.isFinishing())
        {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
