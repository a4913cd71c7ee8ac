/*
 * Restores the black icon on the adapter's current sound button when a clip auto-played by
 * getChildView finishes.
 */
package zaldelix.speak.kinyarwanda.free;

import android.media.MediaPlayer;

class SoundResetListener
    implements android.media.MediaPlayer.OnCompletionListener
{
    final RecordingListAdapter adapter;

    @Override
    public void onCompletion(MediaPlayer mediaplayer)
    {
        adapter.soundButton.setImageResource(R.drawable.sound_black_final);
    }

    SoundResetListener(RecordingListAdapter recordinglistadapter)
    {
        adapter = recordinglistadapter;
    }
}
