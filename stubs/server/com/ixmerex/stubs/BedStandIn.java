/*
 * Stand-in for the massage bed behind its CH340 USB-serial link (a device, not rebuilt): a USB
 * device registered with Robolectric's ShadowUsbManager, with the CH340's vendor id and one
 * interface holding a bulk-in and a bulk-out endpoint. BedConnectionShadow hands it what the app
 * writes and gives the app its answers, one byte per bulk-in transfer: 0xD6 (ready?) and 0xE7
 * (power off) are answered with 0xE5, the app's acknowledgement 0xEA with the welcome 0xFF, the temperature query 0xBD with the water temperature as two
 * digits (0x90 + tens, 0xA0 + units, in degrees Celsius), drain on 0xF5 with 0xFA. A command sent
 * three times in a row is answered once. While plugged in it sends its heartbeat 0xDF twice a
 * second, powered on or off: the panel's idle loop, like its session loop, takes silence for a lost
 * link. Every byte received is kept in received.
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

import android.content.Intent;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;

public class BedStandIn {
    public static final String DEVICE_NAME = "/dev/bus/usb/001/002";

    /** The bed plugged in last; the connection shadow talks to it. */
    static volatile BedStandIn current;

    public final UsbDevice device;
    /** Every byte the app wrote to the bed, in order. */
    public final ByteArrayOutputStream received = new ByteArrayOutputStream();
    /** The water temperature the bed reports, in degrees Celsius. */
    public volatile int waterTemperature = 28;
    /** When set, every write to the bed fails as a broken link does. */
    public volatile boolean failWrites;
    /** When set, the bed sends no heartbeat, as over a lost link. */
    public volatile boolean silent;
    private final LinkedBlockingQueue<Integer> answers = new LinkedBlockingQueue<>();
    private int lastCommand = -1;
    private long lastHeartbeat;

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
        current = bed;
        shadowOf(usbManager()).addOrUpdateUsbDevice(bed.device, true);
        return bed;
    }

    /** Pulls the plug: the device goes and the system's detach broadcast is sent. */
    public void detach() {
        shadowOf(usbManager()).removeUsbDevice(device);
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, device));
    }

    /** The bytes received so far, as unsigned values. */
    public synchronized int[] receivedBytes() {
        byte[] bytes = received.toByteArray();
        int[] values = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            values[i] = bytes[i] & 0xFF;
        }
        return values;
    }

    /** A bulk-out transfer: the bed takes the bytes; -1 when writes fail. */
    synchronized int write(byte[] data, int offset, int length) {
        if (failWrites) {
            return -1;
        }
        for (int i = offset; i < offset + length; i++) {
            int command = data[i] & 0xFF;
            received.write(command);
            if (command != lastCommand) {
                answer(command);
            }
            lastCommand = command;
        }
        return length;
    }

    private void answer(int command) {
        switch (command) {
            case 0xD6:
            case 0xE7:
                answers.add(0xE5);
                break;
            case 0xEA:
                answers.add(0xFF);
                break;
            case 0xBD:
                answers.add(0x90 + waterTemperature / 10 % 10);
                answers.add(0xA0 + waterTemperature % 10);
                break;
            case 0xF5:
                answers.add(0xFA);
                break;
            default:
                break;
        }
    }

    /** A bulk-in transfer: the next answer byte, waiting up to timeout ms; 0 bytes when none. */
    int read(byte[] buffer, int offset, int timeout) {
        try {
            Integer next = answers.poll(Math.max(timeout, 1), TimeUnit.MILLISECONDS);
            if (next == null && !silent && System.currentTimeMillis() - lastHeartbeat >= 500) {
                lastHeartbeat = System.currentTimeMillis();
                next = 0xDF;
            }
            if (next == null) {
                return 0;
            }
            buffer[offset] = (byte) (int) next;
            // One byte per transfer, as the bed's slow serial line gives them.
            Thread.sleep(30);
            return 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return -1;
        }
    }

    private static UsbManager usbManager() {
        return (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
    }
}
