/*
 * Stand-in for the massage bed behind its CH340 USB-serial link (a device, not rebuilt): a USB
 * device registered with Robolectric's ShadowUsbManager, with the CH340's vendor id and one
 * interface holding a bulk-in and a bulk-out endpoint.
 */
package com.ixmerex.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbManager;

import org.robolectric.RuntimeEnvironment;

public class BedStandIn {
    public static final String DEVICE_NAME = "/dev/bus/usb/001/002";

    public final UsbDevice device;

    private BedStandIn() {
        UsbInterface serial = new UsbInterface(0, 0, "CH340 serial", UsbConstants.USB_CLASS_VENDOR_SPEC, 1, 2);
        serial.setEndpoints(new UsbEndpoint[] {
                new UsbEndpoint(0x82, UsbConstants.USB_ENDPOINT_XFER_BULK, 32, 0),
                new UsbEndpoint(0x02, UsbConstants.USB_ENDPOINT_XFER_BULK, 32, 0)});
        UsbConfiguration configuration = new UsbConfiguration(1, "bed", 0x80, 50);
        configuration.setInterfaces(new UsbInterface[] {serial});
        device = new UsbDevice.Builder(DEVICE_NAME, 0x1a86, 0x7523, 0xff, 0, 0, "bed", "CH340", "1.0",
                new UsbConfiguration[] {configuration}, "BED0001", false, false, false, false, false).build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "BED0001";
                    }
                });
    }

    /** Plugs the bed in, with the app's permission to use it. */
    public static BedStandIn attach() {
        BedStandIn bed = new BedStandIn();
        shadowOf(usbManager()).addOrUpdateUsbDevice(bed.device, true);
        return bed;
    }

    public void detach() {
        shadowOf(usbManager()).removeUsbDevice(device);
    }

    private static UsbManager usbManager() {
        return (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
    }
}
