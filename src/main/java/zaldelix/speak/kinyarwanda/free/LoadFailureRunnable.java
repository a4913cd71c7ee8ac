/*
 * Posted to the UI thread when phrase loading throws; it closes the loading dialog and calls the
 * activity's showDialog.
 */
package zaldelix.speak.kinyarwanda.free;

 class LoadFailureRunnable implements Runnable{
    final PhraseLoadThread loader;
     
    LoadFailureRunnable(PhraseLoadThread loader){
		this.loader=loader;
	}
	@Override
	public void run() {
		loader.activity.loadingDialog.dismiss();
		loader.activity.showDialog();		
	}

}
