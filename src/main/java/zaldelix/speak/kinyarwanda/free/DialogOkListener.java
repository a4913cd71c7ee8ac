/*
 * OK button of SearchActivity's connection-error dialog. The click adds nothing beyond the dialog
 * closing itself.
 */
package zaldelix.speak.kinyarwanda.free;

import android.content.DialogInterface;

class DialogOkListener implements
		android.content.DialogInterface.OnClickListener {

	final SearchActivity activity;

	DialogOkListener(SearchActivity parent) {
		activity = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}

}
