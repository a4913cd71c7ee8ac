/*
 * Created on the activity's thread. Any message, whatever it holds, dismisses SearchActivity's
 * loading dialog and shows the full phrase list through showAll.
 */
package zaldelix.speak.kinyarwanda.free;

import android.os.Handler;
import android.os.Message;

class SearchHandler extends Handler {

	final SearchActivity activity;

	SearchHandler(SearchActivity context) {
		activity = context;
	}

	@Override
	public void handleMessage(Message msg) {

		activity.progressDialog.dismiss();
		activity.showAll();
	}
}
