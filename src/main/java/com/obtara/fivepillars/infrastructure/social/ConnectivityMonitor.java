/*
 * Reports changes in network connectivity as a stream of booleans, by turning connectivity
 * broadcasts into pushes on a PublishSubject. checkSession must be called before a broadcast
 * arrives, since the receiver pushes into the subject that checkSession creates. start registers
 * the receiver, and stop unregisters it, so stop needs an earlier start.
 */
package com.obtara.fivepillars.infrastructure.social;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;

import com.obtara.fivepillars.common.logging.Logger;
import com.obtara.fivepillars.data.session.SessionController;

public class ConnectivityMonitor implements SessionController {

    private static final String TAG = Logger.tagFor(ConnectivityMonitor.class);

    /**
     * Replaced on each checkSession call, so observers of an earlier stream stop getting updates.
     */
    private rx.subjects.PublishSubject<Boolean>  connectivitySubject;
    private Context context;

    private BroadcastReceiver receiver;

    public ConnectivityMonitor(Context context) {
        this.context = context;
    }

    @Override
    public void start() {

        final IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast whose networkInfo extra is missing or null is ignored and emits
                // nothing.
                NetworkInfo info = intent.getExtras().getParcelable("networkInfo");

                if (info != null) {
                    NetworkInfo.State state = info.getState();

                    switch (state) {
                        case CONNECTED:
                            connectivitySubject.onNext(true);
                           break;

                       // Any state other than CONNECTED, such as CONNECTING or DISCONNECTED,
                       // counts as offline.
                       default:
                           connectivitySubject.onNext(false);
                           break;
                    }
                }
            }
        };

        context.registerReceiver(receiver, filter);
    }

    @Override
    public void stop() {
        context.unregisterReceiver(receiver);
    }

    @Override
    public rx.Observable<Boolean> checkSession() {

        // The subject is built here, not in start, so the receiver relies on this running first.
        connectivitySubject = rx.subjects.PublishSubject.create();
        // Repeated values are dropped: the states CONNECTED, CONNECTED, DISCONNECTED yield true,
        // false.
        return connectivitySubject.asObservable().distinctUntilChanged();
    }
}
