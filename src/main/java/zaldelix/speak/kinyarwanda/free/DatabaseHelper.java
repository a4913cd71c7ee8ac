package zaldelix.speak.kinyarwanda.free;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 
 * Database Helper class. Includes methods to initially copy database and open
 * the database.
 * 
 * */
public class DatabaseHelper extends SQLiteOpenHelper {

	// The application context for loading the assets
	private final Context context;

	// The database file
	private static String databaseName = "vugaenglish.sqlite";
	/**
	 * databaseDir is static and every constructor sets it, so the most recently constructed helper
	 * sets the path for all.
	 */
	@SuppressLint("SdCardPath")
	private static String databaseDir;

	// The local SQLite database instance
	private SQLiteDatabase database;

	// The database file
	private File databaseFile;

	@SuppressLint("SdCardPath")
	public DatabaseHelper(Context context) {
		// The version is fixed at 1 and onCreate and onUpgrade are empty, so the schema comes only
		// from the copied asset file.
		super(context, DatabaseHelper.databaseName, null, 1);
		// Ends with a slash so the file name can be appended directly, as in ".../databases/" +
		// "vugaenglish.sqlite".
		DatabaseHelper.databaseDir = context.getDatabasePath(databaseName)
				.getParent() + "/";
		this.context = context;
	}

	/**
	 * Check if this database exists in the SQLite database folder.
	 * 
	 * @return if the database exists
	 */
	private boolean isDatabaseInstalled() {

		try {

			this.databaseFile = context.getDatabasePath(DatabaseHelper.databaseName);

		} catch (SQLiteException e) {

		}

		// Only the file's existence is checked. Its contents are never compared with the asset.
		return this.databaseFile.exists();
	}

	/**
	 * Copy the database to the SQLite database folder.
	 * 
	 * @throws IOException
	 */
	private void copyDatabaseFromAssets() throws IOException {

		InputStream in;
		OutputStream out;

		in = context.getAssets().open(databaseName);

		String outFileName = databaseDir + databaseName;
		out = new FileOutputStream(outFileName);

		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at the end of the stream, which ends the loop. The 1024-byte buffer only
		// sets the chunk size.
		while ((length = in.read(buffer)) > 0) {
			out.write(buffer, 0, length);
		}
		out.flush();
		out.close();
		in.close();
	}

	/**
	 * Do this if the database has never been installed on the device. Create
	 * the database if none exists and copy the database file from the
	 * application assets to the database folder.
	 */
	public void prepareDatabase() throws IOException {

		if (!this.isDatabaseInstalled()) {

			// Opening a readable database first makes SQLiteOpenHelper create the databases folder
			// and a file, which the copy then overwrites.
			this.getReadableDatabase();

			try {
				this.copyDatabaseFromAssets();
			} catch (IOException ioex) {
				// Application cannot run without database.
				throw new Error("ErrorCopyingDataBase");
			}
		}
	}

	/**
	 * Open the database without localized collators so that it can be queried
	 * 
	 * @return true if the database was opened, false otherwise
	 */
	public boolean openDatabase() {

		// Opens the copied file directly by path, separately from the helper's own connection.
		// close() releases both.
		this.database = SQLiteDatabase.openDatabase(databaseDir + databaseName,
				null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
		return this.database != null;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Database will be created by replacing it so do nothing here.
	}

	@Override
	public synchronized void close() {

		if (this.database != null) {
			this.database.close();
		}
		super.close();
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		/**
		 * Database upgrades do not happen via this mechanism.
		 */
	}
}
