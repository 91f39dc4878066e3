// Stand-in for the chat SDK's (sdk.chat.core, not served) background monitor: whether the app has no
// started activity. It counts the application's started activities from the SDK's activation on,
// starting from the process's state then (androidx.lifecycle's ProcessLifecycleOwner): an app in the
// foreground has its activity started.
// Written from the project's caller (chat NotificationHandlerFilter: shared().inBackground()).
package sdk.chat.core.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

public class AppBackgroundMonitor implements Application.ActivityLifecycleCallbacks {

    private static final AppBackgroundMonitor shared = new AppBackgroundMonitor();

    private Application application;
    private int started;

    @NonNull
    public static AppBackgroundMonitor shared() {
        return shared;
    }

    /** Watches the application's activities (from now on; the one started before, if the app is in the foreground). */
    public synchronized void start(@NonNull Application application) {
        if (this.application == application) return;
        if (this.application != null) this.application.unregisterActivityLifecycleCallbacks(this);
        this.application = application;
        started = ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) ? 1 : 0;
        application.registerActivityLifecycleCallbacks(this);
    }

    public synchronized boolean inBackground() {
        return started <= 0;
    }

    @Override
    public synchronized void onActivityStarted(@NonNull Activity activity) {
        started++;
    }

    @Override
    public synchronized void onActivityStopped(@NonNull Activity activity) {
        started--;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
