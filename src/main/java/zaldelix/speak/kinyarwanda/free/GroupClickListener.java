/*
 * Returns false for every group tap, so the ExpandableListView keeps its default expand and
 * collapse handling. The stored activity is never read.
 */
package zaldelix.speak.kinyarwanda.free;

import android.view.View;
import android.widget.ExpandableListView;

class GroupClickListener implements ExpandableListView.OnGroupClickListener {

	final SearchActivity activity;

	GroupClickListener(SearchActivity parent) {
		activity = parent;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {
		return false;
	}

}
