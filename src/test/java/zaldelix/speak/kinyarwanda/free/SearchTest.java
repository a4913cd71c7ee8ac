/*
 * Robolectric tests of the search screen. They check that the list starts with all 20 phrases and
 * narrows, ignoring case, to the titles that contain the typed text. They also check that touching
 * the field resets the list, that only one phrase stays open at a time, and that the error dialog
 * shows when the database cannot be read. open waits for the progress dialog to close before
 * returning.
 */
package zaldelix.speak.kinyarwanda.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The search screen sits behind the activation gate: its tests start it directly, behind the check. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	static SearchActivity open() throws InterruptedException {
		SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
		AppRun.idleUntil(() -> !search.progressDialog.isShowing());
		return search;
	}

	/**
	 * Collects the group objects in adapter order, so the assertions also compare the order shown.
	 */
	static List<Object> titles(ExpandableListView list) {
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		List<Object> titles = new ArrayList<Object>();
		for (int i = 0; i < adapter.getGroupCount(); i++)
			titles.add(adapter.getGroup(i));
		return titles;
	}

	@Test
	public void narrowsEveryPhraseToThoseHoldingTheTextAndClearsOnTouch() throws Exception {
		SearchActivity search = open();
		assertEquals(20, titles(search.expandableList).size());

		// Upper-case GOOD matches Good morning, Good afternoon and Goodbye, so the match ignores
		// case.
		search.Search_Txt.setText("GOOD");
		assertEquals(List.of("Good morning", "Good afternoon", "Goodbye"), titles(search.expandableList));
		search.Search_Txt.setText("milk");
		assertEquals(List.of("Milk"), titles(search.expandableList));
		View child = AppRun.expand(search.expandableList, 0);
		assertEquals("Amata", ((TextView) child.findViewById(R.id.expandedListItem)).getText().toString());

		// A touch down on the field clears it and brings back all 20 phrases.
		search.Search_Txt.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertEquals("", search.Search_Txt.getText().toString());
		assertEquals(20, titles(search.expandableList).size());

		ArrayList<View> back = new ArrayList<View>();
		// The back control is found by its content description, not its text.
		search.getWindow().getDecorView().findViewsWithText(back, "Back", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
		back.get(0).performClick();
		assertTrue(search.isFinishing());
	}

	@Test
	public void expandingAPhraseCollapsesTheOneOpenBefore() throws Exception {
		ExpandableListView list = open().expandableList;
		AppRun.expand(list, 3);
		AppRun.expand(list, 1);
		assertFalse(list.isGroupExpanded(3));
		assertTrue(list.isGroupExpanded(1));
	}

	@Test
	public void failedLoadShowsTheConnectionError() throws Exception {
		AppRun.breakDatabase();
		Robolectric.buildActivity(SearchActivity.class).setup();
		// Unlike open, this does not wait for the progress dialog: it polls until any alert dialog
		// appears.
		AppRun.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Connection Error...", shadowOf(error).getTitle().toString());
	}
}
