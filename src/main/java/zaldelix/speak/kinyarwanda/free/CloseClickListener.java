/*
 * Dismisses the activation dialog stored on the activity when its close button is clicked, without
 * changing activation state.
 */
package zaldelix.speak.kinyarwanda.free;

import android.view.View;

class CloseClickListener implements View.OnClickListener{

	final GroupClickListener2 parent;
	
	CloseClickListener(GroupClickListener2 parent){
		this.parent=parent;
	}

	@Override
	public void onClick(View v) {
		parent.handler.activity.dialog.dismiss();
	}

	
}
