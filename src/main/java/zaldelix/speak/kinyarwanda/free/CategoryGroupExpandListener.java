/*
 * Keeps at most one group of the phrase list expanded: each new expansion collapses the group that
 * was expanded before it.
 */
package zaldelix.speak.kinyarwanda.free;

import android.widget.ExpandableListView;

 class CategoryGroupExpandListener implements ExpandableListView.OnGroupExpandListener{

	  int lastExpandedGroup;
	  final ListSetupHandler handler;
	  
	  CategoryGroupExpandListener(ListSetupHandler handler){
		 this.handler=handler;
		 // -1 marks that no group has been expanded yet.
		 lastExpandedGroup=-1;
	 }
	@Override
	public void onGroupExpand(int groupPosition) {
		// Expanding the group already recorded skips the collapse, so that group is not closed
		// right after it opens.
		if( groupPosition != lastExpandedGroup){
			handler.activity.expandableList.collapseGroup(lastExpandedGroup);
		}
		lastExpandedGroup=groupPosition;
	}
	

}
