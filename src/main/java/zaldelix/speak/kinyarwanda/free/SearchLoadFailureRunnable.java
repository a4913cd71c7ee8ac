/*
 * Run on the UI thread when search data loading fails: it dismisses the search activity's progress
 * dialog and calls its showDialog.
 */
package zaldelix.speak.kinyarwanda.free;

class SearchLoadFailureRunnable implements Runnable{

	final SearchLoadThread loader;
	SearchLoadFailureRunnable(SearchLoadThread loader){
		this.loader=loader;
	}
	@Override
	public void run() {
		loader.activity.progressDialog.dismiss();
		loader.activity.showDialog();		
	}

}
