/*
 * Runs the voucher activation request off the UI thread. A progress dialog is shown first. The
 * background step sends the device id and the three text fields set by the activate click handler
 * to the activation endpoint, then parses "Active" from the first JSON object. The result step
 * stores that value on the activity and, on 1, records the activation in preferences.
 */
package zaldelix.speak.kinyarwanda.free;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

 class ActivateTask extends AsyncTask<Void, Void, Integer> {

    final CommanActivity activity;
    
    ActivateTask(CommanActivity activity){
    	
    	this.activity = activity;
    }

	 @Override
	 protected void onPreExecute() {
		 super.onPreExecute();

		 activity.loadingDialog = ProgressDialog.show(activity, null,
				 "Please wait...");
	 }

	 @Override
	 protected Integer doInBackground(Void... arg0) {
		 JsonFetcher jParser = new JsonFetcher();

		 int activated=0;
		 String url= "http://www.activation-server.example/app/Activecheck.php";

		 // Getting the value from json object
		 try {
			 JSONArray json = jParser.fetchJson(url, activity.deviceId ,activity.secondaryText,activity.tertiaryText,activity.extraText);
			 JSONObject json2 = json.getJSONObject(0);
			 String techName= json2.getString("Active");
			 activated=Integer.parseInt(techName);
		 } catch (Exception e) {
			 Log.e("TAG", "/*/*Parse error: " + e.getMessage());
			 // Any failure, such as network, a missing key or a non-numeric value, yields -1,
			 // which onPostExecute treats like an invalid code.
			 activated=-1;
		 }
		 return activated;
	 }

	 @Override
	 protected void onPostExecute(Integer val) {
		 super.onPostExecute(val);

		 activity.loadingDialog.dismiss();

		 activity.activationStatus = val;
		 if (activity.activationStatus == 1) {

			 // The key is the device id as a string; GroupClickListener2 reads this key and stops
			 // showing the activation dialog once it is non-zero.
			 activity.default_Preference.edit().putInt(activity.deviceId+"", 1).commit();
			 Toast.makeText(activity, "Activated Successfully...",
					 Toast.LENGTH_SHORT).show();
			 activity.dialog.dismiss();
		 } else {
			 Toast.makeText(activity, "Invalid Voucher Code",
					 Toast.LENGTH_SHORT).show();
		 }
	 }


 }
