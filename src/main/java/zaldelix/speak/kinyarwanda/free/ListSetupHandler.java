/*
 * Receives the message PhraseLoadThread sends after loading phrase data. On the handler's thread,
 * it dismisses the loading dialog and builds the adapter from the activity's phrase map and
 * parallel lists. It then installs that adapter with the group click and expand listeners.
 */
package zaldelix.speak.kinyarwanda.free;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

 class ListSetupHandler extends Handler {  

	 final CommanActivity activity;
	 
	 ListSetupHandler(CommanActivity activity){
		 this.activity=activity;
	 }
     @Override  
     public void handleMessage(Message message) {  
         
         activity.loadingDialog.dismiss();
         
         //ExpandaleListView Adapter 
         
         activity.phraseList = new ArrayList<String>(activity.phraseMap.keySet());
         activity.phraseAdapter =new RecordingListAdapter(activity, activity.phraseList, activity.phraseMap,activity.audioPaths, activity.phraseIds,activity.favoriteFlags,false);
         activity.expandableList.setAdapter(activity.phraseAdapter);
                  
         // Listen for a selection
         activity.expandableList.setOnGroupClickListener(new GroupClickListener2(this));  
         
         // Listen for an expansion so that we can close the other 
         // expanded views
         activity.expandableList.setOnGroupExpandListener(new CategoryGroupExpandListener(this)); 
         
     }  
      

}
