/*
 * Defines a Binder interface with one call, close, plus the two sides that carry it between
 * processes. Stub is the receiving side: subclasses implement close, and onTransact decodes
 * incoming parcels into that call. Proxy is the calling side: it writes close into a parcel and
 * sends it through the remote IBinder. asInterface picks the side to use, returning the Stub
 * itself when caller and callee share a process and a Proxy around the IBinder otherwise.
 */
package com.beldario.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ProcessConnection extends IInterface {

    void close() throws RemoteException;

    /**
     * Subclasses only supply close(); the constructor's attachInterface is what lets
     * queryLocalInterface find this object later.
     */
    abstract class Stub extends Binder implements ProcessConnection {
        private static final String DESCRIPTOR = "com.beldario.app.ProcessConnection";

        /**
         * Code shared by Proxy.close and onTransact, so both sides must keep the same value; 1
         * equals IBinder.FIRST_CALL_TRANSACTION, the lowest code free for user calls.
         */
        static final int TRANSACTION_close = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ProcessConnection asInterface(IBinder obj) {
            if (obj == null) return null;

            // A non-null result means the Binder lives in this process, so the object is returned
            // as is and no parcel is written.
            IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof ProcessConnection) {
                return (ProcessConnection) iInterface;
            }

            return new Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_close:
                    // enforceInterface throws if the caller's interface token differs from
                    // DESCRIPTOR, so parcels written for another interface are rejected before
                    // close runs.
                    data.enforceInterface(DESCRIPTOR);
                    close();
                    // Writes the success header that Proxy's readException reads back; an
                    // exception thrown by close skips this line.
                    reply.writeNoException();
                    return true;

                // Answers the framework's descriptor query, e.g. from getInterfaceDescriptor on a
                // proxy.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
            }

            // Unknown codes go to Binder, which handles the system codes and returns false for the
            // rest.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements ProcessConnection{
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void close() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes the call synchronous, so it blocks until the remote close
                    // returns.
                    remote.transact(TRANSACTION_close, data, reply, 0);
                    // Rethrows in this process any exception the remote side wrote into the reply.
                    reply.readException();
                } finally {
                    // Parcels come from a shared pool, and recycling in finally returns them even
                    // when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
