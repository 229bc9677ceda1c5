/*
 * Keeps the signed-in user's details in a local SQLite table named User inside userInfo.db,
 * through Android's SQLiteOpenHelper. The helper calls onCreate the first time the file is opened
 * and onUpgrade when VERSION_NUMBER rises. userData reads every row, insertUser adds one after
 * login, and LogOutUser and updateReLogInStatus change the rows matched by userServerId. Login
 * state lives in the isLoggedIn column as text, not as a boolean.
 */
package com.sydarix.ShuvattaKaziOffice.Utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.annotation.Nullable;

public class UserDb extends SQLiteOpenHelper {
    private static final String DB_NAME = "userInfo.db";
    /**
     * Raising this value makes the helper run onUpgrade on the next open, which drops the table
     * and loses every stored user row.
     */
    private static final int VERSION_NUMBER = 1;
    //User table columns
    private static final String TABLE_NAME = "User";
    private static final String appId = "appId";
    private static final String userServerId = "userServerId";
    private static final String isLoggedIn = "isLoggedIn";
    private static final String UserEmail = "UserEmail";
    private static final String profileName = "profileName";
    /**
     * The constant's name and value differ in case; SQL sees the value googleUserID.
     */
    private static final String googleUserId = "googleUserID";
    //Create Table
    private static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME +
            "(" + appId + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + userServerId + " VARCHAR(255)," + isLoggedIn + " VARCHAR(255),"
            + profileName + " VARCHAR(255)," + UserEmail + " VARCHAR(255)," + googleUserId + " VARCHAR(255)" +
            ");";
    //Drop Table
    private static final String DROP_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
    //Select Query
    private static final String SELECT_ALL = "SELECT * FROM " + TABLE_NAME;

    //Constructor
    public UserDb(@Nullable Context context) {
        super(context, DB_NAME, null, VERSION_NUMBER);
    }

    //Create table
    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL(CREATE_TABLE);
        } catch (Exception e) {
            // A failure is only logged; the table is then absent and later reads or writes on User
            // throw.
            Log.d("DB Exception onCreate", String.valueOf(e));
        }
    }

    //Upgrade table
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // Dropping first lets the recreate in onCreate run without clashing with an existing
            // table.
            db.execSQL(DROP_TABLE);
            onCreate(db);
        } catch (Exception e) {
            Log.d("DB Exception onUpgrade", String.valueOf(e));
        }
    }

    //Get User Data From local database
    public Cursor userData() {
        // Opening for write also creates or upgrades the file on first use. The caller owns the
        // returned cursor and must close it, and row order is not fixed because the query has no
        // ORDER BY.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery(SELECT_ALL, null);
        return cursor;
    }

    //Insert User After Login
    public long insertUser(String gamilServerId, String gmailId, String fullName, String googlePersonId, String logType) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(userServerId, gamilServerId);
        contentValues.put(UserEmail, gmailId);
        contentValues.put(profileName, fullName);
        contentValues.put(googleUserId, googlePersonId);
        contentValues.put(isLoggedIn, logType);
        return sqLiteDatabase.insert(TABLE_NAME, null, contentValues);
    }

    //lOG OUt AFTER Logging In
    public boolean LogOutUser(String lastUser_mId) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        String logOut = "False";
        contentValues.put(isLoggedIn, logOut);
        // The update count is ignored, so the method returns true even when no row has that
        // userServerId. The where clause spells the column name out literally and must match the
        // userServerId constant's value.
        sqLiteDatabase.update(TABLE_NAME, contentValues, "userServerId = ?", new String[]{lastUser_mId});
        return true;
    }

    //reLogIn: update profile name and login status
    public int updateReLogInStatus(String lastUser_mId, String lastUserName, String status) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(profileName, lastUserName);
        contentValues.put(isLoggedIn, status);
        // Returns the number of rows changed: 0 when the id is unknown, and more than 1 when
        // insertUser stored that id several times.
        return sqLiteDatabase.update(TABLE_NAME, contentValues, "userServerId = ?", new String[]{lastUser_mId});
    }
}
