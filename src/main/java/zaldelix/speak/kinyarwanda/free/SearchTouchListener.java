/*
 * Clears the search text on every touch. It returns false so the field still handles the touch
 * itself and keeps its normal focus and cursor behaviour.
 */
package zaldelix.speak.kinyarwanda.free;

import android.view.MotionEvent;
import android.view.View;

class SearchTouchListener implements View.OnTouchListener {

	final SearchActivity activity;

	SearchTouchListener(SearchActivity parent) {
		this.activity = parent;
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent event) {
		activity.Search_Txt.setText("");
		return false;
	}

}
