package zaldelix.speak.kinyarwanda.free;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/**
 * Shares a text link to this app's store page, built from the app name and the package name.
 */
class ShareClickListener implements View.OnClickListener {

	final Setting_Activity activity; 

	ShareClickListener(Setting_Activity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {

		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		// Add data to the intent, the receiving app will decide
		// what to do with it.
		shareIntent.putExtra(Intent.EXTRA_TEXT, "Take a look at \""
				+ activity.getResources().getString(R.string.app_name)
				+ "\" \n\n " + "https://play.google.com/store/apps/details?id="
				+ activity.getPackageName()); 
		// If no app accepts plain text, the ActivityNotFoundException is caught and a toast is
		// shown.
		try {
			// Always provide a chooser dialog
			activity.startActivity(Intent.createChooser(shareIntent,
					"Share this App..."));
		} catch (ActivityNotFoundException anfe) {
			Toast.makeText(activity, "There are no email clients installed.",
					Toast.LENGTH_SHORT).show();
		}
		
	}
}
