/*
 * Mirrors the um_message table in memory as a NoteList2 plus a map from id string to entry, loaded
 * newest first when the store is built. saveMessage writes only to the database, so loadMessages
 * must run again before a new message appears in memory. deleteMessage removes a row from the
 * database and from both in-memory structures. Each method opens its own database handle.
 */
package com.wt.tutor.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.wt.tutor.model.NoteEntry;
import com.wt.tutor.model.NoteList2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.prilarex.utils.VTimeUtil;

public class MessageStore {

	private final MessageDbHelper dbHelper;
	private NoteList2 messages;
	private HashMap<String, NoteEntry> messagesById;

	public MessageStore(Context context) {
		dbHelper = new MessageDbHelper(context);
		loadMessages();
	}

	public NoteList2 loadMessages() {
		// Rebuilds both the list and the map from scratch, so entries deleted by other code
		// disappear on reload.
		messages = new NoteList2();
		long noteId;
		String content;
		String date;
		long saveTime;
		NoteEntry messageEntryTemp = null;
		messagesById = new HashMap<String, NoteEntry>();
		SQLiteDatabase db = this.dbHelper.getReadableDatabase();
		Cursor cursor = null;
		try {
			// Sorted by save_time descending so the newest message comes first.
			cursor = db.query("um_message", null, null, null, null, null, "save_time DESC");
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					do {
						// Indexes follow the CREATE TABLE order: 0 id, 1 content, 2 date, 3
						// save_time.
						saveTime = cursor.getLong(3);
						date = cursor.getString(2);
						content = cursor.getString(1);
						noteId = cursor.getLong(0);
						messageEntryTemp = new NoteEntry();
						messageEntryTemp.setNoteId(noteId);
						messageEntryTemp.setContent(content);
						messageEntryTemp.setDate(date);
						messageEntryTemp.setSaveTime(saveTime);
						messages.add2(messageEntryTemp);
						// Keyed by the id as a decimal string, for example 42 becomes "42",
						// matching the String that deleteMessage receives.
						messagesById.put(String.valueOf(messageEntryTemp.getNoteId()), messageEntryTemp);
					} while (cursor.moveToNext());
				}
			}
		} catch (SQLiteException e) {
			Log.d("getMessageList", "Query all note failed!" + e);
		} catch (Throwable e) {
			// Any other failure is dropped; the messages read so far are returned
		} finally {
			if (cursor != null) {
				cursor.close();
				db.close();
			}
		}
		return messages;
	}

	public void saveMessage(NoteEntry messageEntry) {
		// save_time comes from VTimeUtil, while date is only the day from the device clock in
		// yyyy-MM-dd form.
		long saveTime = VTimeUtil.getTimeMillis();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String date = sdf.format(new Date(System.currentTimeMillis()));
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		try {
			// Only the content is taken from the entry; the id comes from AUTOINCREMENT, and the
			// entry's own date and time are ignored. Insert errors are swallowed.
			db.execSQL("insert into um_message(content,date,save_time)" + " values(?,?,?)", new Object[] { messageEntry.getContent(), date, saveTime });
		} catch (Exception e) {

		}
		db.close();
	}

	public void deleteMessage(String messageId) {
		String sql = "DELETE FROM um_message WHERE ID = ?";
		SQLiteDatabase db = this.dbHelper.getWritableDatabase();
		if (db != null) {
			db.execSQL(sql, new Object[] { messageId });
			db.close();
		}
		// Removes the entry from the in-memory map and list after deleting the row.
		NoteEntry resultNoteEntry = messagesById.remove(messageId);
		messages.remove(resultNoteEntry);
	}
}
