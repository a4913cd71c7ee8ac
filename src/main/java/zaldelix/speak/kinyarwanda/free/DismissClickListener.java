package zaldelix.speak.kinyarwanda.free;

import android.view.View;

class DismissClickListener implements android.view.View.OnClickListener {

	final SearchButtonClickListener parent;

	DismissClickListener(SearchButtonClickListener searchButtonClickListener) {
		parent = searchButtonClickListener;
	}

	@Override
	public void onClick(View v) {
		parent.activity.activateDialog.dismiss();
	}

}
