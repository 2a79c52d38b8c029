/*
 * Callback for changes to temperature, pressure and zone values.
 */
package com.ixmerex.listeners;

public interface UserRecord {

    public void onTemperatureChange(int value);
    public void onPressureChange(int value);
    public void onZoneChange(String value);
}
