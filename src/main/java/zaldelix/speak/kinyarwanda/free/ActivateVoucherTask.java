/*
 * Checks a voucher off the main thread and applies the answer on it. onPreExecute shows a progress
 * dialog kept on MainActivity, doInBackground delegates to checkVoucher, and onPostExecute
 * delegates to handleResult, which dismisses that dialog. The caller must set the device id,
 * voucher code, package name and active flag on MainActivity before execute(). A result of 1 marks
 * the device as activated and opens either the search screen or the chosen category.
 */
package zaldelix.speak.kinyarwanda.free;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

class ActivateVoucherTask extends AsyncTask<Void, Void, Integer> {

	final MainActivity activity;

	ActivateVoucherTask(MainActivity mainActivity) {
		activity = mainActivity;
	}

	/**
	 * Reads the "Active" string of the first JSON object returned and parses it as an int. A
	 * network error, empty array, missing key or non-numeric text is logged and mapped to -1,
	 * which handleResult treats the same as a rejected code.
	 */
	protected Integer checkVoucher(final Void... voids) {
		final String LOG_TAG = "TAG";
		JsonFetcher jfetcher = new JsonFetcher();
		int active;
		try {
			JSONArray jArray = jfetcher
					.fetchJson(
							"http://api.example/data/clients/client/vugaenglish/Activecheck.php",
							activity.deviceId, activity.VoucherCode,
							activity.packageName, activity.activeFlag);
			JSONObject json_data = jArray.getJSONObject(0);
			String xactive = json_data.getString("Active");
			active = Integer.parseInt(xactive);

		} catch (Exception e) {
			Log.e(LOG_TAG, "/*/*Parse error: " + e.getMessage());
			active = -1;
		}
		return active;
	}

	protected void handleResult(Integer result) {
		super.onPostExecute(result);

		activity.progressDialog.dismiss();

		activity.submit_status = result;
		if (activity.submit_status == 1) {
			// The key is the device id as text. CategoryItemClickListener reads the same key, so a
			// stored 1 skips the activation dialog next time.
			activity.prefs.edit().putInt("" + activity.deviceId, 1).commit();

			// lastSource records which screen asked for activation. Any value other than
			// "search_activity" uses selectedCategory as an index into the two parallel category
			// arrays.
			if (activity.lastSource.equals("search_activity")) {
				Intent myintent = new Intent(activity, SearchActivity.class);
				activity.startActivity(myintent);
			} else {
				Intent myintent = new Intent(activity, CommanActivity.class);
				myintent.putExtra("Category_Id",
						MainActivity.CATEGORYIDS[activity.selectedCategory]);
				myintent.putExtra("Category_name",
						MainActivity.CATEGORYNAMES[activity.selectedCategory]);
				activity.startActivity(myintent);
			}

			Toast.makeText(activity, "Activated Successfully...",
					Toast.LENGTH_SHORT).show();
			activity.activateDialog.dismiss();
		} else
			Toast.makeText(activity, "Invalid Voucher Code", 0).show();

	}

	@Override
	protected Integer doInBackground(final Void... voids) {

		return checkVoucher(voids);

	}

	@Override
	protected void onPostExecute(Integer result) {

		handleResult(result);

	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		activity.progressDialog = ProgressDialog.show(activity, null,
				"Please wait...");
	}

}
