/*
 * Stages the auto-play switch state under "autoPlay" on the settings activity's editor; the value
 * is persisted only when that editor is committed.
 */
package zaldelix.speak.kinyarwanda.free;

import android.widget.CompoundButton;

class AutoPlayCheckListener implements CompoundButton.OnCheckedChangeListener{

    final Setting_Activity activity;
    AutoPlayCheckListener(Setting_Activity activity){
    	this.activity=activity;
    }
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.editor.putBoolean("autoPlay", true);
	        
		} else {
			activity.editor.putBoolean("autoPlay", false);

		}
	}
}
