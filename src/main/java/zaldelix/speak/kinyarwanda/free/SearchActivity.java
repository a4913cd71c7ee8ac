/*
 * Search screen over all phrases. onCreate prepares the empty result containers, wires the search
 * box and list listeners, shows a progress dialog and starts SearchLoadThread. When SearchHandler
 * gets a message it dismisses that dialog and calls showAll, so mainMap and the three parallel
 * lists must be filled by then. filter rebuilds the new* containers from the keys that contain the
 * typed text and swaps in a fresh adapter.
 */
package zaldelix.speak.kinyarwanda.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SearchActivity extends Activity {

	AutoCompleteTextView Search_Txt;
	ExpandableListView expandableList;
	LinkedHashMap mainMap;

	Handler handler = new SearchHandler(this);

	List mainKeys;
	ArrayList favoriteFlags, audioPaths, phraseIds;

	RecordingListAdapter sectionedAdapter;
	ArrayList newAudioPaths, newPhraseIds, newFavoriteFlags;
	List newKeys;
	LinkedHashMap newMap;
	ProgressDialog progressDialog;
	PhraseDatabase database;

	/**
	 * Same error dialog as in CommanActivity, except that its OK button uses DialogOkListener.
	 */
	final void showDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Connection Error...");
		builder.setIcon(R.drawable.ic_launcher);
		builder.setMessage("Sorry for the trouble..Please try again");
		builder.setCancelable(false);
		builder.setPositiveButton("OK", new DialogOkListener(this));
		builder.show();

	}

	public int dpToPx(float dp) {
		float scale = getResources().getDisplayMetrics().density;
		return (int) (dp * scale + 0.5F);

	}

	/**
	 * LinkedHashMap keeps insertion order, so the keys are copied in that order. filter relies on
	 * position i of mainKeys matching position i of phraseIds, audioPaths and favoriteFlags.
	 */
	protected void showAll() {

		mainKeys = new ArrayList(mainMap.keySet());

		sectionedAdapter = new RecordingListAdapter(this, mainKeys, mainMap,
				audioPaths, phraseIds, favoriteFlags, true);

		expandableList.setAdapter(sectionedAdapter);
	}

	/**
	 * Matches keys by substring, ignoring case, e.g. txt "HELLO" keeps a key "Say hello". The
	 * three side lists are filled at the same index i, so they stay aligned with newMap's keys.
	 */
	protected void filter(String txt) {

		// The containers are reused across calls, so they are cleared first to keep a previous
		// query's matches out.
		newMap.clear();
		newPhraseIds.clear();
		newAudioPaths.clear();
		newFavoriteFlags.clear();

		for (int i = 0; i < mainKeys.size(); i++) {

			// mainKeys is set only in showAll, so filter can run only after showAll.
			if (((String) mainKeys.get(i)).toLowerCase().contains(txt.toLowerCase())) {

				newMap.put(mainKeys.get(i), mainMap.get(mainKeys.get(i)
						.toString()));

				newPhraseIds.add(phraseIds.get(i));
				newAudioPaths.add(audioPaths.get(i));
				newFavoriteFlags.add(favoriteFlags.get(i));
			}
		}
		newKeys = new ArrayList(newMap.keySet());

		sectionedAdapter = new RecordingListAdapter(this, newKeys, newMap,
				newAudioPaths, newPhraseIds, newFavoriteFlags, true);

		expandableList.setAdapter(sectionedAdapter);
	}

	/**
	 * The View parameter gives this the signature of a layout onClick handler. It only closes the
	 * screen.
	 */
	public void bace_activi(View v) {
		finish();
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);

		Search_Txt = (AutoCompleteTextView) findViewById(R.id.Search_Txt);
		expandableList = (ExpandableListView) findViewById(R.id.expandable_serachtxt);

		Drawable img = getResources().getDrawable(R.drawable.abc_ic_search);
		img.setBounds(0, 0, img.getIntrinsicWidth(), img.getIntrinsicHeight());
		Search_Txt.setCompoundDrawables(null, null, img, null);

		// Get the screen width
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int width = metrics.widthPixels;

		newMap = new LinkedHashMap();
		newPhraseIds = new ArrayList();
		newAudioPaths = new ArrayList();
		newFavoriteFlags = new ArrayList();

		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// SHOW_FORCED asks for the keyboard to open right away for the search box.
		imm.showSoftInput(Search_Txt, InputMethodManager.SHOW_FORCED);

		Search_Txt.setOnTouchListener(new SearchTouchListener(this));

		Search_Txt.addTextChangedListener(new SearchTextWatcher(this));
		expandableList.setOnGroupClickListener(new GroupClickListener(this));
		expandableList.setOnGroupExpandListener(new GroupExpandListener(this));

		// Places the indicator near the right edge, the same way as CommanActivity.
		expandableList.setIndicatorBounds(width - dpToPx(30),
				width - dpToPx(8));

		progressDialog = ProgressDialog.show(this, null,
				"Loading Data...Please wait");

		// passing to async thread
		new SearchLoadThread(this).start();
	}

}
