/*
 * Records one member's session readings and uploads them when the session ends. The constructor
 * stamps a start time; each temperature, pressure or zone change stores the new value and its
 * clock time in one shared UserData and saves it through DatabaseHandler.addData. onEnd stamps the
 * end time, saves once more, builds a JSON body from every row stored for the member, and posts it
 * through RestApi. The listener passed to onEnd hears the result, so onEnd must come after the
 * change calls.
 */
package com.ixmerex.utils;

import android.content.Context;
import android.util.Log;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixmerex.databaseHandler.DatabaseHandler;
import com.ixmerex.databaseHandler.UserData;
import com.ixmerex.interfaces.ApiInterface;
import com.ixmerex.models.MassageEnd.MassageEndBean;
import com.ixmerex.network.RestApi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserDataRecorder {

    /**
     * One object is reused for the whole session, so each saved row is a snapshot holding the
     * latest value of every field, not only the one that just changed.
     */
    private UserData data = new UserData();
    private DatabaseHandler dbHandler;
    /**
     * Gives 12-hour clock times with an AM/PM marker and no date, such as "02:05 PM".
     */
    private final SimpleDateFormat time_formatter = new SimpleDateFormat("hh:mm a", Locale.getDefault());
    public OnRecordComplete onRecordComplete;
    public MassageEndBean  massageEndModel;

    public UserDataRecorder(Context context, String member_id, String duration) {
        dbHandler = new DatabaseHandler(context);
        data.setMember_id(member_id);
        data.setStart_time(time_formatter.format(System.currentTimeMillis()));
        data.setDuration(duration);
    }

    public void onTemperatureChange(String temp) {
        data.setTemperature(temp);
        data.setTempTime(time_formatter.format(System.currentTimeMillis()));
        updateUserRecords();
    }
    public void onPressureChange(String pressure) {
        data.setPressure(pressure);
        data.setPressTime(time_formatter.format(System.currentTimeMillis()));
        updateUserRecords();
    }
    public void onZoneChange(String zone) {
        data.setZone(zone);
        data.setZoneTime(time_formatter.format(System.currentTimeMillis()));

        updateUserRecords();
    }

    public void onEnd(OnRecordComplete listener) throws JSONException {
        // Stored before the request is sent, because both network callbacks read this field.
        this.onRecordComplete = listener;
        data.setEnd_time(time_formatter.format(System.currentTimeMillis()));
        // The end time is saved first so the last stored row, which getJson reads for end_time,
        // carries it.
        updateUserRecords();
        serviceRecordData();
    }

    private void updateUserRecords() {
        dbHandler.addData(data);
    }

    private void serviceRecordData() throws JSONException {

        ApiInterface service = RestApi.createService(ApiInterface.class);
        service.userRecord(getJson()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response == null) {
                    return;
                }
                try {

                    String json1 = response.body().string();
                    massageEndModel= new ObjectMapper().readValue(json1, MassageEndBean.class);
                    // Only a CODE reading "200", in any letter case, reports success; any other
                    // code calls neither listener method.
                    if (massageEndModel.getCODE().toString().equalsIgnoreCase("200")) {
                        onRecordComplete.onSuccess();
                    }
                } catch (Exception e) {
                    // An error reply (no body), or one that can't be read or parsed, is a failure.
                    Log.d("Massage started Log", e.getMessage());
                    onRecordComplete.onFailure();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                onRecordComplete.onFailure();
            }
        });
    }

    private String getJson() throws JSONException {
        // end_time comes from the last row; an empty list makes list.get(-1) throw
        // IndexOutOfBoundsException.
        ArrayList<UserData> list = dbHandler.getData(data.getMember_id());
        JSONObject params = new JSONObject();
        params.accumulate("member_id", data.getMember_id());
        params.accumulate("sessionDuration", data.getDuration());
        params.accumulate("start_time", data.getStart_time());
        params.accumulate("end_time", list.get(list.size() - 1).getEnd_time());
        JSONArray jr = new JSONArray();
        // Each of the three arrays has one entry per stored row, in list order. Example: a
        // temperature change then a pressure change save two rows, so "temprature" lists the same
        // reading twice and "pressure" starts with whatever value was set before the first change.
        for (int i = 0; i < list.size(); i++) {
            JSONObject item = new JSONObject();
            item.put("time", list.get(i).getTempTime());
            item.put("temp", list.get(i).getTemperature());
            jr.put(item);
        }
        params.put("temprature", jr);


        JSONArray jr1 = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            JSONObject item = new JSONObject();
            item.put("pressure_time", list.get(i).getPressTime());
            item.put("press", list.get(i).getPressure());
            jr1.put(item);
        }
        params.put("pressure", jr1);

        JSONArray jr2 = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            JSONObject item = new JSONObject();
            item.put("zone_time", list.get(i).getZoneTime());
            item.put("zone", list.get(i).getZone());
            jr2.put(item);
        }
        params.put("Zone_travel", jr2);


        return params.toString();
    }

    /**
     * Implemented by the caller of onEnd; at most one of the two methods runs per upload.
     */
    public interface OnRecordComplete {
        void onSuccess();

        void onFailure();
    }

}
