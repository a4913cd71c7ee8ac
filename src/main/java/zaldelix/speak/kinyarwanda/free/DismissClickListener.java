/*
 * Closes the activation dialog reached through the activity field of the ActivateClickListener3 it
 * was given.
 */
package zaldelix.speak.kinyarwanda.free;

import android.view.View;

class DismissClickListener implements android.view.View.OnClickListener {

	final ActivateClickListener3 parent;

	DismissClickListener(ActivateClickListener3 searchButtonClickListener) {
		parent = searchButtonClickListener;
	}

	@Override
	public void onClick(View v) {
		parent.activity.activateDialog.dismiss();
	}

}
