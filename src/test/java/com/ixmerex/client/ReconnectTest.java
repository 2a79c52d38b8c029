/*
 * Checks that Reconnect connects a paired Bluetooth device in the background and passes the socket
 * to its listener. Here onConnectionSuccess stores the socket in the application, and the test
 * polls until the app holds one. The first device has a UUID list set on its shadow; the second
 * has none and must still connect.
 */
package com.ixmerex.client;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.ParcelUuid;

import com.ixmerex.KioskTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ReconnectTest extends KioskTest {

    @Test
    public void reconnectsAPairedDeviceAndHandsTheSocketToTheApp() {
        Ixmerex app = (Ixmerex) RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        // setUuids gives the first device a UUID list that Reconnect can find when it connects.
        shadowOf(device).setUuids(new ParcelUuid[] {ParcelUuid.fromString("00001101-0000-1000-8000-00805f9b34fb")});

        Reconnect.GetSocketListener keepTheSocket = new Reconnect.GetSocketListener() {
            @Override
            public void onConnectionSuccess(BluetoothSocket socket) {
                app.setBTSocket(socket);
            }

            @Override
            public void onFailure() {
            }
        };
        new Reconnect(adapter, keepTheSocket).execute(device);

        waitFor(() -> app.getBTSocket() != null);
        assertTrue(app.getBTSocket().isConnected());

        // A device whose UUIDs are not fetched yet is reached on the Serial Port Profile.
        app.setBTSocket(null);
        new Reconnect(adapter, keepTheSocket).execute(adapter.getRemoteDevice("00:11:22:33:44:66"));
        waitFor(() -> app.getBTSocket() != null);
    }
}
