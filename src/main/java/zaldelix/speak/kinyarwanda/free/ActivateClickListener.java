/*
 * Handles the activate button in the voucher dialog that CategoryItemClickListener builds. It
 * first checks for a network. It then copies the typed code and the app's package name into fields
 * on MainActivity, and ActivateVoucherTask later reads those fields. A code is sent only when it
 * is exactly seven characters long; any other length gets a short toast and no request.
 */
package zaldelix.speak.kinyarwanda.free;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

class ActivateClickListener implements android.view.View.OnClickListener {

	final CategoryItemClickListener parent;
	private final EditText edvoucher;

	ActivateClickListener(CategoryItemClickListener categoryItemClickListener,
			EditText edvoucher) {
		parent = categoryItemClickListener;
		this.edvoucher = edvoucher;
	}

	@Override
	public void onClick(View v) {
		boolean isConnected = parent.activity.isNetworkAvailable();
		if (isConnected) {
			parent.activity.activeFlag = "0";
			parent.activity.VoucherCode = edvoucher.getText().toString();

			parent.activity.packageName = parent.activity
					.getApplicationContext().getPackageName();
			if (parent.activity.activeFlag.equals(""))
				parent.activity.activeFlag = "0";

			// Only the length is checked, so "ABC1234" starts the task while "ABC123" shows the
			// invalid-code toast (duration 0 is Toast.LENGTH_SHORT).
			if (parent.activity.VoucherCode.length() == 7) {
				parent.activity.activateVoucherTask = new ActivateVoucherTask(
						parent.activity);
				parent.activity.activateVoucherTask.execute();
			} else
				Toast.makeText(parent.activity, "Invalid Voucher Code..", 0)
						.show();
		} else {
			Toast.makeText(
					parent.activity,
					"Sorry !!! No Internet Connection is Available ",
					Toast.LENGTH_SHORT).show();
		}
	}

}
