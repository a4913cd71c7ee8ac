/*
 * Locks list groups at position 5 and above behind activation. For the first five groups, or once
 * the device-id preference is non-zero, it returns false so the list handles the click normally.
 * Otherwise it builds the activation dialog, stores it on the activity and wires its activate, buy
 * and close buttons. Those listeners reach the activity through this object's handler. The method
 * then returns true.
 */
package zaldelix.speak.kinyarwanda.free;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;

 class GroupClickListener2 implements ExpandableListView.OnGroupClickListener{

	final ListSetupHandler handler;
	
	GroupClickListener2(ListSetupHandler handler){
		this.handler=handler;
	}
	
	@Override
	public boolean onGroupClick(ExpandableListView parent, View v,
			int groupPosition, long id) {

		boolean returnValue=false;
		// Positions 0 to 4 are always free; for example, position 5 goes on to the activation
		// check.
		if(groupPosition<5){
            returnValue= false;
		}else{
			// The default 0 means not activated; ActivateTask writes 1 under this key on success.
			if(handler.activity.default_Preference.getInt(handler.activity.deviceId + "", 0) == 0){
	         
	         handler.activity.dialog=new Dialog(handler.activity);
	         handler.activity.dialog.setContentView(R.layout.layout_activate);
	         handler.activity.dialog.setTitle("Activate Product");
	       
	         final EditText voucherText=(EditText) handler.activity.dialog.findViewById(R.id.ed_voucher);
	         WebView wvdesc=(WebView) handler.activity.dialog.findViewById(R.id.wvdesc);
	         wvdesc.getSettings().setDefaultFontSize(13);
			 // A fully transparent background lets the dialog's own background show behind the
			 // description.
			 wvdesc.setBackgroundColor(0x00000000);
			 wvdesc.loadUrl("file:///android_asset/activate_desc.html");
	         Button activate=(Button) handler.activity.dialog.findViewById(R.id.btn_activate);
	         Button buy=(Button) handler.activity.dialog.findViewById(R.id.btn_close);
	         Button activateFromPlayStore=(Button) handler.activity.dialog.findViewById(R.id.btn_buyfrom_playstore);
	         activate.setOnClickListener(new ActivateClickListener2(this,voucherText));
	         activateFromPlayStore.setOnClickListener(new BuyClickListener(this));
	         buy.setOnClickListener(new CloseClickListener(this));

	         handler.activity.dialog.show();
			// Returning true consumes the click, so the locked group does not expand while the
			// dialog is open.
			returnValue= true;
		}else{
			return false;
		}
		}
		return returnValue;
	}

}
