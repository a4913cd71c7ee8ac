/*
 * Passes the whole current text of a search field to SearchActivity.filter on each change. The
 * before and after callbacks do nothing.
 */
package zaldelix.speak.kinyarwanda.free;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {

	final SearchActivity activity;

	SearchTextWatcher(SearchActivity parent) {
		activity = parent;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		activity.filter(s.toString());
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

}
