/*
 * Serves queries from a prebuilt SQLite file that ships in the APK assets and is copied into the
 * app's databases folder. The constructor resolves that folder from the context and creates it.
 * createDatabase then runs isDatabaseInstalled and, when that returns false, opens a readable
 * database so the helper creates the file, then overwrites it with the asset bytes. onCreate and
 * onUpgrade are empty at version 1, so tables come only from the asset. openDatabase and close
 * manage a separate handle held in database.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FontDatabaseHelper extends SQLiteOpenHelper {
    public static final String tag = FontDatabaseHelper.class.getSimpleName();
    public static String dbName = "fontslite.db";
    /**
     * Static and rewritten by every constructor call, so the hard-coded value only holds until the
     * first instance is built.
     */
    public static String dbPath = "/data/data/com.zenmetor.happymoddance/databases/";
    public String dbFilePath = "";
    public final Context context;
    public SQLiteDatabase database;

    public FontDatabaseHelper(Context context) {
        super(context, dbName, null, 1);
        this.context = context;

        // The app's own databases folder: /data/data/<package>/databases/ for the main user.
        dbPath = context.getDatabasePath(dbName).getParent() + File.separator;
        DebugLog.logError("Databasehelper: DB_PATH " + dbPath);
        dbFilePath = dbPath + dbName;
        File file=new File(dbPath);
        DebugLog.logError( "Databasehelper_fileexists: "+file.exists());
        // mkdir creates only this last folder level.
        if (!file.exists())file.mkdir();
    }

    @SuppressLint("SuspiciousIndentation")
    public final boolean isDatabaseInstalled() {
        SQLiteDatabase db = null;
        try {
            if (new File(dbFilePath).exists())
            db = SQLiteDatabase.openDatabase(dbFilePath, null, SQLiteDatabase.OPEN_READWRITE);

    
        } catch (SQLiteException e) {
            try {
                copyDatabaseFromAssets();
            } catch (IOException e1) {
                e1.printStackTrace();
            }

        }
        if (db != null) {
            db.close();
        }
        return db != null;
    }

    /**
     * Read, write and open errors are caught and printed here, so the method itself does not throw
     * them to the caller.
     */
    public final void copyDatabaseFromAssets() throws IOException {
        DebugLog.logInfoMessage("New database is being copied to device!");
        byte[] buffer = new byte[1024];

            try (InputStream myInput = this.context.getAssets().open(dbName);                 // open local db as input stream
                 OutputStream myOutput = new FileOutputStream(dbPath + dbName)) {                // open the empty db as the output stream
                // transfer bytes from the input file to the output file
                int length = 0;
               // Copies in 1024-byte chunks until read returns -1 at end of stream;
               // FileOutputStream has already truncated any existing file.
               while ((length=myInput.read(buffer))>0){myOutput.write(buffer,0,length);}

                myOutput.flush();                                            // the streams close when the block ends
                DebugLog.logInfoMessage("New database has been copied to device!");
            } catch (IOException e) {
                e.printStackTrace();
            }


    }

    public void createDatabase() throws IOException {
        if (!isDatabaseInstalled()) {                                 // this adds an empty database in data/data folder
            // getReadableDatabase makes SQLiteOpenHelper create the file at version 1, which runs
            // the empty onCreate; the copy then replaces the contents.
            this.getReadableDatabase();
            try {
                this.copyDatabaseFromAssets();                        // copying files from assets to empty database
            } catch (IOException e) {
                throw new Error("Error copying database");
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public synchronized void close() {
        // Closes the handle from openDatabase before the helper's own connection.
        if (database != null) {
            database.close();
        }
        super.close();
    }

    // The columns argument is not used; every column is selected
    public Cursor queryByColumn(String table, String columns, String column, String value) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(table);
        // table and column are spliced into the SQL text, so they must be valid identifiers; only
        // value is bound as an argument.
        Cursor cursor = readableDatabase.rawQuery("SELECT * FROM " + table + " WHERE " + column + " = ?", new String[]{String.valueOf(value)});
        // moveToFirst returns false on an empty result, and that value is ignored, so callers must
        // check the cursor; the caller also owns closing it.
        cursor.moveToFirst();
        return cursor;
    }

    public void openDatabase() throws SQLException {
        // Throws SQLiteException, a subclass of SQLException, when the file is missing or cannot
        // be opened.
        database = SQLiteDatabase.openDatabase(dbPath + dbName, null, SQLiteDatabase.OPEN_READWRITE);
        DebugLog.logError("openDataBase: Open " + database.isOpen());
    }
}
