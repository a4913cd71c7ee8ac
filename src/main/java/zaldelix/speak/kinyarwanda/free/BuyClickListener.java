/*
 * Opens the store page of the paid package when the activation dialog's buy button is clicked,
 * using an ACTION_VIEW intent; without a network it only shows a toast instead.
 */
package zaldelix.speak.kinyarwanda.free;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class BuyClickListener implements View.OnClickListener{

	final GroupClickListener2 parent;
	
	BuyClickListener(GroupClickListener2 parent){
		this.parent=parent;
	}
	
	@Override
	public void onClick(View v) {
		if(parent.handler.activity.isNetworkAvailable()){
			Intent intent = new Intent(Intent.ACTION_VIEW);
			 intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=zaldelix.speak.kinyarwanda.paid"));
			 parent.handler.activity.startActivity(intent); 
			
		}else{
			Toast.makeText(parent.handler.activity, "Sorry !!! No Internet Connection is Available ", Toast.LENGTH_SHORT).show();
		}
	}

}
