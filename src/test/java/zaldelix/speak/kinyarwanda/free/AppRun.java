package zaldelix.speak.kinyarwanda.free;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Runs the app as it joins itself: screens started from the intents that it sends. */
final class AppRun {

	/**
	 * Polls up to 1000 times, 10 ms apart (about 10 s), running main-looper tasks each time. Fails
	 * if done never holds.
	 */
	static void idleUntil(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	static MainActivity main() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Touches a grid cell of the main screen and opens the screen that it starts. */
	static CommanActivity openCell(MainActivity main, int position)
			throws InterruptedException {
		// Robolectric only records the started intent, so the next screen is built here from it.
		shadowOf((GridView) main.findViewById(R.id.gridView)).performItemClick(position);
		Intent intent = shadowOf(main).getNextStartedActivity();
		CommanActivity comman = Robolectric.buildActivity(CommanActivity.class, intent).setup().get();
		// The phrase load runs in the background, and loadingDialog hides when it ends.
		idleUntil(() -> !comman.loadingDialog.isShowing());
		return comman;
	}

	/** Expands a phrase and returns its child view. */
	static View expand(ExpandableListView list, int group) {
		list.expandGroup(group);
		shadowOf(Looper.getMainLooper()).idle();
		// The child row follows its group, so group + 1 holds only while no group above is
		// expanded and the list sits at its top.
		return list.getChildAt(group + 1);
	}

	/** Leaves an empty database where the app looks for its own, so that a phrase load fails. */
	static void breakDatabase() {
		// The file has no tables, so any query of the app fails.
		SQLiteDatabase.openOrCreateDatabase(RuntimeEnvironment.getApplication()
				.getDatabasePath("vugaenglish.sqlite"), null).close();
	}

	/** The host's part: Robolectric's MediaPlayer plays a source once it is told its length. */
	static void mediaKnown() {
		// Every source reports 400 ms, so playback ends within the one second that the tests idle.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
	}
}
