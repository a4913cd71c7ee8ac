/*
 * On click from the settings screen, starts a view intent for a fixed web page.
 */
package zaldelix.speak.kinyarwanda.free;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class WebClickListener implements View.OnClickListener {

	final Setting_Activity activity;

	WebClickListener(Setting_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
				.parse("https://www.example.com")));
	}
}
