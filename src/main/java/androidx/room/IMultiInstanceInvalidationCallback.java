/*
 * Defines a Binder contract for a one-way call that carries a string array between processes. The
 * stub a_2 registers itself under the descriptor string, and its onTransact unpacks a
 * FIRST_CALL_TRANSACTION parcel into r0. Q0 turns a received IBinder into a usable instance: it
 * returns the local object when one is registered in this process and otherwise wraps the binder
 * in the proxy a_3. The proxy and the stub must agree on both the descriptor and the transaction
 * code.
 */
package androidx.room;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public  interface IMultiInstanceInvalidationCallback extends IInterface {
    void r0(String[] tables) throws RemoteException;

    abstract class a_2 extends Binder implements IMultiInstanceInvalidationCallback{
        public a_2() {
            // Registering this object with the descriptor lets queryLocalInterface return it,
            // which is how Q0 skips the proxy when caller and stub share a process.
            attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only this one code is handled here; every other code goes to Binder's default
            // handling.
            if (code == FIRST_CALL_TRANSACTION) {
                // If the token written by the caller does not match this descriptor, a
                // SecurityException is thrown before r0 runs.
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
                r0(data.createStringArray());
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static IMultiInstanceInvalidationCallback Q0(IBinder service) {
            // A null binder yields null instead of a proxy around nothing.
            if (service == null) {
                return null;
            }
            //尝试从service获取本地接口
            IInterface iInterface = service.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            if (iInterface != null &&
                    iInterface instanceof IMultiInstanceInvalidationCallback) {
                //如果是同进程，也就是可以获取到进程 ，就直接返回本地
                return (IMultiInstanceInvalidationCallback) iInterface;
            }
            return new a_3(service);
        }

        public static class a_3 implements IMultiInstanceInvalidationCallback{

            public IBinder a;

            public a_3(IBinder a) {
                this.a = a;
            }

            @Override
            public IBinder asBinder() {
                return a;
            }

            @Override
            public void r0(String[] tables) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    // The token must match the descriptor the receiving side checks; the call uses
                    // transaction code FIRST_CALL_TRANSACTION.
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    data.writeStringArray(tables);
                    // With FLAG_ONEWAY and a null reply, transact returns without waiting for the
                    // remote r0, so exceptions thrown on that side never reach this caller.
                    a.transact(IBinder.FIRST_CALL_TRANSACTION,data,null,IBinder.FLAG_ONEWAY);
                }finally {
                    // Recycling in finally returns the parcel even when transact throws
                    // RemoteException.
                    data.recycle();
                }

            }


        }
    }
}
