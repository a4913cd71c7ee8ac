package zaldelix.speak.kinyarwanda.free;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
*
* This Thread runs in the background and fetches the required data
* from the database and changes the state of the application accordingly.
*
* */
public class SearchLoadThread extends Thread {

	/**
	 * Loads the same way as PhraseLoadThread, but reads all phrases into mainMap and keeps the
	 * database on the activity.
	 */
	final SearchActivity activity;
	
	public SearchLoadThread(SearchActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {

		// Try to load data from the database
		try {

			activity.database = new PhraseDatabase(this.activity);
			activity.database.createDatabase();
			activity.database.openDatabase();
			
			// Get the the required phrases
			Cursor cursor = activity.database.queryAll();
			if (cursor != null) {
				
				// Load the data structures
				activity.mainMap = new LinkedHashMap<String, List<String>>();
				activity.phraseIds = new ArrayList<String>();
				activity.audioPaths = new ArrayList<String>();
				activity.favoriteFlags=new ArrayList<String>();
				
				if (cursor.moveToFirst()) {
					// A failure inside the loop keeps the rows read so far and still signals the
					// handler.
					try{
						do {
							// Rows without an English phrase are skipped so the four collections
							// stay index-aligned.
							if(cursor.getString(cursor.getColumnIndex("English_Phrase"))!=null){
								
								
								activity.phraseIds.add(cursor.getString(cursor.getColumnIndex("Id")));
								
								List<String> kinyarwandaList = new ArrayList<String>();
								kinyarwandaList.add(cursor.getString(cursor.getColumnIndex("Kinyarwanda_Phrase")));
								// Keys take the form "English$Id", for example "Hello$12", which
								// keeps repeated phrases distinct.
								activity.mainMap.put(cursor.getString(cursor.getColumnIndex("English_Phrase"))+"$"+cursor.getString(cursor.getColumnIndex("Id")), kinyarwandaList);
								if(cursor.getString(cursor.getColumnIndex("Sound"))!=null){
									activity.audioPaths.add(cursor.getString(cursor.getColumnIndex("Sound")));
								}
								else
								   activity.audioPaths.add("");
								activity.favoriteFlags.add(cursor.getString(cursor.getColumnIndex("fav_mark")));
							}
						} while (cursor.moveToNext());
					}catch(Exception e){
		
					}
				}
				cursor.close();
				activity.database.close();
		
				// Call the callback
				activity.handler.sendEmptyMessage(0);
			}
			
		} catch (Exception ex) {
			
			// Setup errors reach the UI thread, which dismisses progressDialog.
			activity.runOnUiThread(new SearchLoadFailureRunnable(this));
		}
	}
}
