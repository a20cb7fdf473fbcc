/*
 * Pairs a broadcast receiver with its intent filter, plus a registered flag that this class never
 * sets, and prints both in toString.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

final class ReceiverRegistration {
     final IntentFilter filter;
     final BroadcastReceiver receiver;
     /**
      * Starts false; package code is left to keep it in step with the receiver's real
      * registration.
      */
     boolean registered;

     ReceiverRegistration(IntentFilter intentFilter, BroadcastReceiver broadcastReceiver) {
          this.filter = intentFilter;
          this.receiver = broadcastReceiver;
     }

     @Override
     public final String toString() {
          // 128 is only the builder's starting capacity; longer text still grows it.
          StringBuilder sb = new StringBuilder(128);
          sb.append("Receiver{");
          sb.append(this.receiver);
          sb.append(" filter=");
          sb.append(this.filter);
          sb.append("}");
          return sb.toString();
     }
}
