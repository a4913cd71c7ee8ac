package zaldelix.speak.kinyarwanda.free;

import android.widget.ExpandableListView;

 class GroupExpandListener2 implements ExpandableListView.OnGroupExpandListener{

	  int lastExpandedGroup;
	  final ListSetupHandler handler;
	  
	  GroupExpandListener2(ListSetupHandler handler){
		 this.handler=handler;
		 lastExpandedGroup=-1;
	 }
	@Override
	public void onGroupExpand(int groupPosition) {
		if( groupPosition != lastExpandedGroup){
			handler.activity.expandableList.collapseGroup(lastExpandedGroup);
		}
		lastExpandedGroup=groupPosition;
	}
	

}
