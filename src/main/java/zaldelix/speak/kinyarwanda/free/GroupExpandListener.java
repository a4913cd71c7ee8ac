/*
 * Keeps one group of SearchActivity's list open at a time: expanding a group collapses the one
 * expanded before it.
 */
package zaldelix.speak.kinyarwanda.free;

import android.widget.ExpandableListView;

class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
	final SearchActivity activity;
	int previousGroup;

	GroupExpandListener(SearchActivity parent) {
		activity = parent;
		// -1 stands for no group expanded yet.
		previousGroup = -1;
	}

	@Override
	public void onGroupExpand(int groupPosition) {
		if (groupPosition != previousGroup)
			activity.expandableList.collapseGroup(previousGroup);
		previousGroup = groupPosition;
	}

}
