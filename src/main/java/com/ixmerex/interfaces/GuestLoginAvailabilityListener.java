/*
 * Callback reporting either an availability status code or a failed check.
 */
package com.ixmerex.interfaces;

public interface GuestLoginAvailabilityListener {
    public void onCheckAvailability(int status);
    public void onCheckAvailabilityOnFailure();
}
