/*
 * On click, starts a send-to intent with a mailto address, so the platform offers a mail app
 * already addressed for feedback.
 */
package zaldelix.speak.kinyarwanda.free;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class FeedbackClickListener implements View.OnClickListener {

	final Setting_Activity activity;

	FeedbackClickListener(Setting_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri
				.parse("mailto:feedback@example.com")));
	}
}
