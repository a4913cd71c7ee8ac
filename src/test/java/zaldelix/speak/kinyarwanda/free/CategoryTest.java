/*
 * Robolectric tests of the category screen, each reached by touching a grid cell through
 * AppRun.openCell. They cover the phrase list with only one phrase open at a time, the empty
 * favourites cell, and marking a phrase as a favourite. They also cover playing a phrase's clip,
 * recording and replaying the user's voice, and the error dialog shown when the phrase database
 * cannot be read. Icon states are checked through the resource id that each ImageButton's drawable
 * was created from.
 */
package zaldelix.speak.kinyarwanda.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

	/**
	 * Returns the resource id that the button's current drawable was made from, so tests can tell
	 * the red and black icon states apart.
	 */
	static int iconOf(View row, int id) {
		return shadowOf(((ImageButton) row.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void freeCategoryListsItsPhrasesOneOpenAtATime() throws Exception {
		CommanActivity comman = AppRun.openCell(AppRun.main(), 1);
		assertEquals("Greeting", ((TextView) comman.findViewById(R.id.Category_header)).getText().toString());
		ExpandableListView list = comman.expandableList;
		assertEquals(6, list.getExpandableListAdapter().getGroupCount());
		// The first row of the list is the first group's title view.
		assertEquals("Hello", ((TextView) list.getChildAt(0)).getText().toString());
		assertEquals("Goodbye", list.getExpandableListAdapter().getGroup(5));

		View child = AppRun.expand(list, 1);
		assertEquals("Mwaramutse", ((TextView) child.findViewById(R.id.expandedListItem)).getText().toString());
		// Expanding group 0 must collapse group 1, which the next two assertions check.
		AppRun.expand(list, 0);
		assertTrue(list.isGroupExpanded(0));
		assertFalse(list.isGroupExpanded(1));
	}

	@Test
	public void emptyCategoryToastsThatItHasNoData() throws Exception {
		// Cell 38 lists the marked phrases. With nothing marked it has no groups and shows a
		// toast.
		CommanActivity favourites = AppRun.openCell(AppRun.main(), 38);
		assertEquals(0, favourites.expandableList.getExpandableListAdapter().getGroupCount());
		assertEquals("No Data Available for this Category", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void heartMarksAPhraseForTheFavouriteCell() throws Exception {
		MainActivity main = AppRun.main();
		View child = AppRun.expand(AppRun.openCell(main, 0).expandableList, 2);
		// The heart turns red, and the phrase Thank you then appears as the only group of cell 38.
		child.findViewById(R.id.imabtn_addfav).performClick();
		assertEquals(R.drawable.red_final, iconOf(child, R.id.imabtn_addfav));

		ExpandableListView favourites = AppRun.openCell(main, 38).expandableList;
		assertEquals(1, favourites.getExpandableListAdapter().getGroupCount());
		assertEquals("Thank you", favourites.getExpandableListAdapter().getGroup(0));

		child.findViewById(R.id.imabtn_addfav).performClick();
		assertEquals(R.drawable.black_final, iconOf(child, R.id.imabtn_addfav));
		// Querying the database directly confirms that no rows are left for category 0 after the
		// second click.
		Cursor marked = new PhraseDatabase(main).openDatabase().queryByCategory(0);
		assertEquals(0, marked.getCount());
	}

	@Test
	public void soundButtonPlaysThePhraseItsIconRedWhilePlaying() throws Exception {
		// The shadow player plays only once it knows a source's length, so mediaKnown must be
		// called before the click.
		AppRun.mediaKnown();
		CommanActivity comman = AppRun.openCell(AppRun.main(), 0);
		View child = AppRun.expand(comman.expandableList, 2);
		child.findViewById(R.id.imageButton3).performClick();
		assertTrue(comman.phraseAdapter.clipPlayer.isPlaying());
		assertEquals("MURAKOZE.mp3", comman.phraseAdapter.audioPaths.get(2));
		assertEquals(R.drawable.sound_red_final, iconOf(child, R.id.imageButton3));
		// One second of looper time outlasts the 400 ms clip set by mediaKnown, so the icon is
		// black again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(R.drawable.sound_black_final, iconOf(child, R.id.imageButton3));

		child = AppRun.expand(comman.expandableList, 3);
		child.findViewById(R.id.imageButton3).performClick();
		// Phrase 3 cannot be played, and its sound button only shows a toast.
		assertEquals("Sound not available!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void recordsYourVoiceThenPlaysItBack() throws Exception {
		CommanActivity comman = AppRun.openCell(AppRun.main(), 0);
		View child = AppRun.expand(comman.expandableList, 0);
		child.findViewById(R.id.imageButton2).performClick();
		// Playback before any recording is refused with a toast.
		assertEquals("Please Record Your Voice First.", ShadowToast.getTextOfLatestToast());

		child.findViewById(R.id.imageButton1).performClick();
		assertTrue(comman.phraseAdapter.isRecording);
		assertEquals("/sdcard/audio_demo.3gp", shadowOf(comman.phraseAdapter.recorder).getOutputPath());
		// The recorder is set to a fixed path with a 4000 ms limit.
		assertEquals(4000, shadowOf(comman.phraseAdapter.recorder).getMaxDuration());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// After a second of recording, the record button shows the r3 icon.
		assertEquals(R.drawable.r3, iconOf(child, R.id.imageButton1));
		child.findViewById(R.id.imageButton1).performClick();
		assertFalse(comman.phraseAdapter.isRecording);
		File recording = new File("/sdcard/audio_demo.3gp"); // the host's recorder writes none
		recording.getParentFile().mkdirs();
		recording.createNewFile();
		// Collapsing and re-expanding group 0 gives a fresh child view for the playback steps.
		comman.expandableList.collapseGroup(0);
		child = AppRun.expand(comman.expandableList, 0);
		assertTrue(recording.exists());

		AppRun.mediaKnown();
		child.findViewById(R.id.imageButton2).performClick();
		assertTrue(comman.phraseAdapter.player.isPlaying());
		assertEquals(R.drawable.play_red_final, iconOf(child, R.id.imageButton2));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(R.drawable.play_black_final, iconOf(child, R.id.imageButton2));
		AppRun.expand(comman.expandableList, 1);
		// Opening another phrase deletes the recording file, so each phrase starts with no saved
		// voice.
		assertFalse(recording.exists());
		recording.getParentFile().delete();
	}

	@Test
	public void failedLoadShowsTheConnectionError() throws Exception {
		// With an empty database in place, openCell's wait ends with the error dialog instead of a
		// list.
		AppRun.breakDatabase();
		AppRun.openCell(AppRun.main(), 0);
		AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(error.isShowing());
		assertEquals("Connection Error...", shadowOf(error).getTitle().toString());
	}
}
