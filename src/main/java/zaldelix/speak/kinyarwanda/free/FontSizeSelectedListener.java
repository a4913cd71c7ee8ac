/*
 * Maps the font-size label chosen in the settings spinner to a pixel size from dimension
 * resources. It then saves both the spinner position and that size to preferences.
 */
package zaldelix.speak.kinyarwanda.free;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class FontSizeSelectedListener implements AdapterView.OnItemSelectedListener{

    final Setting_Activity activity;
	FontSizeSelectedListener(Setting_Activity activity){
		this.activity=activity;
	}
	
	@Override
	public void onItemSelected(AdapterView parent, View view, int position,
			long id) {
	      float sizePx=0;
		  // The switch compares the spinner's label text, so labels must match these strings
		  // exactly; any other label falls to the font_size dimension.
		  switch(activity.fontSpinner.getSelectedItem().toString()){
		  case "NORMAL":
			     // getDimensionPixelSize returns a whole pixel count, which is widened to float
			     // for storage.
			     sizePx=activity.getResources().getDimensionPixelSize(R.dimen.fontsize_normal);
			  
			  break;
		  case "SMALL":
			     sizePx=activity.getResources().getDimensionPixelSize(R.dimen.fontsize_small);
					Log.i("Tag",activity.fontSpinner.getSelectedItem().toString());
			 		break;  
		  case "LARGE":
			     sizePx=activity.getResources().getDimensionPixelSize(R.dimen.fontsize_larage);
			  
			 break;  
		  case "EXTRA LARGE":
			  sizePx=activity.getResources().getDimensionPixelSize(R.dimen.fontsize_ex_larage);
			 
			 break;   
		  default:
			   sizePx=activity.getResources().getDimensionPixelSize(R.dimen.font_size);
		
		  }
		  // The position is committed at once through prefs, while the size is staged on the
		  // separate editor and committed two lines below.
		  activity.prefs.edit().putInt("FontPosition", position).commit();
		  activity.editor.putFloat("Font_Size", sizePx);
		  activity.editor.commit();
	}

	@Override
	public void onNothingSelected(AdapterView parent) {
		
	}

}
