/*
 * Opens the SQLite database MESSAGE at version 1 and creates the um_message table. onUpgrade does
 * nothing, so a version change keeps the existing table as it is.
 */
package com.wt.tutor.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MessageDbHelper extends SQLiteOpenHelper {

	public MessageDbHelper(Context context) {
		super(context, "MESSAGE", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Column order id, content, date, save_time is relied on by MessageStore, which reads
		// indexes 0 to 3; the untyped columns keep whatever type is inserted.
		String create_messages_sql = "CREATE TABLE IF NOT EXISTS um_message (id integer PRIMARY KEY AUTOINCREMENT, content, date, save_time)";
		db.execSQL(create_messages_sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}

}
