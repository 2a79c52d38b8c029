/*
 * Plain holder for one session record, with one String per column of the records table except the
 * row number. DatabaseHandler fills it through the setters when reading and reads it through the
 * getters when writing, so values are never parsed or checked here.
 */
package com.ixmerex.databaseHandler;

public class UserData {

    private String member_id;
    private String duration;
    private String start_time;
    private String end_time;
    private String temperature;
    private String pressure;
    private String zone;
    private String zoneTime;

    public String getPressTime() {
        return pressTime;
    }

    public void setPressTime(String pressTime) {
        this.pressTime = pressTime;
    }

    public String getTempTime() {
        return tempTime;
    }

    public void setTempTime(String tempTime) {
        this.tempTime = tempTime;
    }

    /**
     * Declared after their accessors, which Java allows; they are stored in the press_time and
     * temp_time columns.
     */
    private  String pressTime;
    private  String tempTime;



    public String getZoneTime() {
        return zoneTime;
    }

    public void setZoneTime(String zoneTime) {
        this.zoneTime = zoneTime;
    }

  public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    /**
     * Assigns end_time without this, since the parameter name differs from the field.
     */
    public void setEnd_time(String emd_time) {
        end_time = emd_time;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getPressure() {
        return pressure;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }
}
