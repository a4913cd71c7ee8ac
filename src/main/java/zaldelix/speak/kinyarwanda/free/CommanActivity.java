/*
 * Screen that lists the phrases of one category in an expandable list. onCreate reads the category
 * id and title from the launching intent, places the list's group indicator near the right edge,
 * restores the saved media volume, shows a loading dialog and starts PhraseLoadThread with this
 * activity. Most fields are package-visible so that the loader thread, ListSetupHandler and the
 * adapter can fill and read them. The handler is created with the activity, before onCreate runs.
 */
package zaldelix.speak.kinyarwanda.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CommanActivity extends Activity {

	ExpandableListView expandableList;
	RecordingListAdapter phraseAdapter;
	SharedPreferences prefs, default_Preference;
	int startIndex = 0;
	ArrayList audioPaths, phraseIds, favoriteFlags;
	AudioManager audioManager;
	LinkedHashMap phraseMap;
	List phraseList;
	private ArrayList mylist1, mylist2;
	int categoryId = 1;
	TextView category_title;
	ImageButton addFav;
	int loadCount = 0;
	ProgressDialog loadingDialog;
	Handler handler = new ListSetupHandler(this);

	ActivateTask phraseLoader;

	Dialog dialog;

	String deviceId, secondaryText, tertiaryText, extraText;
	int activationStatus;

	final void showDialog() {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Connection Error...");
		builder.setIcon(R.drawable.ic_launcher);
		builder.setMessage("Sorry for the trouble..Please try again");
		builder.setCancelable(false);
		builder.setPositiveButton("OK", new EmptyDialogClickListener(this));
		builder.show();

	}

	/**
	 * Scales density-independent units by the display density and rounds to nearest, e.g. 30 dp at
	 * density 2.0 gives (int)(60.5) = 60.
	 */
	public int dpToPx(float dp) {
		float scale = getResources().getDisplayMetrics().density;
		return (int) (dp * scale + 0.5F);
	}

	public boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo active_network_info = cm.getActiveNetworkInfo();
		return active_network_info != null;
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comman);

		// Get the screen width
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int width = metrics.widthPixels;

		String id_str = getIntent().getStringExtra("Category_Id");
		// parseInt throws if the extra is missing or not numeric. CategoryItemClickListener and
		// ActivateVoucherTask pass entries of MainActivity.CATEGORYIDS, so "0" arrives for the
		// Favourite entry.
		categoryId = Integer.parseInt(id_str);

		category_title = (TextView) this.findViewById(R.id.Category_header);
		category_title.setText(getIntent().getStringExtra("Category_name"));

		expandableList = (ExpandableListView) findViewById(R.id.expandableListView);
		// The indicator spans from 30 dp to 8 dp left of the right edge, e.g. 1080 px wide at
		// density 3.0 gives 1080-90 = 990 to 1080-24 = 1056.
		expandableList.setIndicatorBounds(width - dpToPx(30),
				width - dpToPx(8));

		addFav = (ImageButton) this.findViewById(R.id.imabtn_addfav);
		default_Preference = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		prefs = getApplicationContext().getSharedPreferences(
				"prefernce_setting", Context.MODE_PRIVATE);

		TelephonyManager telephonyManager = (TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE);
		audioManager = (AudioManager) getSystemService(
				Context.AUDIO_SERVICE);

		// The float stored under "Volume" in the prefernce_setting file is truncated to an int.
		// With nothing stored, 15 is used.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
				(int) prefs.getFloat("Volume", 15), 0);

		deviceId = telephonyManager.getDeviceId();

		// The dialog is kept in a field so that code running after loading ends can dismiss it.
		loadingDialog = ProgressDialog.show(this, null,
				"Loading Data...Please wait");

		// passing to async thread

		new PhraseLoadThread(this).start();

	}

}
