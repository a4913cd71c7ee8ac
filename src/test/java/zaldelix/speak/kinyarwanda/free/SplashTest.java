/*
 * A Robolectric test that the splash screen starts MainActivity after its delay and then finishes.
 * It also checks that the grid it leads to shows all 39 category names in order.
 */
package zaldelix.speak.kinyarwanda.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void splashOpensTheCategoryGridAfterItsDelay() {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// At 2400 ms nothing has started yet; 100 ms more reaches 2500 ms, when the main screen is
		// started.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
		assertNull(shadowOf(splash).getNextStartedActivity());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		GridView grid = (GridView) main.findViewById(R.id.gridView);
		assertEquals(39, grid.getAdapter().getCount());
		// Each cell is built fresh with a null convertView and compared with
		// MainActivity.CATEGORYNAMES at the same index.
		for (int i = 0; i < 39; i++) {
			View cell = grid.getAdapter().getView(i, null, grid);
			assertEquals(MainActivity.CATEGORYNAMES[i],
					((TextView) cell.findViewById(R.id.grid_title)).getText().toString());
		}
	}
}
