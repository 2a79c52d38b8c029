/*
 * Checks the session recorder and the offline cache of staff and members. One recording of a
 * temperature, a pressure and a zone must end as a single local row for the member and as one
 * posted JSON record. An error answer must reach the completion listener as a failure. Employee
 * and member rows must read back field by field, and the passcode check must pass only for a
 * matching member id and code.
 */
package com.ixmerex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ixmerex.KioskTest;
import com.ixmerex.database.DbHelper;
import com.ixmerex.databaseHandler.DatabaseHandler;
import com.ixmerex.models.EmployeeLogin.EmployeeLoginBean;
import com.ixmerex.models.MemberLogin.MemberLoginBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RecordsTest extends KioskTest {

    /**
     * Every helper here shares this one Robolectric application as its context.
     */
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void sessionRecordIsKeptInSqliteAndPostedToTheServer() throws Exception {
        // Member M1001 with a session duration of 30; that duration comes back as sessionDuration
        // in the posted record.
        UserDataRecorder recorder = new UserDataRecorder(app(), "M1001", "30");
        recorder.onTemperatureChange("35");
        recorder.onPressureChange("3");
        recorder.onZoneChange("legs");
        AtomicBoolean posted = new AtomicBoolean();
        // The test does not go on until the listener has set the flag: it blocks in waitFor, so
        // the assertions below run only after onSuccess.
        recorder.onEnd(new UserDataRecorder.OnRecordComplete() {
            @Override
            public void onSuccess() {
                posted.set(true);
            }

            @Override
            public void onFailure() {
            }
        });
        waitFor(posted::get);

        // One row a member, replaced on every change, holding the latest of each value.
        assertEquals(1, new DatabaseHandler(app()).getData("M1001").size());
        assertEquals("legs", new DatabaseHandler(app()).getData("M1001").get(0).getZone());
        // The first record the server kept. Each series holds one entry because each value was
        // changed once; for example, temprature is the single entry with temp 35.
        JSONObject record = new JSONObject(server.sessionRecords.get(0));
        assertEquals("M1001", record.getString("member_id"));
        assertEquals("30", record.getString("sessionDuration"));
        assertEquals(1, record.getJSONArray("temprature").length());
        assertEquals("35", record.getJSONArray("temprature").getJSONObject(0).getString("temp"));
        assertEquals("3", record.getJSONArray("pressure").getJSONObject(0).getString("press"));
        assertEquals("legs", record.getJSONArray("Zone_travel").getJSONObject(0).getString("zone"));
    }

    @Test
    public void anErrorStatusReachesTheRecordListenerAsAFailure() throws Exception {
        // This is set before the recorder is built. No readings are recorded, since onEnd alone is
        // enough to reach the listener.
        answerWithErrorStatus();
        AtomicBoolean failed = new AtomicBoolean();
        new UserDataRecorder(app(), "M1001", "30").onEnd(new UserDataRecorder.OnRecordComplete() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure() {
                failed.set(true);
            }
        });
        // This passes only once onFailure runs; onSuccess is empty, so a success would leave the
        // flag unset and the wait would not end.
        waitFor(failed::get);
    }

    @Test
    public void offlineCacheStoresStaffAndMembersColumnByColumn() {
        DbHelper db = DbHelper.getInstance(app());
        EmployeeLoginBean employee = new EmployeeLoginBean();
        employee.setEmployeeId("E1");
        employee.setEmployeePascode("9999");
        employee.setEmployeeMassageDuration("20");
        ArrayList<EmployeeLoginBean> employees = new ArrayList<>();
        employees.add(employee);
        db.insertDataIntoEmployeeTable(employees);
        assertEquals("20", db.fetchAllEmployeeInformation().get(0).getEmployeeMassageDuration());

        MemberLoginBean member = new MemberLoginBean();
        member.setUserId("U1");
        member.setMemberId("M1001");
        member.setMemberName("Ava");
        member.setMemberPasscode("1234");
        member.setPackageName("Relax Monthly");
        member.setPackageType("4");
        member.setPackageAmount("49.00");
        member.setPackageExpiryDate("12-31-2027");
        member.setPackageMassageCount("8");
        member.setPackageSubscriptionStatus("active");
        member.setPackageAmountStatus("paid");
        ArrayList<MemberLoginBean> members = new ArrayList<>();
        members.add(member);
        db.insertDataIntoMemberLoginTable(members);

        // Each package column is checked on its own, so a column dropped or swapped between insert
        // and fetch shows up in its own field.
        List<MemberLoginBean> stored = db.fetchAllDataFromMemberTable();
        MemberLoginBean read = stored.get(0);
        assertEquals("Relax Monthly", read.getPackageName());
        assertEquals("4", read.getPackageType());
        assertEquals("49.00", read.getPackageAmount());
        assertEquals("12-31-2027", read.getPackageExpiryDate());
        assertEquals("8", read.getPackageMassageCount());
        assertEquals("active", read.getPackageSubscriptionStatus());
        assertEquals("paid", read.getPackageAmountStatus());

        // A match needs the id and the passcode of the same stored row. The right id with a wrong
        // code, or an unknown id with a stored code, both give false.
        assertTrue(db.verifyMemberFromDb("M1001", "1234"));
        assertFalse(db.verifyMemberFromDb("M1001", "4321"));
        assertFalse(db.verifyMemberFromDb("M9999", "1234"));
    }
}
