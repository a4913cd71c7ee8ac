/*
 * Handles the activate button of the voucher dialog. It first hides the soft keyboard. With a
 * network, it stores the voucher text, the package name and a fixed "0" on the shared activity,
 * then starts an ActivateTask that reads those fields back. A missing network, or a voucher whose
 * length is not exactly 7, only shows a toast.
 */
package zaldelix.speak.kinyarwanda.free;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

class ActivateClickListener2 implements View.OnClickListener{

	final GroupClickListener2 parent;
	private final EditText voucherText;
	ActivateClickListener2(GroupClickListener2 parent, EditText voucherText){
		this.parent=parent;
		this.voucherText=voucherText;
	}
	@Override
	public void onClick(View v) {
		
    	InputMethodManager inputManager = (InputMethodManager)
                parent.handler.activity.getSystemService(Context.INPUT_METHOD_SERVICE); 

   inputManager.hideSoftInputFromWindow(v.getWindowToken(), 
                                          0);
		
		if(parent.handler.activity.isNetworkAvailable()){
					
					parent.handler.activity.extraText="0";
					
					parent.handler.activity.secondaryText=voucherText.getText().toString();
					parent.handler.activity.tertiaryText=parent.handler.activity.getApplicationContext().getPackageName();
		            
					if(parent.handler.activity.extraText.equals("")){
		            	parent.handler.activity.extraText="0";
		            }
		            // Only a 7-character code starts the request; for example "ABC1234" passes,
		            // while "ABC123" gets the invalid-code toast.
		            if(parent.handler.activity.secondaryText.length()==7){
		            	// The task is kept on the activity as phraseLoader and reads
		            	// secondaryText, tertiaryText and extraText, so the assignments above must
		            	// come before execute().
		            	parent.handler.activity.phraseLoader= new ActivateTask(parent.handler.activity);
		            	parent.handler.activity.phraseLoader.execute();
		            	
		            }
		            else {
		            	Toast.makeText(parent.handler.activity, "Invalid Voucher Code..", Toast.LENGTH_SHORT).show();
		            }
		
		}else{
			Toast.makeText(parent.handler.activity, "Sorry !!! No Internet Connection is Available ", Toast.LENGTH_SHORT).show();
		}
	}

}
