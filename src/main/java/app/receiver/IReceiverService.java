/*
 * Defines a Binder interface with one call, deliver, which sends a Bundle across and gets an int
 * back. asInterface returns the in-process implementation when the binder has one. Otherwise it
 * returns a Proxy that packs the bundle into a Parcel, makes a synchronous transaction and reads
 * the reply.
 */
package app.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IReceiverService extends IInterface {
   int deliver(Bundle bundle) throws RemoteException;

   public abstract static class Stub extends Binder implements IReceiverService {
      // Read when a transaction is not handled; the value is not used further.
      public static final int FALLBACK;

      static {
         FALLBACK = 0;
      }

      public static IReceiverService asInterface(IBinder binder) {
         IInterface local = binder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
         return (IReceiverService)(local != null && local instanceof IReceiverService ? (IReceiverService)local : new IReceiverService.Stub.Proxy(binder));
      }

      public static final class Proxy implements IReceiverService {
         public IBinder remote;

         public Proxy(IBinder remote) {
            this.remote = remote;
         }

         @Override
         public final IBinder asBinder() {
            return this.remote;
         }

         @Override
         public final int deliver(Bundle bundle) throws RemoteException {
            // Both parcels come from a pool and are recycled in finally, even when transact or
            // readException throws.
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
               // The leading 1 marks a present Bundle, which the receiving side reads first;
               // bundle must be non-null here.
               data.writeInt(1);
               bundle.writeToParcel(data, 0);
               if (!this.remote.transact(1, data, reply, 0)) {
                  int fallback = Stub.FALLBACK;
               }

               // Any exception the service recorded is rethrown before the int result is read,
               // matching the order the reply was written.
               reply.readException();
               return reply.readInt();
            } finally {
               reply.recycle();
               data.recycle();
            }
         }
      }
   }
}
