/*
 * Home screen showing the phrase categories in a grid. It holds the state that the activation flow
 * shares: device id, voucher code, package name, flag, result, selected category, source screen
 * and the dialogs. CategoryItemClickListener, ActivateClickListener and ActivateVoucherTask fill
 * these fields. The two static arrays are parallel, so index i gives both the name shown at grid
 * position i and the id passed to CommanActivity. onStart finishes the activity when the settings
 * screen has left the "exit" flag set.
 */
package zaldelix.speak.kinyarwanda.free;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.widget.GridView;
import android.widget.ImageView;

public class MainActivity extends Activity {

	GridView category_gridView;
	ImageView setting_button, button_search;
	SharedPreferences prefs;

	static final String[] CATEGORYNAMES = { "Common Useful", "Greeting",
			"Meeting", "Eating", "Nationalities", "Numbers", "Directions",
			"Emergency", "Health", "Days", "Months", "Time", "Common verbs",
			"Money", "Pronouns", "Animals", "Weather", "Fruits", "Occupation",
			"Jobs", "Colors", "Places", "Accomodation", "Driving", "Shopping",
			"Transport", "Body parts", "Dating", "Family", "Tourism",
			"Furnitures & Appliances", "Clothes", "Condoleances",
			"Special Occassions", "Selling & Buying", "Computers & Internet",
			"Hobbies", "Studies", "Favourite", };

	/**
	 * Same length as CATEGORYNAMES, 39 entries, and the final "0" pairs with "Favourite". Changing
	 * one array without the other shifts names against ids.
	 */
	static final String[] CATEGORYIDS = { "1", "2", "3", "4", "5", "6", "7",
			"8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18",
			"19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29",
			"30", "31", "32", "33", "34", "35", "36", "37", "38", "0", };

	String deviceId, VoucherCode, packageName, activeFlag;
	int submit_status;
	int selectedCategory;

	ProgressDialog progressDialog;

	ActivateVoucherTask activateVoucherTask;

	Dialog activateDialog;

	public boolean isNetworkAvailable() {

		ConnectivityManager cm = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo active_network_info = cm.getActiveNetworkInfo();

		return active_network_info != null;

	}
	/**
	 * Stays empty until a click listener sets it. ActivateVoucherTask compares it with
	 * "search_activity" to choose the screen opened after activation.
	 */
	String lastSource = "";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		setting_button = (ImageView) findViewById(R.id.img_setting);
		button_search = (ImageView) findViewById(R.id.imagebtn_search);
		prefs = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());

		TelephonyManager telephonyManager = (TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE);
		deviceId = telephonyManager.getDeviceId();

		

		button_search.setOnClickListener(new ActivateClickListener3(this));

		setting_button.setOnClickListener(new OpenSettingsListener(this));

		category_gridView = (GridView) findViewById(R.id.gridView);
		category_gridView.setAdapter(new CategoryGridAdapter(this,
				CATEGORYNAMES));

		category_gridView.setOnItemClickListener(new CategoryItemClickListener(this));
		

	}

	@Override
	public void onStart() {

		super.onStart();

		// Setting_Activity.CloseApp stores true under "exit" in the default preferences, the same
		// store read here. Clearing the flag before finish() keeps the next launch from closing at
		// once.
		if (prefs.getBoolean("exit", false)) {

			prefs.edit().putBoolean("exit", false).commit();

			finish();

		}

	}
}
