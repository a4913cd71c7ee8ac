/*
 * Drives an expandable phrase list. Each group is a phrase, and each child row offers recording,
 * playback of that recording, the phrase's bundled clip and a favorite star. Group strings are
 * stored in full as childMap keys, but only the text before the first $ is shown. One recorder,
 * one playback player and one clip player are shared by all rows. The button fields and
 * groupPosition always point at the child row bound most recently, and every listener acts on that
 * row.
 */
package zaldelix.speak.kinyarwanda.free;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.StringTokenizer;

@SuppressLint("NewApi")
public class RecordingListAdapter extends BaseExpandableListAdapter implements
		View.OnClickListener, ExpandableListView.OnGroupExpandListener {

	/**
	 * audioPaths, phraseIds and favoriteFlags are indexed by group position, in the same order as
	 * grList.
	 */
	public RecordingListAdapter(Context cont, List grList,
			LinkedHashMap chList, ArrayList apaths,
			ArrayList ids, ArrayList favs, boolean compact) {
		context = cont;
		this.groups = grList;
		childMap = chList;
		audioPaths = apaths;
		phraseIds = ids;
		favoriteFlags = favs;
		compactMode = compact;
		if (!compactMode && groups.isEmpty())
			Toast.makeText(context , "No Data Available for this Category" , Toast.LENGTH_LONG).show();
	}

	/**
	 * Runs the first frame at once; the runnable then reposts itself on recordButton until its
	 * frames are used up.
	 */
	private void startRecordAnimation() {
		new AnimationRunnable(this).run();
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Children are looked up by the full group string, including any $ suffix, not by the
		// trimmed title that getGroup returns.
		return ((List) childMap.get(groups.get(groupPosition)))
				.get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	ExpandableListView listView;

	int groupPosition = -1;

	@Override
	public View getChildView(int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		final String expandedListText = (String) getChild(groupPosition,
				childPosition);
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.list_item, null);
		}
		TextView expandedListTextView = (TextView) convertView
				.findViewById(R.id.expandedListItem);

		listView = (ExpandableListView) convertView
				.findViewById(R.id.expandableListView);

		// Stored so that the listeners created below act on this group; binding any later row
		// moves it.
		this.groupPosition = groupPosition;

		recordButton = (ImageButton) convertView
				.findViewById(R.id.imageButton1);

		recordButton.setOnClickListener(this);

		playButton = (ImageButton) convertView.findViewById(R.id.imageButton2);

		playButton.setOnClickListener(this);

		soundButton = (ImageButton) convertView.findViewById(R.id.imageButton3);

		favoriteButton = (ImageButton) convertView
				.findViewById(R.id.imabtn_addfav);

		// Flags are the strings "0" or "1"; any text that is not a number throws
		// NumberFormatException out of the bind.
		if (Integer.parseInt((String) favoriteFlags.get(this.groupPosition)) == 0) {
			favoriteToggle =true;
			favoriteButton.setImageResource(R.drawable.black_final);
		} else {
			favoriteToggle =false;
			favoriteButton.setImageResource(R.drawable.red_final);
		}

		favoriteButton.setOnClickListener(new FavoriteClickListener(this));

		soundButton.setOnClickListener(new PlayClickListener(this));

		// prefs is only assigned when getGroupView inflates a group row. With autoPlay on, every
		// bind of a child row plays its clip and replaces any clip already playing.
		if (prefs.getBoolean("autoPlay", false)) {
			try {

				AssetFileDescriptor afd = context.getAssets().openFd(
						(String) audioPaths.get(this.groupPosition));

				if (clipPlayer != null) {
					clipPlayer.stop();
					clipPlayer.release();
				}

				clipPlayer = new MediaPlayer();

				clipPlayer.setDataSource(afd.getFileDescriptor(),
						afd.getStartOffset(), afd.getLength());

				afd.close();

				clipPlayer.prepare();
				clipPlayer.start();
				soundButton.setImageResource(R.drawable.sound_red_final);

				clipPlayer.setOnCompletionListener(new SoundResetListener(this));

			} catch (IOException e) {
				Toast.makeText(context, "Sound not available!",
						Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}

		}

		expandedListTextView.setText(expandedListText);

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return ((List) childMap.get(groups.get(groupPosition))).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		
		// StringTokenizer skips leading delimiters and returns the first run of text without $:
		// "Hello$12" gives "Hello" and "$a$b" gives "a"; a string made only of $ throws
		// NoSuchElementException.
		StringTokenizer tokenizer = new StringTokenizer((String)groups.get(groupPosition),"$");
		
		return tokenizer.nextToken();
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		final String listTitle = (String) getGroup(groupPosition);
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			 
			convertView = inflater.inflate(R.layout.list_group, null);

			prefs = this.context.getSharedPreferences("prefernce_setting",
					Context.MODE_PRIVATE);
			 
		}

		player.setVolume(prefs.getFloat("Volume", 15.0f),
				prefs.getFloat("Volume", 15.0f));
		TextView listTitleTextView = (TextView) convertView
				.findViewById(R.id.listTitle);

		// The record button writes this fixed path and the play button reads it.
		File tempfile = new File("/sdcard/audio_demo.3gp");

		// a recording is dropped only when another phrase opens
		if (isExpanded && groupPosition != this.groupPosition)
			tempfile.delete();

		// Drawing any group row while a recording is playing back stops that playback, clears
		// isRecording and resets the recorder.
		if (player.isPlaying()) {

			player.stop();

			isRecording = false;

			playButton.setImageResource(R.drawable.play_black_final);

			recorder.reset();

		}

		if (this.compactMode) {

			// Compact mode ignores the saved Font_Size; both sizes are in pixels, and with no
			// saved value the normal dimension is used.
			listTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, convertView.getResources()
					.getDimensionPixelSize(R.dimen.fontsize_normal));

		} else {

			listTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, prefs.getFloat("Font_Size",
					convertView.getResources().getDimensionPixelSize(
							R.dimen.fontsize_normal)));

		}

		listTitleTextView.setText(listTitle);
		return convertView;
	}

	MediaPlayer clipPlayer;

	SharedPreferences prefs;

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int arg0, int arg1) {
		return true;
	}

	/**
	 * One recorder for the user's voice and one player to play it back, both shared by every row;
	 * clipPlayer is a separate player for bundled clips.
	 */
	MediaRecorder recorder = new MediaRecorder();
	MediaPlayer player = new MediaPlayer();

	boolean isRecording = false;
	boolean compactMode = false;

	int maxDurationMs = 4000;
	/**
	 * Delay between animation frames, read again by AnimationRunnable each time it reposts; with
	 * 1000 ms the nine frames end on frame 0 after about 8 seconds.
	 */
	int frameDelayMs = 1000;
	int counter = 0;

	int[] animationFrames = new int[] { R.drawable.r1, R.drawable.r2,
			R.drawable.r3, R.drawable.r4, R.drawable.r5, R.drawable.r6,
			R.drawable.r7, R.drawable.r8, R.drawable.r9 };
	ImageButton recordButton;
	ImageButton playButton;
	ImageButton soundButton;
	ImageButton favoriteButton;
	final Handler handler = new Handler();

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.imageButton1:
			// A second tap on record ends the recording; reset returns the recorder to its initial
			// state, so each new recording sets it up again.
			if (isRecording) {
				isRecording = false;
				recordButton.setImageResource(R.drawable.record_black_final);
				recorder.reset();
			} else {
				try {
					if (player.isPlaying()) {
						player.stop();

						playButton.setImageResource(R.drawable.play_black_final);
					}

					// MediaRecorder requires this order: source, then output format, then encoder
					// and file, then prepare and start.
					recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
					recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
					recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
					recorder.setOutputFile("/sdcard/audio_demo.3gp");
					recorder.setMaxDuration(maxDurationMs);

					recorder.prepare();
					recorder.start();

					frameDelayMs = 1000;
					startRecordAnimation();

					isRecording = true;
				} catch (Exception e) {
					// After any setup failure the recorder is reset to its initial state and
					// isRecording stays false.
					recorder.reset();
					Toast.makeText(context, "Error starting recorder.",
							Toast.LENGTH_SHORT).show();
				}

				recorder.setOnInfoListener(new RecorderInfoListener(this));
			}
			break;
		case R.id.imageButton2:
			if (isRecording) {
				isRecording = false;
				// A delay of 0 makes the running animation post its remaining frames without
				// waiting.
				frameDelayMs = 0;
				recordButton.setImageResource(R.drawable.record_black_final);

				recorder.reset();
			}

			if (!isRecording && !player.isPlaying()) {

				try {
					// reset lets the single player load the file again; if no recording exists,
					// setDataSource or prepare throws and the toast asks the user to record first.
					player.reset();
					player.setDataSource("/sdcard/audio_demo.3gp");
					player.prepare();
					player.start();
					playButton.setImageResource(R.drawable.play_red_final);
				} catch (Exception e) {

					Toast.makeText(context, "Please Record Your Voice First.",
							Toast.LENGTH_SHORT).show();
				}
				player.setOnCompletionListener(new PlayResetListener(this));

			}
		}
	}

	static boolean defaultState = true;
	/**
	 * Shared by all adapters: true means the next favorite click marks the phrase, and false means
	 * it clears it.
	 */
	static boolean favoriteToggle = true;

	ArrayList audioPaths;
	ArrayList phraseIds;
	ArrayList favoriteFlags;
	PhraseDatabase favoriteStore;
	
	ArrayList expandedGroups = new ArrayList();
	ArrayList selectedItems = new ArrayList();

	Context context;

	private List groups;
	private LinkedHashMap childMap;

	@Override
	public void onGroupExpand(int groupPosition) {
	}
}
