/*
 * Keeps a local SQLite copy of employee logins, per-employee massage completion flags, and member
 * login and package details, handed out as one process-wide instance through getInstance. Employee
 * and member lists are written as full replacements: each list insert method first empties its
 * table, then adds every bean in the list. The fetch methods read a whole table back into beans by
 * column name. A member login is checked against the stored copy by looking up the passcode for a
 * member id, and completion rows are added one at a time and later flagged done by employee id.
 */
package com.ixmerex.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.ixmerex.models.EmployeeLogin.EmployeeLoginBean;
import com.ixmerex.models.EmployeeLogin.EmployeeMassageCountBean;
import com.ixmerex.models.MemberLogin.MemberLoginBean;

import java.util.ArrayList;

public class DbHelper extends SQLiteOpenHelper {

    /**
     * File name SQLiteOpenHelper uses for the database in the app's private database directory.
     */
    private static final String DATABASE_NAME = "health_club_details";
    private static final String TABLE_EMPLOYEE = "employee_table";
    private static final String EMPLOYEE_ID = "employee_id";
    private static final String EMPLOYEE_PASSCODE = "employee_passcode";
    private static final String EMPLOYEE_MASSAGE_DURATION = "massage_duration";

    /**
     * Shares the column name employee_id with the employee table, but nothing in the schema links
     * the two tables.
     */
    private static final String TABLE_EMPLOYEE_MASSAGE = "employee_massage_count";
    private static final String EMP_ID = "employee_id";
    private static final String EMP_MASSAGE_COMPLETION = "massage_completion";

    private static final String TABLE_MEMBER_LOGIN = "member_login_table";
    private static final String MEMBER_ID = "member_id";
    private static final String MEMBER_PASSCODE = "member_passcode";
    private static final String USER_ID = "user_id";
    private static final String PACKAGE_NAME = "package_name";
    private static final String PACKAGE_TYPE = "package_type";
    private static final String PACKAGE_AMOUNT = "package_amount";
    private static final String PACKAGE_SUBSCRIPTION_STATUS = "package_subscription_status";
    private static final String PACKAGE_PAYMENT_STATUS = "package_payment_status";
    private static final String PACKAGE_EXPIRY_DATE = "package_expiry_date";
    private static final String PACKAGE_MASSAGE_COUNT = "package_massage_count";
    private static final String MEMBER_NAME = "member_name";

    private static final String TABLE_MEMBER_MASSAGE_DATA = "member_massage_data";

    /**
     * Set once by getInstance and reused afterwards; the constructor stays public, so other
     * instances can still be created directly.
     */
    private static DbHelper mInstance = null;
    /**
     * Passed to the superclass on construction; onUpgrade runs only when this exceeds the version
     * already stored on the device.
     */
    private static int DATABASE_VERSION = 1;

    private static final String CREATE_EMPLOYEE_TABLE = "CREATE TABLE " + TABLE_EMPLOYEE
            + "( " + EMPLOYEE_ID + " TEXT PRIMARY KEY, "
            + EMPLOYEE_PASSCODE + " TEXT NOT NULL, "
            + EMPLOYEE_MASSAGE_DURATION + " TEXT NOT NULL )";

    private static final String CREATE_EMPLOYEE_MASSAGE_TABLE = "CREATE TABLE "
            + TABLE_EMPLOYEE_MASSAGE + "( " + EMP_ID + " TEXT PRIMARY KEY, "
            + EMP_MASSAGE_COMPLETION + " INTEGER NOT NULL )";

    /**
     * Member id is the primary key, and subscription and payment status are NOT NULL, so a bean
     * with a null status makes its insert fail and return -1.
     */
    private static final String CREATE_MEMBER_TABLE = "CREATE TABLE " + TABLE_MEMBER_LOGIN
            + "( " + MEMBER_ID + " TEXT PRIMARY KEY, "
            + MEMBER_PASSCODE + " TEXT NOT NULL, "
            + USER_ID + " TEXT NOT NULL, "
            + MEMBER_NAME + " TEXT NOT NULL, "
            + PACKAGE_NAME + " TEXT, "
            + PACKAGE_TYPE + " TEXT, "
            + PACKAGE_AMOUNT + " TEXT, "
            + PACKAGE_EXPIRY_DATE + " TEXT, "
            + PACKAGE_SUBSCRIPTION_STATUS + " TEXT NOT NULL, "
            + PACKAGE_PAYMENT_STATUS + " TEXT NOT NULL, "
            + PACKAGE_MASSAGE_COUNT + " TEXT )";

    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized so two threads cannot both see null and build two helpers; the application
     * context is stored so the helper does not hold on to an Activity.
     */
    public static synchronized DbHelper getInstance(Context inputContext) {

        if (mInstance == null) {
            mInstance = new DbHelper(inputContext.getApplicationContext());
        }
        return mInstance;
    }

    /**
     * Runs only the first time the database file is created, building all three tables in one
     * pass.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_EMPLOYEE_TABLE);
        Log.d("EMPLOYEE_TABLE = ", CREATE_EMPLOYEE_TABLE);
        db.execSQL(CREATE_EMPLOYEE_MASSAGE_TABLE);
        Log.d("EMP_Massage_TABLE = ", CREATE_EMPLOYEE_MASSAGE_TABLE);
        db.execSQL(CREATE_MEMBER_TABLE);
        Log.d("MEMBER_TABLE = ", CREATE_MEMBER_TABLE);
    }

    /**
     * Drops and recreates every table, so all stored logins and completion flags are lost on any
     * version bump.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_EMPLOYEE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_EMPLOYEE_MASSAGE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_MEMBER_LOGIN);
        Log.d("Database","Database created");
        onCreate(db);
    }

    /**
     * Replaces the employee table's contents with the given list; an empty list leaves the table
     * empty.
     */
    public void insertDataIntoEmployeeTable(ArrayList<EmployeeLoginBean> employeeLoginList) {
        SQLiteDatabase sqlDb = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        long rows = 0;
        // Clearing first makes the list a full replacement, so ids from an earlier sync do not
        // collide on the primary key.
        deleteAlldataOfEmployeeTable();
        // One ContentValues is reused; each pass overwrites all three keys, so no value carries
        // over from the previous bean.
        for (int i = 0; i < employeeLoginList.size(); i++) {
            cv.put(EMPLOYEE_ID, employeeLoginList.get(i).getEmployeeId());
            cv.put(EMPLOYEE_PASSCODE, employeeLoginList.get(i).getEmployeePascode());
            cv.put(EMPLOYEE_MASSAGE_DURATION, employeeLoginList.get(i).getEmployeeMassageDuration());
            // Returns the new row id, or -1 when the insert fails, for example on a duplicate
            // employee id within the same list.
            rows = sqlDb.insert(TABLE_EMPLOYEE, null, cv);
            Log.d("Insertion row", String.valueOf(rows));
        }
        sqlDb.close();
    }

    public void deleteAlldataOfEmployeeTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        int rows = db.delete(TABLE_EMPLOYEE, null, null);
        Log.d("Delete rows", String.valueOf(rows));
    }

    /**
     * Returns one bean per stored row, read by column name, or an empty list when the table holds
     * no rows.
     */
    public ArrayList<EmployeeLoginBean> fetchAllEmployeeInformation() {
        SQLiteDatabase db = this.getWritableDatabase();
        EmployeeLoginBean emp1;
        ArrayList<EmployeeLoginBean> employeeList = new ArrayList<EmployeeLoginBean>();

        String selectQuery = "SELECT * FROM " + TABLE_EMPLOYEE;

        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                emp1 = new EmployeeLoginBean();
                emp1.setEmployeeId(cursor.getString(cursor.getColumnIndex(EMPLOYEE_ID)));
                emp1.setEmployeePascode(cursor.getString(cursor.getColumnIndex(EMPLOYEE_PASSCODE)));
                emp1.setEmployeeMassageDuration(cursor.getString(cursor.getColumnIndex
                        (EMPLOYEE_MASSAGE_DURATION)));
                employeeList.add(emp1);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return employeeList;
    }

    /**
     * Adds one completion row keyed by employee id; inserting an id that already exists fails and
     * logs -1 instead of replacing the row.
     */
    public void insertDataIntoManagerMassageCountTable(EmployeeMassageCountBean beanObject) {
        SQLiteDatabase sqlDb = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        long rows = 0;
        cv.put(EMP_ID, beanObject.getEmpId());
        cv.put(EMP_MASSAGE_COMPLETION, beanObject.getEmpCompletion());

        rows = sqlDb.insert(TABLE_EMPLOYEE_MASSAGE, null, cv);
        Log.d("MassageCount Row", String.valueOf(rows));

        sqlDb.close();
    }

    /**
     * Marks the given employee's row as completed; the log shows 0 rows when no row has that id.
     */
    public void updateDataIntoEmployeeMassageCountTable(String emp_id) {
        SQLiteDatabase sqlDb = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        int rows = 0;
        // The string "1" is stored as the integer 1 because the column has INTEGER affinity.
        cv.put(EMP_MASSAGE_COMPLETION, "1");
        rows = sqlDb.update(TABLE_EMPLOYEE_MASSAGE, cv, EMP_ID + " =?", new String[]{emp_id});
        Log.d("Updation", rows + " rows up-dated");
        sqlDb.close();
    }

    /**
     * Replaces the member table with the given list, the same way as the employee insert, but
     * leaves the database open afterwards.
     */
    public void insertDataIntoMemberLoginTable(ArrayList<MemberLoginBean> memberList) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        long rows = 0;
        deleteAllDataofMemberLoginTable();
        for (int i = 0; i < memberList.size(); i++) {
            contentValues.put(USER_ID, memberList.get(i).getUserId());
            contentValues.put(MEMBER_ID, memberList.get(i).getMemberId());
            contentValues.put(MEMBER_PASSCODE, memberList.get(i).getMemberPasscode());
            contentValues.put(MEMBER_NAME, memberList.get(i).getMemberName());
            contentValues.put(PACKAGE_NAME, memberList.get(i).getPackageName());
            contentValues.put(PACKAGE_TYPE, memberList.get(i).getPackageType());
            contentValues.put(PACKAGE_AMOUNT, memberList.get(i).getPackageAmount());
            contentValues.put(PACKAGE_PAYMENT_STATUS, memberList.get(i).getPackageAmountStatus());
            contentValues.put(PACKAGE_SUBSCRIPTION_STATUS, memberList.get(i)
                                            .getPackageSubscriptionStatus());
            contentValues.put(PACKAGE_MASSAGE_COUNT, memberList.get(i).getPackageMassageCount());
            contentValues.put(PACKAGE_EXPIRY_DATE, memberList.get(i).getPackageExpiryDate());
            // Logs the new row id, or -1 when a NOT NULL column is null or a member id repeats.
            rows = db.insert(TABLE_MEMBER_LOGIN, null, contentValues);
            Log.d("Member Login Row", String.valueOf(rows));
        }
    }

    /**
     * Returns true only when a row exists for the id and its stored passcode equals the given one
     * exactly; a missing member or a null passcode gives false.
     */
    public boolean verifyMemberFromDb(String id, String passcode) {

        SQLiteDatabase db = this.getWritableDatabase();
        String userPasscode;
        boolean user = false;
        // Member id is the primary key, so the query yields at most one row; a null id becomes the
        // text "null" through String.valueOf.
        Cursor cursor = db.query(TABLE_MEMBER_LOGIN, new String[]{MEMBER_PASSCODE}
                , MEMBER_ID + "=?", new String[]{String.valueOf(id)}, null, null, null, null);

        if (cursor != null && cursor.moveToFirst()) {
            userPasscode = cursor.getString(cursor.getColumnIndex(MEMBER_PASSCODE));
            // The stored passcode is NOT NULL, so calling equals on it cannot throw.
            user = userPasscode.equals(passcode);
        }
        cursor.close();
        return user;
    }

    public void deleteAllDataofMemberLoginTable() {

        SQLiteDatabase db = this.getWritableDatabase();
        int rows = db.delete(TABLE_MEMBER_LOGIN, null, null);
        Log.d("MemberTabledelRows", String.valueOf(rows));

    }

    /**
     * Builds one bean per member row, copying every column by name; payment status goes into the
     * bean's amount-status field.
     */
    public ArrayList<MemberLoginBean> fetchAllDataFromMemberTable() {

        SQLiteDatabase db = this.getWritableDatabase();
        MemberLoginBean m;
        ArrayList<MemberLoginBean> memberList = new ArrayList<MemberLoginBean>();

        String selectQuery = "SELECT * FROM " + TABLE_MEMBER_LOGIN;
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                m = new MemberLoginBean();
                m.setUserId(cursor.getString(cursor.getColumnIndex(USER_ID)));
                m.setMemberId(cursor.getString(cursor.getColumnIndex(MEMBER_ID)));
                m.setMemberName(cursor.getString(cursor.getColumnIndex(MEMBER_NAME)));
                m.setMemberPasscode(cursor.getString(cursor.getColumnIndex(MEMBER_PASSCODE)));
                m.setPackageName(cursor.getString(cursor.getColumnIndex(PACKAGE_NAME)));
                m.setPackageType(cursor.getString(cursor.getColumnIndex(PACKAGE_TYPE)));
                m.setPackageAmount(cursor.getString(cursor.getColumnIndex(PACKAGE_AMOUNT)));
                m.setPackageExpiryDate(cursor.getString(cursor.getColumnIndex(PACKAGE_EXPIRY_DATE)));
                m.setPackageMassageCount(cursor.getString(cursor.getColumnIndex(PACKAGE_MASSAGE_COUNT)));
                m.setPackageSubscriptionStatus(cursor.getString(cursor.getColumnIndex(PACKAGE_SUBSCRIPTION_STATUS)));
                m.setPackageAmountStatus(cursor.getString(cursor.getColumnIndex(PACKAGE_PAYMENT_STATUS)));
                memberList.add(m);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return memberList;
    }
}
