/*
 * Toggles the favorite state of the phrase at the adapter's groupPosition, which is the group of
 * the child row bound most recently. Each click opens a new PhraseDatabase, updates the in-memory
 * flag and the star icon, flips the shared favoriteToggle, writes 1 or 0 for the phrase id, then
 * closes the database.
 */
package zaldelix.speak.kinyarwanda.free;

import android.view.View;

class FavoriteClickListener implements View.OnClickListener
{
    final RecordingListAdapter adapter;

    FavoriteClickListener(RecordingListAdapter recordinglistadapter)
    {
        adapter = recordinglistadapter;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            adapter.favoriteStore = new PhraseDatabase(adapter.context);
            adapter.favoriteStore.openDatabase();
            // True means the phrase is not yet a favorite, as set by getChildView from the row's
            // flag.
            if(RecordingListAdapter.favoriteToggle)
            {
                // The flag and icon change before the database write, so they stay changed if the
                // write throws, and the exception is then discarded.
                adapter.favoriteFlags.set(adapter.groupPosition, "1");
                adapter.favoriteButton.setImageResource(R.drawable.red_final);
                RecordingListAdapter.favoriteToggle = false;
                adapter.favoriteStore.setFavorite(1, Integer.parseInt((String)adapter.phraseIds.get(adapter.groupPosition)));
            } else
            {
                adapter.favoriteFlags.set(adapter.groupPosition, "0");
                adapter.favoriteButton.setImageResource(R.drawable.black_final);
                RecordingListAdapter.favoriteToggle = true;
                adapter.favoriteStore.setFavorite(0, Integer.parseInt((String)adapter.phraseIds.get(adapter.groupPosition)));
            }
            adapter.favoriteStore.close();
        }
        catch(Exception exception) { }
    }
}
