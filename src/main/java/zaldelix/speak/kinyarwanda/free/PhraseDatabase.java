/*
 * Wraps a SQLite database of phrase rows in the vugaenglish table. createDatabase asks
 * DatabaseHelper to prepare the file. openDatabase must run before any query or update, because it
 * sets the database field those methods use. Every query returns Id, English_Phrase,
 * Kinyarwanda_Phrase, Sound and fav_mark, ordered by Id.
 */
package zaldelix.speak.kinyarwanda.free;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import android.database.SQLException;

public class PhraseDatabase {
	private SQLiteDatabase database;

	private DatabaseHelper dbHelper;
	private final Context context;

	public PhraseDatabase(Context _context) {
		context = _context;
		dbHelper = new DatabaseHelper(context);
	}

	public Cursor queryByCategory(int catId) {

		// An id above zero selects that category. Zero or below returns the rows with fav_mark=1,
		// which matches the "0" id that MainActivity gives the Favourite entry.
		if (catId > 0) {
			return database
					.rawQuery(
							"select Id, English_Phrase,Kinyarwanda_Phrase,Sound,fav_mark from vugaenglish where Category_Id="
									+ catId + " order by Id", null);

		} else {
			return database
					.rawQuery(
							"select Id, English_Phrase,Kinyarwanda_Phrase,Sound,fav_mark from vugaenglish where fav_mark=1 order by Id",
							null);
		}
	}

	public Cursor queryAll() {

		return database
				.rawQuery(
						"select Id, English_Phrase,Kinyarwanda_Phrase,Sound,fav_mark from vugaenglish  order by Id",
						null);
	}

	public PhraseDatabase createDatabase() {
		try {
			dbHelper.prepareDatabase();
		} catch (IOException mIOException) {
			// The IOException becomes an Error, so a plain catch of Exception in a caller will not
			// stop it.
			throw new Error("UnableToCreateDatabase");
		}
		return this;
	}

	public void setFavorite(int setFav, int id) {

		database.execSQL("UPDATE vugaenglish SET fav_mark='" + setFav
				+ "' WHERE Id='" + id + "'");
	}

	public PhraseDatabase openDatabase() {
		try {
			dbHelper.openDatabase();
		} catch (SQLException mSQLException) {
			mSQLException.printStackTrace();

		}
		dbHelper.close();
		database = dbHelper.getReadableDatabase();
		return this;
	}

	public void close() {
		dbHelper.close();
		database.close();

	}
}
