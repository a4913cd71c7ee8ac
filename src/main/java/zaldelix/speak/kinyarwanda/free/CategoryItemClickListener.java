/*
 * Reacts to taps on MainActivity's category grid. Positions 0 to 4, and any position whose id is
 * "0", open CommanActivity at once. Other positions open only when the device-id preference key
 * holds a nonzero value. When it does not, an activation dialog is built and stored on the
 * activity, and its three buttons get listeners that reach back through this object's activity
 * field.
 */
package zaldelix.speak.kinyarwanda.free;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {

	final MainActivity activity;

	CategoryItemClickListener(MainActivity parent) {
		activity = parent;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		// Set before branching so that ActivateVoucherTask, after a successful activation, opens
		// this category instead of the search screen.
		activity.lastSource = "grid";
		activity.selectedCategory = position;
		// With MainActivity's arrays, position 3 opens directly, position 5 (id "6") needs
		// activation, and the last position (id "0", Favourite) is never locked.
		if (position >= 5 && !MainActivity.CATEGORYIDS[position].equals("0")) {
			int status = activity.prefs.getInt("" + activity.deviceId, 0);
			if (status == 0) {
				activity.activateDialog = new Dialog(activity);
				activity.activateDialog.setContentView(R.layout.layout_activate);
				activity.activateDialog.setTitle("Activate Product");
				EditText edvoucher = (EditText) activity.activateDialog
						.findViewById(R.id.ed_voucher);
				WebView wvDesc = (WebView) activity.activateDialog
						.findViewById(R.id.wvdesc);
				wvDesc.getSettings().setDefaultFontSize(13);

				// A colour value of zero is fully transparent, so the dialog's background shows
				// behind the loaded page.
				wvDesc.setBackgroundColor(0x00000000);
				wvDesc.loadUrl("file:///android_asset/activate_desc.html");

				Button bt = (Button) activity.activateDialog
						.findViewById(R.id.btn_activate);
				Button bt_close = (Button) activity.activateDialog
						.findViewById(R.id.btn_close);
				Button bt_buyPlay = (Button) activity.activateDialog
						.findViewById(R.id.btn_buyfrom_playstore);
				bt.setOnClickListener(new ActivateClickListener(this, edvoucher));

				bt_buyPlay.setOnClickListener(new BuyFromStoreClickListener(
						this));

				bt_close.setOnClickListener(new CloseDialogClickListener(this));
				activity.activateDialog.show();
			} else {
				Intent myintent = new Intent(activity, CommanActivity.class);
				myintent.putExtra("Category_Id",
						MainActivity.CATEGORYIDS[position]);
				myintent.putExtra("Category_name",
						MainActivity.CATEGORYNAMES[position]);
				activity.startActivity(myintent);
			}
		} else {
			Intent myintent = new Intent(activity, CommanActivity.class);
			myintent.putExtra("Category_Id", MainActivity.CATEGORYIDS[position]);
			myintent.putExtra("Category_name",
					MainActivity.CATEGORYNAMES[position]);
			activity.startActivity(myintent);
		}
	}

}
