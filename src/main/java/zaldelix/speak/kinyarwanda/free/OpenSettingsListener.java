/*
 * Opens Setting_Activity from the home screen's settings icon. Coming back to MainActivity runs
 * its onStart, which checks the exit flag.
 */
package zaldelix.speak.kinyarwanda.free;

import android.content.Intent;
import android.view.View;

class OpenSettingsListener implements android.view.View.OnClickListener {

	final MainActivity activity;

	OpenSettingsListener(MainActivity parent) {
		activity = parent;
	}

	@Override
	public void onClick(View v) {
		Intent myintent = new Intent(activity, Setting_Activity.class);
		activity.startActivity(myintent);
	}

}
