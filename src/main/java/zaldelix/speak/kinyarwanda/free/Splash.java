/*
 * Shows the splash layout without a title bar, then runs SplashNavigator after 2500 ms through a
 * Handler created on the main thread.
 */
package zaldelix.speak.kinyarwanda.free;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

public class Splash extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, because the window features are
		// fixed once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash);

		new Handler().postDelayed(new SplashNavigator(this), 2500);

	}

}
