/*
 * Closes the activation dialog that CategoryItemClickListener stored on MainActivity, reaching it
 * through that listener's activity field.
 */
package zaldelix.speak.kinyarwanda.free;

import android.view.View;

class CloseDialogClickListener implements android.view.View.OnClickListener {

	final CategoryItemClickListener parent;

	CloseDialogClickListener(CategoryItemClickListener categoryItemClickListener) {
		parent = categoryItemClickListener;
	}

	@Override
	public void onClick(View v) {
		parent.activity.activateDialog.dismiss();
	}

}
