/*
 * Restores the black icon on the adapter's current sound button when a clip started by
 * PlayClickListener finishes, reaching the adapter through that listener.
 */
package zaldelix.speak.kinyarwanda.free;

import android.media.MediaPlayer;

class SoundCompletionListener
    implements android.media.MediaPlayer.OnCompletionListener
{
    final PlayClickListener listener;

    @Override
    public void onCompletion(MediaPlayer mediaplayer)
    {
        listener.adapter.soundButton.setImageResource(R.drawable.sound_black_final);
    }

    SoundCompletionListener(PlayClickListener playclicklistener)
    {
        listener = playclicklistener;
    }
}
