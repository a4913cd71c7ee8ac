/*
 * Sends the user to the paid edition's store page when a view is clicked, but only if the owning
 * MainActivity reports a network. Otherwise it shows a short toast.
 */
package zaldelix.speak.kinyarwanda.free;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class BuyFromStoreClickListener implements View.OnClickListener {

	final MainActivity activity;

	BuyFromStoreClickListener(CategoryItemClickListener parent) {
		activity = parent.activity;
	}

	BuyFromStoreClickListener(ActivateClickListener3 parent) {
		activity = parent.activity;
	}

	@Override
	public void onClick(View v) {
		// Without a network no intent is started, and the toast is the only feedback.
		if (activity.isNetworkAvailable()) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=zaldelix.speak.kinyarwanda.paid"));
			activity.startActivity(intent);
		} else {
			Toast.makeText(activity, "Sorry !!! No Internet Connection is Available ", Toast.LENGTH_SHORT).show();
		}
	}

}
