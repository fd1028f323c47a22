package app.story;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// database handler
public class AssetDatabaseHelper extends SQLiteOpenHelper {

	public final Context context ;
	public String dbPath = null;
	public SQLiteDatabase database = null;
	/**
	 * Single shared instance, created lazily by getInstance; the fragments also construct their
	 * own helpers directly.
	 */
	public static AssetDatabaseHelper instance = null;

	public static synchronized AssetDatabaseHelper getInstance(Context context) {
		if (instance == null) {
			// The application context is kept so the static instance does not hold on to a
			// fragment or activity.
			instance = new AssetDatabaseHelper(context.getApplicationContext());
	    }
	    return instance;
	}

	public AssetDatabaseHelper(Context context) {

		// Raising the version 7 makes copyDatabaseIfMissing recopy an older file, before any
		// connection holds it.
		super(context, "shiva.db", null, 7);
		this.context = context;
		dbPath = context.getApplicationInfo().dataDir + "/databases/";
		Log.e("Path 1", dbPath);
	}

	/**
	 * Overwrites dbPath + "shiva.db" with the asset byte for byte; the target directory must
	 * already exist.
	 */
	public final void copyFromAssets() throws IOException {


		InputStream myInput = context.getAssets().open("shiva.db");
		try {
			String outFileName = dbPath + "shiva.db";


			OutputStream myOutput = new FileOutputStream(outFileName);
			try {
				byte[] buffer = new byte[1024];

				int length;

				while ((length = myInput.read(buffer)) > 0) {
					myOutput.write(buffer, 0, length);
				}


				myOutput.flush();
			} finally {
				myOutput.close();
			}
		} finally {
			myInput.close();
		}
	}

	public void openDatabase() {
		String myPath = dbPath + "shiva.db";
		// Read-only handle kept in database, separate from the one SQLiteOpenHelper manages; close
		// releases both.
		database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
	}

	@Override
	public synchronized void close() {

		if (database != null)
			database.close();
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any version increase replaces the file wholesale; a failed copy ends in an Error, so the
		// open fails and the new version is not recorded.
		if (newVersion > oldVersion) {
			try {
				copyFromAssets();
			} catch (IOException e) {
				throw new Error("Error copying database");
			}
		}
	}

	/**
	 * Copies when the file is absent or its user_version is below 7, so an older file is
	 * replaced before any connection holds it.
	 */
	public void copyDatabaseIfMissing() throws IOException {
		File databaseFile = context.getDatabasePath(dbPath + "shiva.db");
		boolean databaseExists = databaseFile.exists();

		if (databaseExists) {
			SQLiteDatabase existing = SQLiteDatabase.openDatabase(databaseFile.getPath(), null, SQLiteDatabase.OPEN_READONLY);
			databaseExists = existing.getVersion() >= 7;
			existing.close();
		}

		if (!databaseExists) {
			if (!databaseFile.getParentFile().exists()) {
				databaseFile.getParentFile().mkdirs();
			}
		}

		if (!databaseExists) {
			try {
				copyFromAssets();
			} catch (IOException e) {
				// The IOException is turned into an unchecked Error, so a caller's catch of
				// IOException does not receive it.
				throw new Error("Error copying database");
			}
		}
	}
}
