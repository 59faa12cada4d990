/*
 * Carries three calls between presenters and the logic service over Binder. The Stub side unpacks
 * each transaction in onTransact and calls the matching method, while Proxy writes the same
 * arguments into a Parcel in the same order and sends them through the remote binder. asInterface
 * chooses between the two. Reply listeners travel as binders and are wrapped again as
 * OnReplayAidlInterface on the receiving side, so the service can call them back.
 */
package com.dravator.basic.common;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * What the logic service offers its presenters: a request (or its cancellation) as a bundle naming
 * the logic task and its params, and registering the reply callback under the presenter's tag.
 * Written as the Binder interface the AIDL tool generates, so it works in and across processes.
 */
public interface SendRequestAidlInterface extends IInterface {

    void sendRequest(Bundle requestParamBundle) throws RemoteException;

    void registerListener(OnReplayAidlInterface replyListener, String tag) throws RemoteException;

    void unRegisterListener(OnReplayAidlInterface replyListener) throws RemoteException;

    abstract class Stub extends Binder implements SendRequestAidlInterface {
        private static final String DESCRIPTOR = "com.dravator.basic.common.SendRequestAidlInterface";
        /**
         * The proxy sends these codes and onTransact switches on them, so each must stay distinct
         * and identical on both sides.
         */
        static final int TRANSACTION_sendRequest = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_registerListener = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_unRegisterListener = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            // Registers this object under the descriptor, so queryLocalInterface returns it and
            // asInterface can recognise an in-process service.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when the service runs in this process, otherwise a proxy to it.
         */
        public static SendRequestAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof SendRequestAidlInterface) {
                return (SendRequestAidlInterface) local;
            }
            // In another process queryLocalInterface gives no local object, so every call goes
            // through the Proxy and transact.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // Answers the system's query for the interface name with the descriptor.
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_sendRequest: {
                    // Checks the token the proxy wrote first with writeInterfaceToken; a
                    // mismatched descriptor throws before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    // A leading int says whether a bundle follows: 0 means null, anything else
                    // means the bundle's data comes next, matching what the proxy wrote.
                    Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    sendRequest(bundle);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // The listener arrives as a binder and is wrapped again; a null binder gives a
                    // null listener, since asInterface returns null for null.
                    OnReplayAidlInterface listener = OnReplayAidlInterface.Stub.asInterface(data.readStrongBinder());
                    // Read after the binder because the proxy writes the binder first and the tag
                    // second, and parcel reads must follow write order.
                    String tag = data.readString();
                    registerListener(listener, tag);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unRegisterListener: {
                    data.enforceInterface(DESCRIPTOR);
                    OnReplayAidlInterface listener = OnReplayAidlInterface.Stub.asInterface(data.readStrongBinder());
                    unRegisterListener(listener);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Unknown codes fall back to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements SendRequestAidlInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void sendRequest(Bundle requestParamBundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (requestParamBundle != null) {
                        // 1 marks a bundle as present; onTransact reads this int before deciding
                        // whether to unparcel one.
                        data.writeInt(1);
                        requestParamBundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flags 0 makes the call synchronous, so the caller waits for the reply
                    // parcel.
                    remote.transact(TRANSACTION_sendRequest, data, reply, 0);
                    // Rethrows an exception the service wrote into the reply; otherwise it
                    // consumes the no-exception marker.
                    reply.readException();
                } finally {
                    // Both parcels come from a pool and are given back in finally, even when
                    // transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerListener(OnReplayAidlInterface replyListener, String tag) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder, which the receiving side turns
                    // back into null.
                    data.writeStrongBinder(replyListener != null ? replyListener.asBinder() : null);
                    data.writeString(tag);
                    remote.transact(TRANSACTION_registerListener, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unRegisterListener(OnReplayAidlInterface replyListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(replyListener != null ? replyListener.asBinder() : null);
                    remote.transact(TRANSACTION_unRegisterListener, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
