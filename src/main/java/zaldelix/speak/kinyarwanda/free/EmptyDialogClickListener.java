/*
 * Dialog button listener with an empty click handler, for buttons that need no action beyond the
 * dialog's own handling.
 */
package zaldelix.speak.kinyarwanda.free;

import android.content.DialogInterface;

 class EmptyDialogClickListener implements DialogInterface.OnClickListener{

    final CommanActivity activity;
    
	EmptyDialogClickListener(CommanActivity activity){
		
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}

}
