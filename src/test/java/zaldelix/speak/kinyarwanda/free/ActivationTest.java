/*
 * Robolectric tests of the activation gate, a dialog titled Activate Product that opens in place
 * of the next screen for a locked grid cell, the search button or a locked phrase. They check that
 * closing the gate dismisses it and that buying opens the paid edition's store page. They also
 * check that a voucher code is refused locally when it is not seven characters or when there is no
 * network, and refused by the server otherwise. gate and activate are the shared steps: find the
 * newest dialog, type a code and press activate.
 */
package zaldelix.speak.kinyarwanda.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivationTest {

	/**
	 * Fails unless the newest dialog is showing and carries the gate's title, so every caller also
	 * checks which dialog opened.
	 */
	static Dialog gate() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Activate Product", shadowOf(dialog).getTitle().toString());
		return dialog;
	}

	static void activate(Dialog dialog, String code) {
		((EditText) dialog.findViewById(R.id.ed_voucher)).setText(code);
		dialog.findViewById(R.id.btn_activate).performClick();
	}

	@Test
	public void lockedCellSearchAndSixthPhraseOpenTheGateAndCloseDismissesIt() throws Exception {
		MainActivity main = AppRun.main();
		// Cell 5 starts no screen, and the gate opens in its place.
		shadowOf(main.category_gridView).performItemClick(5);
		assertNull(shadowOf(main).getNextStartedActivity());
		gate().findViewById(R.id.btn_close).performClick();
		assertFalse(main.activateDialog.isShowing());

		main.button_search.performClick();
		assertNull(shadowOf(main).getNextStartedActivity());
		gate().findViewById(R.id.btn_close).performClick();
		assertFalse(main.activateDialog.isShowing());

		CommanActivity comman = AppRun.openCell(main, 0);
		// Phrase 5 of cell 0 is also behind the gate, so it stays collapsed.
		shadowOf(comman.expandableList).performItemClick(5);
		assertFalse(comman.expandableList.isGroupExpanded(5));
		gate().findViewById(R.id.btn_close).performClick();
		assertFalse(comman.dialog.isShowing());
	}

	@Test
	public void buyOpensThePaidEditionsStorePage() {
		MainActivity main = AppRun.main();
		shadowOf(main.category_gridView).performItemClick(6);
		gate().findViewById(R.id.btn_buyfrom_playstore).performClick();
		Intent store = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=zaldelix.speak.kinyarwanda.paid",
				store.getDataString());
	}

	@Test
	public void codeNotSevenLongIsRefusedWithoutPosting() {
		MainActivity main = AppRun.main();
		main.button_search.performClick();
		activate(gate(), "123456");
		assertEquals("Invalid Voucher Code..", ShadowToast.getTextOfLatestToast());
		// A six-character code stops before any request, so no voucher task is ever created.
		assertNull(main.activateVoucherTask);
	}

	@Test
	public void withoutNetworkNothingIsPosted() throws Exception {
		CommanActivity comman = AppRun.openCell(AppRun.main(), 0);
		shadowOf((ConnectivityManager) comman.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		shadowOf(comman.expandableList).performItemClick(5);
		activate(gate(), "ABCDEFG");
		assertEquals("Sorry !!! No Internet Connection is Available ", ShadowToast.getTextOfLatestToast());
		// With no active network the request is never built, which leaves phraseLoader null.
		assertNull(comman.phraseLoader);
	}

	@Test
	public void sevenLongCodeIsPostedAndTheServersRefusalKeepsTheDeviceLocked() throws Exception {
		MainActivity main = AppRun.main();
		shadowOf(main.category_gridView).performItemClick(7);
		Dialog dialog = gate();
		activate(dialog, "ABCDEFG");
		// The server's answer arrives asynchronously, so the test idles the main looper until the
		// refusal toast shows.
		AppRun.idleUntil(() -> "Invalid Voucher Code".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, main.submit_status);
		assertTrue(dialog.isShowing());
		assertNull(shadowOf(main).getNextStartedActivity());

		CommanActivity comman = AppRun.openCell(main, 0);
		shadowOf(comman.expandableList).performItemClick(5);
		ShadowToast.reset();
		activate(gate(), "ABCDEFG");
		AppRun.idleUntil(() -> "Invalid Voucher Code".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, comman.activationStatus);
		// The refusal stores nothing under the device's key, so cell 7 still opens the gate
		// afterwards.
		assertEquals(0, main.prefs.getInt("" + main.deviceId, 0));
		shadowOf(main.category_gridView).performItemClick(7);
		gate();
	}
}
