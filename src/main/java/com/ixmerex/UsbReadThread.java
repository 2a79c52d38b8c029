/*
 * Runs at maximum thread priority, repeatedly asking a USB endpoint for up to 32 bytes and copying
 * each positive batch into a 65536-slot array through the driver's static accessors. After each
 * batch it recomputes a wrapped distance from a second index to the write index.
 */
package com.ixmerex;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;

final class UsbReadThread extends Thread {
   private CH34xUARTDriver driver;
   private UsbEndpoint endpoint;
   private UsbDeviceConnection connection;

   UsbReadThread(CH34xUARTDriver driver, UsbEndpoint endpoint, UsbDeviceConnection connection) {
      this.driver = driver;
      this.endpoint = endpoint;
      this.connection = connection;
      this.setPriority(Thread.MAX_PRIORITY);
   }

   @Override
   public final void run() {
      while(CH34xUARTDriver.e(this.driver)) {
         // Waits in 5 ms sleeps while f returns more than 65281, so no read is issued until that
         // value drops. An interrupt is printed and the wait continues.
         while(CH34xUARTDriver.f(this.driver) > 65281) {
            try {
               Thread.sleep(5L);
            } catch (InterruptedException e) {
               e.printStackTrace();
            }
         }

         if (this.endpoint != null) {
            // bulkTransfer fills the buffer from g with at most 32 bytes and returns the count
            // read, or a negative value on error or timeout; h supplies the timeout in
            // milliseconds.
            CH34xUARTDriver.a(this.driver, this.connection.bulkTransfer(this.endpoint, CH34xUARTDriver.g(this.driver), 32, CH34xUARTDriver.h(this.driver)));
            if (CH34xUARTDriver.i(this.driver) > 0) {
               // Copy the received bytes into the 64 KiB ring buffer
               for(int index = 0; index < CH34xUARTDriver.i(this.driver); index++) {
                  CH34xUARTDriver.j(this.driver)[CH34xUARTDriver.k(this.driver)] = CH34xUARTDriver.g(this.driver)[index];
                  CH34xUARTDriver.b(this.driver, CH34xUARTDriver.k(this.driver) + 1);
                  // The modulo keeps the write index in 0..65535, so 65535 + 1 wraps to 0.
                  CH34xUARTDriver.b(this.driver, CH34xUARTDriver.k(this.driver) % 65536);
               }

               // Forward distance from l to the write index across the wrap: with the write index
               // at 100 and l at 65000, the else branch gives 65536 - 65000 + 100 = 636.
               if (CH34xUARTDriver.k(this.driver) >= CH34xUARTDriver.l(this.driver)) {
                  CH34xUARTDriver.c(this.driver, CH34xUARTDriver.k(this.driver) - CH34xUARTDriver.l(this.driver));
               } else {
                  CH34xUARTDriver.c(this.driver, 65536 - CH34xUARTDriver.l(this.driver) + CH34xUARTDriver.k(this.driver));
               }
            }
         }
      }

   }
}
