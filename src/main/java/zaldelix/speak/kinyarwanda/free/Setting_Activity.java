/*
 * Settings screen for font size, auto play, media volume and outward links. onCreate restores the
 * spinner selection, toggle state and volume bar from the prefernce_setting file, then gives each
 * control its own listener object built with this activity. CloseApp writes the "exit" flag to the
 * default preferences, which MainActivity reads in onStart to finish itself. onDestroy releases
 * the media player and commits the editor created in onCreate.
 */
package zaldelix.speak.kinyarwanda.free;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

public class Setting_Activity extends Activity implements View.OnClickListener {
	ToggleButton autoPlayToggle;
	AudioManager audioManager;
	int maxVolume, currentVolume;
	SeekBar volumeBar;
	SharedPreferences prefs, default_Preference;
	SharedPreferences.Editor editor;
	ImageView back;

	private Button feedbackBtn, rateBtn, shareBtn, visitWebBtn, likeBtn;

	MediaPlayer player = new MediaPlayer();

	Spinner fontSpinner;
	int position = 0;
	TextView text_ABOUT;

	/**
	 * getPackageInfo throws when the named app package is not installed. So the app-specific page
	 * URI is used only when the package is present, and the catch falls back to a web address for
	 * the same page. Either way a non-null view intent is returned.
	 */
	public static Intent facebookIntent(Context context) {

		Intent intent = null;

		try {

			context.getPackageManager().getPackageInfo("com.facebook.katana",

			0); // Checks if FB is even installed.
			intent = new Intent(Intent.ACTION_VIEW, Uri
					.parse("fb://page/100000000000000")); // Trys to make
															// intent with
															// FB's URI

		} catch (Exception e) {

			intent = new Intent(Intent.ACTION_VIEW, Uri
					.parse("https://www.facebook.com/examplepage")); // catches and
																// opens a url
																// to the
																// desired page

		}

		return intent;

	}

	/**
	 * Only sets the flag and closes this screen. The home screen closes itself on its next
	 * onStart.
	 */
	public void CloseApp(View v) {

		default_Preference.edit().putBoolean("exit", true).commit();
		finish();
	}

	/**
	 * Bound to the back image, so tapping it closes the settings screen.
	 */
	@Override
	public void onClick(View v) {

		finish();
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);

		default_Preference = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		prefs = getApplicationContext().getSharedPreferences(
				"prefernce_setting", Context.MODE_PRIVATE);
		editor = prefs.edit();

		position = prefs.getInt("Spiner_postion", 0);

		fontSpinner = (Spinner) findViewById(R.id.spinner_fontsize);
		autoPlayToggle = (ToggleButton) findViewById(R.id.togglePlayAuto);

		feedbackBtn = (Button) findViewById(R.id.btn_feedback);
		rateBtn = (Button) findViewById(R.id.btn_rateapp);
		shareBtn = (Button) findViewById(R.id.btn_shareapp);
		visitWebBtn = (Button) findViewById(R.id.btn_visitwebpage);
		likeBtn = (Button) findViewById(R.id.btn_likefacebook);

		String[] items = getResources()
				.getStringArray(R.array.spinner_font_size);

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, items);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		fontSpinner.setAdapter(adapter);
		// With no stored FontPosition, the second item (index 1) is selected.
		fontSpinner.setSelection(prefs.getInt("FontPosition", 1));

		fontSpinner
				.setOnItemSelectedListener(new FontSizeSelectedListener(this));

		autoPlayToggle.setChecked(prefs.getBoolean("autoPlay", false));
		autoPlayToggle
				.setOnCheckedChangeListener(new AutoPlayCheckListener(this));

		text_ABOUT = (TextView) this.findViewById(R.id.text_ABOUT);
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		currentVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);

		back = (ImageView) findViewById(R.id.img_back);
		back.setOnClickListener(this);

		// set volume
		volumeBar = (SeekBar) findViewById(R.id.seekBar_vloume);

		// -1 means no volume has been saved yet: the bar goes to 100 and the stream to its
		// maximum. Otherwise the bar comes from the stream's current level, e.g. level 15 gives
		// (int)(15 * 6.66) = 99.
		if (prefs.getFloat("Volume", -1) == -1) {
			volumeBar.setProgress(100);
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume,
					0);
			player.setVolume(maxVolume, maxVolume);
		} else {
			volumeBar.setProgress((int) (currentVolume * 6.66));
		}

		volumeBar.setOnSeekBarChangeListener(new VolumeSeekListener(this));

		feedbackBtn.setOnClickListener(new FeedbackClickListener(this));
		rateBtn.setOnClickListener(new RateClickListener(this));
		shareBtn.setOnClickListener(new ShareClickListener(this));
		visitWebBtn.setOnClickListener(new WebClickListener(this));
		likeBtn.setOnClickListener(new FacebookClickListener(this));

	}

	public void onDestroy() {

		super.onDestroy();

		player.stop();
		player.release();
		// Writes out whatever was put through the shared editor since onCreate.
		editor.commit();

		// unregister the preference change listener
		prefs.unregisterOnSharedPreferenceChangeListener(new PreferenceChangeListener(this));

	}

}
