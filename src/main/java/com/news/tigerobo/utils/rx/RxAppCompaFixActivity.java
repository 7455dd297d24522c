/*
 * Base activity that lets an AppCompatActivity act as an RxLifecycle LifecycleProvider. Each
 * lifecycle callback pushes the matching ActivityEvent into one BehaviorSubject, and the bind
 * methods build transformers from that subject so subscriptions end at a chosen event or at the
 * event that pairs with the current phase. Events are emitted after super for create, start and
 * resume, and before super for pause, stop and destroy, so bound streams end before the
 * framework's teardown work runs.
 */
package com.news.tigerobo.utils.rx;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zallevik.meldanex.tigerobobaselib.utils.KLog;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * 为了兼容support.v7.app.AppCompatActivity 和 RxLifecycle 共存，从而做的一个做大的兼容
 */

public abstract class RxAppCompaFixActivity extends AppCompatActivity implements LifecycleProvider<ActivityEvent> {
    /**
     * BehaviorSubject replays the latest event to each new subscriber, which is how the bind
     * methods learn the activity's current phase at subscribe time.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    @NonNull
    @CheckResult
    public final Observable<ActivityEvent> lifecycle() {
        // hide exposes the subject only as an Observable, so callers cannot push events into it.
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    @NonNull
    @CheckResult
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // The latest event is mapped to its closing pair: a subscription made after RESUME ends at
        // PAUSE, one made after CREATE ends at DESTROY.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (lifecycleSubject!=null){
            lifecycleSubject.onNext(ActivityEvent.CREATE);
        }
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
        if (lifecycleSubject!=null){
            lifecycleSubject.onNext(ActivityEvent.START);
        }
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        if (lifecycleSubject!=null){
            lifecycleSubject.onNext(ActivityEvent.RESUME);
        }
    }

    @Override
    @CallSuper
    protected void onPause() {
        if (lifecycleSubject!=null){
            lifecycleSubject.onNext(ActivityEvent.PAUSE);
        }
        super.onPause();
    }

    @Override
    @CallSuper
    protected void onStop() {
        if (lifecycleSubject!=null){
            lifecycleSubject.onNext(ActivityEvent.STOP);
        }
        // Any Exception from the framework's onStop is logged through KLog instead of propagating;
        // the STOP event has already been sent by then.
        try {
            super.onStop();
        }catch (Exception e){
            KLog.e(e.toString());
        }

    }

    @Override
    @CallSuper
    protected void onDestroy() {
        if (lifecycleSubject!=null){
            lifecycleSubject.onNext(ActivityEvent.DESTROY);
        }
        // Same handling as onStop: DESTROY is emitted first, then an Exception from
        // super.onDestroy is only logged.
        try {
            super.onDestroy();
        }catch (Exception e){
            KLog.e(e.toString());
        }
    }
}
