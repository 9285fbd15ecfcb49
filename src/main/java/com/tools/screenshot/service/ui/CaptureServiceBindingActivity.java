/*
 * Base activity that stays bound to CaptureService while it is started and relays service events
 * to its registered CaptureServiceObserver instances. onStart binds with BIND_AUTO_CREATE.
 * onServiceConnected takes the service out of the binder and hands it to a ServiceAttacher. onStop
 * unbinds and drops the held service. The observer set is copy-on-write, so observers can be added
 * or removed while a notification loop is running without a ConcurrentModificationException.
 */
package com.tools.screenshot.service.ui;

import timber.log.Timber;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.capture.state.CaptureState;
import app.capture.state.StateTransitionListener;
import app.screenshot.core.service.ui.CaptureServiceObserver;
import app.screenshot.core.service.ui.ServiceAttacher;

import androidx.fragment.app.Fragment;

import com.tools.screenshot.common.BaseActivity;
import com.tools.screenshot.service.CaptureService;

import java.util.Optional;
import java.util.function.Function;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

public abstract class CaptureServiceBindingActivity extends BaseActivity implements ServiceConnection, StateTransitionListener {

    public static final int DEFAULT_FLAG = 0;

    public CaptureService service;
    public final Collection<CaptureServiceObserver> observers = new CopyOnWriteArraySet<>();

    /**
     * Returns empty when the fragment is null or its K0() result is not a
     * CaptureServiceBindingActivity. Otherwise it applies the function to that activity, and a
     * null result from the function also gives empty.
     */
    public static <T> Optional<T> fromFragment(Fragment fragment, Function<CaptureServiceBindingActivity, T> function) {
        return Optional.ofNullable(fragment != null && fragment.getActivity() instanceof CaptureServiceBindingActivity
                ? function.apply((CaptureServiceBindingActivity) fragment.getActivity()) : null);
    }

    @Override
    public void onStart() {
        super.onStart();
        bindService(CaptureService.createIntent(this), this, Context.BIND_AUTO_CREATE);
    }

    public void addObserver(CaptureServiceObserver observer) {
        observers.add(observer);
        Timber.v("addCaptureServiceObserver(%s)", new Object[]{observer.getClass().getSimpleName()});
    }

    @Override
    public void onStop() {
        // Android does not call onServiceDisconnected on a normal unbind, so releaseService must
        // be called here to drop the service and the listener registration.
        unbindService(this);
        releaseService();
        super.onStop();
    }

    /**
     * Calling this twice does nothing the second time, because service is already null. Removing
     * this activity from stateListeners stops onStateChanged from reaching a service that has been
     * released.
     */
    public final void releaseService() {
        CaptureService captureService = this.service;
        if (captureService != null) {
            captureService.listeners.remove(this);
            this.service = null;
            Timber.v("destroyed CaptureService", new Object[0]);
        }
    }

    public void removeObserver(CaptureServiceObserver observer) {
        observers.remove(observer);
        Timber.v("removeCaptureServiceObserver(%s)", new Object[]{observer.getClass().getSimpleName()});
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        Timber.v("onServiceConnected name=%s service=%s", new Object[]{name, binder});
        // The binder is cast to CaptureService.ServiceBinder. If the reference's get() returns
        // null, nothing is attached.
        Optional.ofNullable(((CaptureService.ServiceBinder) binder).serviceRef.get())
                .ifPresent(new ServiceAttacher(this));
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        Timber.v("onServiceDisconnected name=%s", new Object[]{componentName});
        // Observers are told about the detach before service is cleared.
        for (CaptureServiceObserver captureServiceObserver : observers) {
            captureServiceObserver.onServiceDetached();
        }
        releaseService();
    }

    @Override
    public void onStateChanged(CaptureService captureService, CaptureState captureState) {
        // Every state change is reported to each observer as onServiceAttached with the current
        // service; captureState is not passed on.
        for (CaptureServiceObserver captureServiceObserver : observers) {
            captureServiceObserver.onServiceAttached(captureService);
        }
    }
}
