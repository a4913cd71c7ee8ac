/*
 * Plays the bundled audio clip for the phrase at the adapter's groupPosition when the sound button
 * is clicked. It opens the clip's path from audioPaths as an asset descriptor and stops and
 * releases any clip already playing. It then builds a fresh MediaPlayer on the clip's offset and
 * length inside the asset file, applies the saved volume and starts it. The sound icon turns red
 * while playing, and SoundCompletionListener turns it back when playback ends.
 */
package zaldelix.speak.kinyarwanda.free;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

class PlayClickListener implements View.OnClickListener
{
    final RecordingListAdapter adapter;

    PlayClickListener(RecordingListAdapter recordinglistadapter)
    {
        adapter = recordinglistadapter;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            AssetFileDescriptor assetfiledescriptor = adapter.context.getAssets().openFd((String)adapter.audioPaths.get(adapter.groupPosition));
            // Only one clip player is kept per adapter, so the old one is released before it is
            // replaced, freeing its native resources.
            if(adapter.clipPlayer != null)
            {
                adapter.clipPlayer.stop();
                adapter.clipPlayer.release();
            }
            adapter.clipPlayer = new MediaPlayer();
            adapter.clipPlayer.setDataSource(assetfiledescriptor.getFileDescriptor(), assetfiledescriptor.getStartOffset(), assetfiledescriptor.getLength());
            adapter.clipPlayer.setVolume(adapter.prefs.getFloat("Volume", 15F), adapter.prefs.getFloat("Volume", 15F));
            // MediaPlayer takes its own copy of the descriptor in setDataSource, so closing it
            // before prepare is allowed.
            assetfiledescriptor.close();
            adapter.clipPlayer.prepare();
            adapter.clipPlayer.start();
            adapter.soundButton.setImageResource(R.drawable.sound_red_final);
            adapter.clipPlayer.setOnCompletionListener(new SoundCompletionListener(this));
        }
        catch(IOException ioexception)
        {
            // Only IOException is caught here, for example when the path is missing from the
            // assets; the icon then stays as it was.
            Toast.makeText(adapter.context, "Sound not available!", Toast.LENGTH_SHORT).show();
            ioexception.printStackTrace();
        }
    }
}
