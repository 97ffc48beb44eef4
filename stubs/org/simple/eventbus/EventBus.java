// Stand-in for AndroidEventBus (org.simple.eventbus, not served): an in-process bus. post(event, tag)
// hands the main looper a call, run after the current one even when posted from the main thread, of
// every @Subscriber method registered with that tag whose parameter takes the event.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final EventBus DEFAULT = new EventBus();

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final String tag;

        Subscription(Object subscriber, Method method, String tag) {
            this.subscriber = subscriber;
            this.method = method;
            this.tag = tag;
        }
    }

    private final List<Subscription> subscriptions = new ArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        if (isRegistered(subscriber)) return;
        for (Class<?> type = subscriber.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation != null && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    subscriptions.add(new Subscription(subscriber, method, annotation.tag()));
                }
            }
        }
    }

    public synchronized boolean isRegistered(Object subscriber) {
        for (Subscription subscription : subscriptions) {
            if (subscription.subscriber == subscriber) return true;
        }
        return false;
    }

    public synchronized void unregister(Object subscriber) {
        subscriptions.removeIf(subscription -> subscription.subscriber == subscriber);
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        List<Subscription> targets = new ArrayList<>();
        synchronized (this) {
            for (Subscription subscription : subscriptions) {
                if (subscription.tag.equals(tag) && accepts(subscription.method.getParameterTypes()[0], event)) {
                    targets.add(subscription);
                }
            }
        }
        Runnable deliver = () -> {
            for (Subscription subscription : targets) {
                // An exception thrown inside a subscriber method leaves this loop and reaches the
                // main looper, so the rest of this post's subscribers are skipped and the app can
                // crash; AndroidEventBus itself catches the reflection exceptions around each call
                // and only prints their stack trace.
                try {
                    subscription.method.invoke(subscription.subscriber, event);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                    throw new IllegalStateException(cause);
                }
            }
        };
        new Handler(Looper.getMainLooper()).post(deliver);
    }

    private static boolean accepts(Class<?> type, Object event) {
        if (event == null) return !type.isPrimitive();
        if (type.isPrimitive()) {
            return (type == int.class && event instanceof Integer) || (type == boolean.class && event instanceof Boolean)
                    || (type == long.class && event instanceof Long) || (type == double.class && event instanceof Double)
                    || (type == float.class && event instanceof Float);
        }
        return type.isInstance(event);
    }
}
