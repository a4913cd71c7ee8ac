/*
 * Commits the settings activity's shared editor whenever any shared preference changes, persisting
 * values staged through that editor.
 */
package zaldelix.speak.kinyarwanda.free;

import android.content.SharedPreferences;

class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener{

    final Setting_Activity activity;
	PreferenceChangeListener(Setting_Activity activity){
		this.activity=activity;
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		activity.editor.commit();
		
	}

}
