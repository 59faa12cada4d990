/*
 * Keeps one process-wide list of weakly referenced event listeners, so registering a listener does
 * not keep it alive. getInstance lazily creates the single registry with double-checked locking on
 * the volatile field. subscribe adds a listener once, and unsubscribe removes it along with dead
 * references met on the way.
 */
package app.listener;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerRegistry {
    public static volatile ListenerRegistry instance;
    /**
     * CopyOnWriteArrayList iterators walk a snapshot, so the loops below can call listeners.remove
     * while iterating without a ConcurrentModificationException.
     */
    public final List<WeakReference<EventListener>> listeners = new CopyOnWriteArrayList<>();

    public static ListenerRegistry getInstance() {
        if (instance == null) {
            synchronized (ListenerRegistry.class) {
                if (instance == null) {
                    instance = new ListenerRegistry();
                }
            }
        }
        return instance;
    }

    public void subscribe(EventListener listener) {
        if (listener == null) return;
        // Duplicates are judged by equals against each live referent; a cleared reference yields
        // null and never matches.
        boolean exists = false;
        for (WeakReference<EventListener> listenerRef : listeners) {
            if (listener.equals(listenerRef.get())) {
                exists = true;
                break;
            }
        }
        if (!exists) {
            listeners.add(new WeakReference<>(listener));
            System.out.println("Listener subscribed: " + listener.getClass().getSimpleName());
        }
    }

    public void unsubscribe(EventListener listener) {
        // 如果事件监听器为空，直接返回
        if (listener == null) return;

        // 遍历监听器集合，移除指定监听器的弱引用
        Iterator<WeakReference<EventListener>> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            WeakReference<EventListener> listenerRef = iterator.next();
            // A copy-on-write iterator cannot remove, so removal goes through the list itself;
            // because of the break, dead references are pruned only up to the matching entry.
            EventListener l = listenerRef.get();
            // 如果引用已经失效或者监听器匹配，则移除该引用
            if (l == null || l.equals(listener)) {
                if (l == null) {
                    listeners.remove(listenerRef); // 无效引用直接移除
                } else if (l.equals(listener)) {
                    listeners.remove(listenerRef); // 移除匹配的监听器
                    break; // 移除后退出循环
                }
            }
        }
    }
}
