/*
 * Applies the volume seek bar when the user releases it. The progress is divided by 6.66 to set
 * the system music stream volume and the player volume. The scaled value is also staged in
 * preferences. A sample asset is then played.
 */
package zaldelix.speak.kinyarwanda.free;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.widget.SeekBar;

class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener{

    final Setting_Activity activity;
	VolumeSeekListener(Setting_Activity activity){
		this.activity=activity;
	}
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Any failure, including a missing asset or player error, is ignored silently.
		try {

			// For example, progress 100 gives 15.0 here and 15 for the stream, while progress 50
			// gives about 7.5 and 7 after the int cast.
			float volumeval = seekBar.getProgress() / 6.66F;
			Log.i("", "Volume --->  " + volumeval);
			activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
					(int) (seekBar.getProgress() / 6.66), 0);
			              
			activity.editor.putFloat("Volume", volumeval);
			activity.player.setVolume(volumeval, volumeval);
			AssetFileDescriptor descriptor=activity.getAssets().openFd("MURAKOZE.mp3");
			// The old player is released and replaced, so each release of the bar replays the
			// sample from its start.
			activity.player.release();
			activity.player = new MediaPlayer();
			activity.player.setDataSource(descriptor.getFileDescriptor(),
					descriptor.getStartOffset(), descriptor.getLength());
			activity.player.prepare();
			activity.player.start();
			descriptor.close();
		}catch(Exception e){}

	}

}
