/*
 * On click, starts the intent that Setting_Activity.facebookIntent builds for the settings
 * activity.
 */
package zaldelix.speak.kinyarwanda.free;

import android.view.View;

class FacebookClickListener implements View.OnClickListener {

	final Setting_Activity activity;

	FacebookClickListener(Setting_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(Setting_Activity.facebookIntent(activity));
	}
}
