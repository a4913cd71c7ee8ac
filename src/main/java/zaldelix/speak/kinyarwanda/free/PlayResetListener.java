/*
 * Turns the adapter's play button back to its black icon when playback of the user's recorded
 * voice ends; the adapter registers it on its shared playback player.
 */
package zaldelix.speak.kinyarwanda.free;

import android.media.MediaPlayer;

class PlayResetListener
    implements android.media.MediaPlayer.OnCompletionListener
{
    final RecordingListAdapter adapter;

    @Override
    public void onCompletion(MediaPlayer mediaplayer)
    {
        adapter.playButton.setImageResource(R.drawable.play_black_final);
    }

    PlayResetListener(RecordingListAdapter recordinglistadapter)
    {
        adapter = recordinglistadapter;
    }
}
