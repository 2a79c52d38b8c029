/*
 * A shadow of the start's own for android.hardware.usb.UsbDeviceConnection: Robolectric's shadow
 * sends every bulk transfer to its outgoing stream and cannot fill a bulk-in transfer, so this one
 * hands bulk-out data to the bed stand-in and fills bulk-in transfers with the bed's answers.
 */
package com.ixmerex.stubs;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUsbDeviceConnection;

@Implements(UsbDeviceConnection.class)
public class BedConnectionShadow extends ShadowUsbDeviceConnection {

    @Implementation
    @Override
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
        return bulkTransfer(endpoint, buffer, 0, length, timeout);
    }

    @Implementation
    @Override
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeout) {
        BedStandIn bed = BedStandIn.current;
        if (bed == null) {
            return -1;
        }
        // Writes here ignore the timeout, and reads ignore length and give at most one byte,
        // whereas UsbDeviceConnection honours both.
        return endpoint.getDirection() == UsbConstants.USB_DIR_IN
                ? bed.read(buffer, offset, timeout)
                : bed.write(buffer, offset, length);
    }
}
