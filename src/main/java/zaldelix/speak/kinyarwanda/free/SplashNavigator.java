/*
 * Leaves the splash screen by starting MainActivity and then finishing the splash activity, so
 * back navigation does not return to it.
 */
package zaldelix.speak.kinyarwanda.free;

import android.content.Intent;

 class SplashNavigator implements Runnable {

	final Splash splash;

	SplashNavigator(Splash splash){
		this.splash=splash;
	}
	
	@Override
	public void run() {

		Intent mainIntent = new Intent(splash, MainActivity.class);
		splash.startActivity(mainIntent);
		splash.finish();
	}
}
