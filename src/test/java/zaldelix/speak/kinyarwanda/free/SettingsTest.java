/*
 * Robolectric tests of the settings screen, reached through open from the main screen's settings
 * button. They check that the font size and auto-play settings carry over to the category screen,
 * and that the volume bar sets the music stream, plays a sample and saves its value. They also
 * check that each link button starts its intent and that Close App finishes the main screen once
 * that screen restarts.
 */
package zaldelix.speak.kinyarwanda.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/** Touches the settings image of the main screen and opens the screen that it starts. */
	static ActivityController<Setting_Activity> open(MainActivity main) {
		main.setting_button.performClick();
		return Robolectric.buildActivity(Setting_Activity.class,
				shadowOf(main).getNextStartedActivity()).setup();
	}

	@Test
	public void fontSizeSetsThePhraseTitlesAndIsSelectedAgain() throws Exception {
		MainActivity main = AppRun.main();
		// Position 3 of the font spinner gives phrase titles a text size of 26.
		open(main).get().fontSpinner.setSelection(3);
		shadowOf(Looper.getMainLooper()).idle();
		CommanActivity comman = AppRun.openCell(main, 0);
		assertEquals(26f, ((TextView) comman.expandableList.getChildAt(0)).getTextSize(), 0.01f);
		// Reopening settings shows position 3 selected, so the choice is kept across screens.
		assertEquals(3, open(main).get().fontSpinner.getSelectedItemPosition());
	}

	@Test
	public void autoPlayPlaysAPhraseWhenItIsExpanded() throws Exception {
		AppRun.mediaKnown();
		MainActivity main = AppRun.main();
		ActivityController<Setting_Activity> settings = open(main);
		settings.get().autoPlayToggle.performClick();
		settings.pause().stop().destroy();
		CommanActivity comman = AppRun.openCell(main, 0);
		// With auto-play on, expanding phrase 0 starts its clip without any button press.
		View child = AppRun.expand(comman.expandableList, 0);
		assertTrue(comman.phraseAdapter.clipPlayer.isPlaying());
		assertEquals(R.drawable.sound_red_final, CategoryTest.iconOf(child, R.id.imageButton3));
	}

	@Test
	public void volumeSetsTheStreamPlaysASampleAndIsSaved() {
		AppRun.mediaKnown();
		ActivityController<Setting_Activity> settings = open(AppRun.main());
		Setting_Activity activity = settings.get();
		// Progress 50 must give a stream volume of 7 and be saved as 50 / 6.66, about 7.51.
		activity.volumeBar.setProgress(50);
		// setProgress alone does not reach onStopTrackingTouch, so the test calls the listener
		// directly.
		shadowOf(activity.volumeBar).getOnSeekBarChangeListener().onStopTrackingTouch(activity.volumeBar);
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertTrue(activity.player.isPlaying());
		// The Volume entry is read from prefs only after the screen has been torn down.
		settings.pause().stop().destroy();
		assertEquals(50 / 6.66f, activity.prefs.getFloat("Volume", -1), 0.001f);
	}

	@Test
	public void linkButtonsStartTheirIntents() {
		Setting_Activity settings = open(AppRun.main()).get();
		settings.findViewById(R.id.btn_feedback).performClick();
		// Each click's intent is taken off the queue of started activities before the next click.
		assertEquals(Intent.ACTION_SENDTO, shadowOf(settings).getNextStartedActivity().getAction());
		settings.findViewById(R.id.btn_rateapp).performClick();
		assertEquals("https://play.google.com/store/apps/details?id=zaldelix.speak.kinyarwanda.free",
				shadowOf(settings).getNextStartedActivity().getDataString());
		settings.findViewById(R.id.btn_shareapp).performClick();
		Intent chooser = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// Sharing wraps an ACTION_SEND intent in a chooser.
		assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		settings.findViewById(R.id.btn_visitwebpage).performClick();
		assertEquals(Intent.ACTION_VIEW, shadowOf(settings).getNextStartedActivity().getAction());
		settings.findViewById(R.id.btn_likefacebook).performClick();
		assertEquals("https://www.facebook.com/examplepage", shadowOf(settings).getNextStartedActivity().getDataString());
	}

	@Test
	public void backClosesTheScreenAndCloseAppFinishesTheMainScreen() {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		Setting_Activity settings = open(main.get()).get();
		// Back finishes only the settings screen.
		settings.back.performClick();
		assertTrue(settings.isFinishing());

		settings = open(main.get()).get();
		ArrayList<View> close = new ArrayList<View>();
		settings.getWindow().getDecorView().findViewsWithText(close, "Close App", View.FIND_VIEWS_WITH_TEXT);
		close.get(0).performClick();
		assertTrue(settings.isFinishing());
		// Close App does not finish the main screen at once; that is checked after the main screen
		// restarts.
		main.pause().stop().restart();
		assertTrue(main.get().isFinishing());
	}
}
