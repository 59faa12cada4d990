/*
 * Builds RxLifecycle transformers that end an RxJava stream when an Android screen goes away, so
 * results are not delivered to a destroyed Activity or Fragment. The stop event follows from what
 * the given object is: an Activity stops at ActivityEvent.DESTROY, a Fragment at
 * FragmentEvent.DESTROY, and any other LifecycleProvider at the event that matches its current
 * state. Most methods reject objects that cannot supply lifecycle events by throwing
 * IllegalArgumentException when the transformer is built.
 */
package com.dravator.basic.dao.utils;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.dravator.basic.dao.wrapper.IBaseView;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;

import io.reactivex.subjects.BehaviorSubject;

public class RxLifecycleHelper {

    public static <T> LifecycleTransformer<T> bindToContext(Context context) {
        if (!(context instanceof LifecycleProvider)) {
            throw new IllegalArgumentException("view isn't activity or fragment");
        }

        // A Context cannot be a Fragment, so every non-Activity provider here ends at the event
        // that matches its current lifecycle state.
        if (context instanceof Activity) {
            return ((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY);
        } else {
            return ((LifecycleProvider) context).bindToLifecycle();
        }
    }

    public static <T> LifecycleTransformer<T> bindToActivity(RxAppCompatActivity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("view isn't activity");
        }
        return activity.bindUntilEvent(ActivityEvent.DESTROY);
    }

    public static <T> LifecycleTransformer<T> bindToView(IBaseView view) {
        if (!(view instanceof LifecycleProvider)) {
            throw new IllegalArgumentException("view isn't activity or fragment");
        }

        // The Activity check comes first. A provider that is neither an Activity nor an androidx
        // Fragment falls through to bindToLifecycle.
        if (view instanceof Activity) {
            return ((LifecycleProvider) view).bindUntilEvent(ActivityEvent.DESTROY);
        }

        if (view instanceof Fragment) {
            return ((LifecycleProvider) view).bindUntilEvent(FragmentEvent.DESTROY);
        }

        return ((LifecycleProvider) view).bindToLifecycle();
    }

    public static <T> LifecycleTransformer<T> bindToViewOrFragment(IBaseView view, Fragment fragment) {
        if (view instanceof LifecycleProvider) {
            if (view instanceof Activity) {
                return ((LifecycleProvider) view).bindUntilEvent(ActivityEvent.DESTROY);
            }
            if (view instanceof Fragment) {
                return ((LifecycleProvider) view).bindUntilEvent(FragmentEvent.DESTROY);
            }
        }

        // Reached when the view is not a provider, or is a provider that is neither an Activity
        // nor a Fragment. The fragment argument is then used in its place.
        if (fragment instanceof LifecycleProvider) {
            return ((LifecycleProvider) fragment).bindUntilEvent(FragmentEvent.DESTROY);
        }
        throw new IllegalArgumentException("view isn't activity or fragment");
    }

    /**
     * Ends the stream when the fragment's view is destroyed, or the fragment itself when it has no
     * view yet.
     */
    public static <T> LifecycleTransformer<T> bindViewLifecycle(Fragment fragment) {
        LifecycleOwner owner = fragment.getView() != null ? fragment.getViewLifecycleOwner() : fragment;
        BehaviorSubject<Lifecycle.Event> events = BehaviorSubject.create();
        // Each lifecycle event of the owner is pushed into the subject, and the returned
        // transformer ends the stream when ON_DESTROY arrives.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> events.onNext(event));
        return RxLifecycle.bindUntilEvent(events, Lifecycle.Event.ON_DESTROY);
    }

}
