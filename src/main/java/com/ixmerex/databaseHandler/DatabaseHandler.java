/*
 * Stores session readings, such as duration, start and end time, temperature, pressure and zone
 * with their times, in a separate SQLite database, keeping at most one row per member id. addData
 * writes a record with replace-on-conflict, and getData reads a member's rows back by column
 * position. clearAllTable empties the table, and onUpgrade drops and recreates it.
 */
package com.ixmerex.databaseHandler;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DatabaseHandler extends SQLiteOpenHelper implements Data_Listener {

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "ECODRIVER";

    public static final String TABLE_RECORDS = "table_user_record";

    private static final String KEY_SRN = "sr_no";
    private static final String KEY_MEMBER_ID = "member_id";
    private static final String KEY_DURATION = "duration";
    private static final String KEY_START_TIME = "start_time";
    private static final String KEY_END_TIME = "end_time";
    private static final String KEY_TEMPERATURE = "temperature";
    private static final String KEY_PRESSURE = "pressure";
    private static final String KEY_ZONE = "zone";
    private static final String KEY_ZONE_TIME="zone_time";
    private static final String KEY_PRESS_TIME="press_time";
    private static final String KEY_TEMP_TIME="temp_time";
    private static final String KEY_ID = "id";

    // Table creation
    private String CREATE_TABLE_RECORDS = "CREATE TABLE " + TABLE_RECORDS + " ("
            + KEY_SRN + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_MEMBER_ID + " TEXT UNIQUE," + KEY_DURATION
            + " TEXT ," + KEY_START_TIME + " TEXT," + KEY_END_TIME + " TEXT"
            + "," + KEY_TEMPERATURE + " TEXT" + "," + KEY_PRESSURE + " TEXT" + "," + KEY_ZONE + " TEXT"
            + "," + KEY_ZONE_TIME + " TEXT"+ ","+  KEY_PRESS_TIME + " TEXT"+ ","+  KEY_TEMP_TIME + " TEXT"+")";


    private String DROP_TABLE_RECORDS = "DROP TABLE IF EXISTS " + TABLE_RECORDS;

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL(CREATE_TABLE_RECORDS);

    }

    public void clearUploadPhoto() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.close();
    }

    public void clearAssignDuties() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.close();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(DROP_TABLE_RECORDS);
        onCreate(db);

    }

    /**
     * Because member_id is UNIQUE, CONFLICT_REPLACE deletes any existing row for that member and
     * inserts the new one with a fresh sr_no. The method returns true whatever the insert outcome.
     */
    @Override
    public boolean addData(UserData data) {

        // Creating content values
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_MEMBER_ID, data.getMember_id());
        values.put(KEY_DURATION, data.getDuration());
        values.put(KEY_START_TIME, data.getStart_time());
        values.put(KEY_END_TIME, data.getEnd_time());
        values.put(KEY_TEMPERATURE, data.getTemperature());
        values.put(KEY_PRESSURE, data.getPressure());
        values.put(KEY_ZONE, data.getZone());
        values.put(KEY_ZONE_TIME, data.getZoneTime());
        values.put(KEY_PRESS_TIME, data.getPressTime());
        values.put(KEY_TEMP_TIME, data.getTempTime());
        db.insertWithOnConflict(TABLE_RECORDS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        db.close();
        return true;
    }

    /**
     * Returns the rows for one member id, which is at most one because of the UNIQUE column, or an
     * empty list when none exist.
     */
    @Override
    public ArrayList<UserData> getData(String mem_id)
    {
        SQLiteDatabase db = this.getReadableDatabase();

        ArrayList<UserData> upload_data = new ArrayList<UserData>();

        String selectQuery = "SELECT  * FROM " + TABLE_RECORDS + " WHERE " + KEY_MEMBER_ID + " = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(mem_id)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                UserData data = new UserData();
                // Position 1 starts after the auto-incremented sr_no at position 0, so these
                // indexes must change if the CREATE statement's column order changes.
                data.setMember_id(cursor.getString(1));
                data.setDuration(cursor.getString(2));
                data.setStart_time(cursor.getString(3));
                data.setEnd_time(cursor.getString(4));
                data.setTemperature(cursor.getString(5));
                data.setPressure(cursor.getString(6));
                data.setZone(cursor.getString(7));
                data.setZoneTime(cursor.getString(8));
                data.setPressTime(cursor.getString(9));
                data.setTempTime(cursor.getString(10));
                upload_data.add(data);
            } while (cursor.moveToNext());
        }
        cursor.getCount();
        cursor.close();
        // close db connection
        db.close();

        return upload_data;
    }

    /**
     * Deletes every record but keeps the table itself.
     */
    public void clearAllTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_RECORDS, null, null);
        db.close();
    }


    public void deleteRecord(String mem_id) {

        SQLiteDatabase db = this.getWritableDatabase();
        db.close();
    }

    public boolean deleteUploadPhoto(String photo_type,String booking_no){
        SQLiteDatabase db = this.getWritableDatabase();
        db.close();
        return false;
    }
}
