package com.ixmerex.client;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.util.UUID;

/**
 * Builds an RFCOMM socket and connects it in the background, then reports the result to the
 * listener in onPostExecute.
 */
public class Reconnect extends AsyncTask<BluetoothDevice, BluetoothDevice, BluetoothSocket> {

    /**
     * The standard Serial Port Profile UUID, used while the device's own UUIDs are not fetched yet.
     */
    private static final UUID MY_UUID = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");
    private BluetoothDevice mmDevice;
    private BluetoothAdapter adapter;
    private BluetoothSocket mmSocket;
    private GetSocketListener listener;

    public Reconnect(BluetoothAdapter adapter, GetSocketListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public BluetoothSocket doInBackground(BluetoothDevice... params) {
        // Only the first device passed in is used.
        mmDevice = params[0];
        getMmSocket();

        // An active discovery slows a Bluetooth connection down, so it is stopped before
        // connecting. connect() blocks, so it runs here and not on the UI thread.
        adapter.cancelDiscovery();

        try {
            mmSocket.connect();
        } catch (IOException connectException) {
            // Unable to connect; close the socket and get out
            try {
                mmSocket.close();
            } catch (IOException closeException) {
                Log.e("notConnect", "Could not close the client socket", closeException);
            }

            return null;
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }

        return mmSocket;
    }

    @Override
    public void onPostExecute(BluetoothSocket bluetoothSocket) {
        // When connect throws, or no socket could be made, neither listener method is called.
        if (bluetoothSocket == null) {
            return;
        }

        if (mmSocket.isConnected()) {
            listener.onConnectionSuccess(mmSocket);
        } else {
            listener.onFailure();
        }

        super.onPostExecute(bluetoothSocket);
    }

    private void getMmSocket() {
        try {
            // Connect using the first UUID advertised by the device
            mmSocket = mmDevice.createRfcommSocketToServiceRecord(mmDevice.getUuids() == null ? MY_UUID
                    : mmDevice.getUuids()[0].getUuid());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * onFailure is called only when connect returned without an exception but the socket is still
     * not connected.
     */
    interface GetSocketListener {
        void onConnectionSuccess(BluetoothSocket mmSocket);

        void onFailure();
    }
}
