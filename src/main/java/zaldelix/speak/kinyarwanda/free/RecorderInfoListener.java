/*
 * Reacts when the recorder reports that its maximum duration (the adapter's maxDurationMs) was
 * reached, by clearing isRecording and resetting the recorder, which must then be fully set up
 * again before the next start.
 */
package zaldelix.speak.kinyarwanda.free;

import android.media.MediaRecorder;

class RecorderInfoListener
    implements android.media.MediaRecorder.OnInfoListener
{
    final RecordingListAdapter adapter;

    @Override
    public void onInfo(MediaRecorder mediarecorder, int what, int extra)
    {
        if(what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED)
        {
            adapter.isRecording = false;
            adapter.recorder.reset();
        }
    }

    RecorderInfoListener(RecordingListAdapter recordinglistadapter)
    {
        adapter = recordinglistadapter;
    }
}
