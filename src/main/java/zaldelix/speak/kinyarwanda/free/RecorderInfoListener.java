package zaldelix.speak.kinyarwanda.free;

import android.media.MediaRecorder;

class RecorderInfoListener
    implements android.media.MediaRecorder.OnInfoListener
{
    final RecordingListAdapter adapter;

    @Override
    public void onInfo(MediaRecorder mediarecorder, int i, int j)
    {
        // maximum recording duration reached
        if(i == 800)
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
