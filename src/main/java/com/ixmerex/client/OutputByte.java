/*
 * Writes bytes to the USB serial device held in Ixmerex.driver. Before each write, it calls init
 * if the driver reports no connection; init reopens the device, initialises the UART and sets the
 * line settings. Failed writes are reported as toasts through the Context passed in.
 */
package com.ixmerex.client;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Sends bytes through the shared Ixmerex.driver and tries to reconnect before each write if the
 * device is not connected.
 */
public class OutputByte {
    private final Context ctx;
    private int retval;

    public OutputByte(Context context) {
        ctx = context;
    }

    public void flush() {
    }

    /**
     * Acts on the code returned by ResumeUsbList: on -1 the device is closed, on 0 the UART is
     * initialised and configured, and any other value is only logged. The write still goes ahead
     * after init, even if init failed.
     */
    public void init() {
        retval = Ixmerex.driver.ResumeUsbList();
        if (retval == -1)
        {
            Log.e("OutputByte", "Failed to open the device!");
            Ixmerex.driver.CloseDevice();
        } else if (retval == 0) {
            // If UART initialisation fails, it returns before SetConfig, so the port keeps its
            // previous settings.
            if (!Ixmerex.driver.UartInit()) {
                Log.e("OutputByte", "Device initialization failed!");
                return;
            }

            Log.e("OutputByte", "Open the device successfully!");

            // 9600 baud, 8 data bits, 1 stop bit, no parity, flow control on
            if (Ixmerex.driver.SetConfig(9600, (byte) 8, (byte) 1, (byte) 0, (byte) 1))
            {
                Log.e("OutputByte", "Serial set up successfully!");
            }
        } else {
            Log.e("OutputByte", "Unauthorized limit!" + retval);
        }
    }

    /**
     * Only the low 8 bits of the int are sent; for example, 0x1FF becomes the byte 0xFF.
     */
    public void write(int bt) {
        if (Ixmerex.driver.isConnected() == false) {
            Log.i(OutputByte.class.getName(), "Reconnect...");
            init();
        }
        byte[] to_send = new byte[1];
        to_send[0] = (byte) (bt);

        try {
            // A negative return from WriteData counts as a failed write; a toast tells the user,
            // and nothing is retried.
            if (Ixmerex.driver.WriteData(to_send, to_send.length) < 0) {
                Toast.makeText(ctx, "Device reaction is slow, please try again\uFF01", Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable e) {
            Toast.makeText(ctx, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Unlike write, it sends the whole array and does not catch errors, so driver exceptions reach
     * the caller.
     */
    public void write2(byte[] to_send) throws Throwable {
        if (Ixmerex.driver.isConnected() == false) {
            init();
        }

        if (Ixmerex.driver.WriteData(to_send, to_send.length) < 0) {
            Toast.makeText(ctx, "Device reaction is slow, please try again\uFF01", Toast.LENGTH_SHORT).show();
        }
    }
}
