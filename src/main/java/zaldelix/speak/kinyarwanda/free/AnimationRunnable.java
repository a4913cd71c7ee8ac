/*
 * Steps the adapter's record button through its animation frames, reposting itself on the button
 * every frameDelayMs until the frames run out or stop() is called.
 */
package zaldelix.speak.kinyarwanda.free;

import android.util.Log;

class AnimationRunnable
    implements Runnable
{

    public void stop()
    {
        stopped = true;
        Log.i("Tag", "Stop");
    }

    @Override
    public void run()
    {
        // The frame count goes up before it is drawn: with nine frames the runs show frames 1 to
        // 8, then wrap to frame 0 and stop without reposting.
        frame = frame + 1;
        if(frame == adapter.animationFrames.length)
        {
            frame = 0;
            stop();
        }
        adapter.recordButton.setImageResource(adapter.animationFrames[frame]);
        if(!stopped)
        {
            Log.i("Tag", "Start");
            adapter.recordButton.postDelayed(this, adapter.frameDelayMs);
        }
    }

    final RecordingListAdapter adapter;
    int frame;
    boolean stopped;


    AnimationRunnable(RecordingListAdapter recordinglistadapter)
    {
        adapter = recordinglistadapter;
        stopped = false;
        frame = 0;
    }
}
