/*
 * Stand-in for the CH340 USB-serial chip maker's driver (outside code that no registry serves):
 * a small working replacement with only the members the app calls. It opens the attached CH340
 * through android.hardware.usb, reads with the app's own UsbReadThread into a 64 KiB ring and
 * writes with bulk transfers. It is written from its callers, not from the maker's code.
 */
package com.ixmerex;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

public class CH34xUARTDriver {
    /** The CH340's USB vendor id; any product of it is taken. */
    public static final int VENDOR_ID = 0x1a86;
    private static final int RING_SIZE = 65536;

    private final UsbManager usbManager;
    private final Context context;
    private final String permissionAction;

    private UsbDevice device;
    private UsbDeviceConnection connection;
    private UsbInterface usbInterface;
    private UsbEndpoint bulkIn;
    private UsbEndpoint bulkOut;
    private UsbReadThread readThread;

    private volatile boolean reading;
    private volatile int unread;
    private final byte[] transferBuffer = new byte[32];
    private final int readTimeout = 50;
    private int lastTransfer;
    private final byte[] ring = new byte[RING_SIZE];
    private volatile int writeIndex;
    private volatile int readIndex;

    public CH34xUARTDriver(UsbManager usbManager, Context context, String permissionAction) {
        this.usbManager = usbManager;
        this.context = context;
        this.permissionAction = permissionAction;
    }

    /**
     * Opens the attached CH340: 0 opened (or already open), -1 none attached or it cannot be opened,
     * -2 the user has not granted the device yet (a permission request is sent).
     */
    public synchronized int ResumeUsbList() {
        if (isConnected()) {
            return 0;
        }
        for (UsbDevice candidate : usbManager.getDeviceList().values()) {
            if (candidate.getVendorId() != VENDOR_ID) {
                continue;
            }
            if (!usbManager.hasPermission(candidate)) {
                usbManager.requestPermission(candidate,
                        PendingIntent.getBroadcast(context, 0, new Intent(permissionAction), 0));
                return -2;
            }
            return open(candidate) ? 0 : -1;
        }
        return -1;
    }

    private boolean open(UsbDevice candidate) {
        UsbDeviceConnection opened = usbManager.openDevice(candidate);
        if (opened == null || candidate.getInterfaceCount() == 0) {
            return false;
        }
        UsbInterface intf = candidate.getInterface(0);
        for (int i = 0; i < intf.getEndpointCount(); i++) {
            UsbEndpoint endpoint = intf.getEndpoint(i);
            if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) {
                continue;
            }
            if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                bulkIn = endpoint;
            } else {
                bulkOut = endpoint;
            }
        }
        if (bulkIn == null || bulkOut == null || !opened.claimInterface(intf, true)) {
            opened.close();
            return false;
        }
        device = candidate;
        connection = opened;
        usbInterface = intf;
        readIndex = 0;
        writeIndex = 0;
        unread = 0;
        reading = true;
        readThread = new UsbReadThread(this, bulkIn, connection);
        readThread.start();
        return true;
    }

    /**
     * The chip maker's driver sends the CH340's initialisation control requests here. This stub
     * sends none and only reports whether the link is open.
     */
    public boolean UartInit() {
        return isConnected();
    }

    /**
     * The bed's link runs at the settings the app gives; the stand-in only checks the link is open.
     */
    public boolean SetConfig(int baudRate, byte dataBits, byte stopBits, byte parity, byte flowControl) {
        return isConnected();
    }

    public boolean isConnected() {
        return connection != null && device != null
                && usbManager.getDeviceList().containsValue(device);
    }

    /**
     * @return the bytes written, or a negative value when the link is down or the transfer fails
     */
    public int WriteData(byte[] data, int length) {
        if (!isConnected()) {
            return -1;
        }
        return connection.bulkTransfer(bulkOut, data, length, 1000);
    }

    /**
     * Takes up to length unread bytes out of the ring; 0 when there are none.
     */
    public synchronized int ReadData(byte[] data, int length) {
        int count = Math.min(length, unread);
        for (int i = 0; i < count; i++) {
            data[i] = ring[readIndex];
            readIndex = (readIndex + 1) % RING_SIZE;
        }
        unread = writeIndex >= readIndex ? writeIndex - readIndex : RING_SIZE - readIndex + writeIndex;
        return count;
    }

    public synchronized void CloseDevice() {
        reading = false;
        if (readThread != null) {
            readThread.interrupt();
            readThread = null;
        }
        if (connection != null) {
            connection.releaseInterface(usbInterface);
            connection.close();
        }
        connection = null;
        device = null;
        bulkIn = null;
        bulkOut = null;
    }

    // The accessors UsbReadThread reads and writes.
    static boolean e(CH34xUARTDriver d) {
        return d.reading;
    }

    static int f(CH34xUARTDriver d) {
        return d.unread;
    }

    static void a(CH34xUARTDriver d, int transferred) {
        d.lastTransfer = transferred;
    }

    static byte[] g(CH34xUARTDriver d) {
        return d.transferBuffer;
    }

    static int h(CH34xUARTDriver d) {
        return d.readTimeout;
    }

    static int i(CH34xUARTDriver d) {
        return d.lastTransfer;
    }

    static byte[] j(CH34xUARTDriver d) {
        return d.ring;
    }

    static int k(CH34xUARTDriver d) {
        return d.writeIndex;
    }

    static void b(CH34xUARTDriver d, int index) {
        d.writeIndex = index;
    }

    static int l(CH34xUARTDriver d) {
        return d.readIndex;
    }

    static void c(CH34xUARTDriver d, int count) {
        d.unread = count;
    }
}
