package zaldelix.speak.kinyarwanda.free;

import android.view.View;

class SettingsOpenListener implements View.OnClickListener {

	final Setting_Activity activity;

	SettingsOpenListener(Setting_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(Setting_Activity.facebookIntent(activity));
	}
}
