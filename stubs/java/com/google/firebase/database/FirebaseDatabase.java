/*
 * Stand-in for the Firebase Realtime Database, which no package registry serves: a small working
 * replacement that keeps one tree of values in this process. Listeners hear a node's current value
 * at once and every later change, on the main thread; push keys sort in creation order. Only the
 * members the app calls are here.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private final Map<String, Object> root = new TreeMap<>();
    private final List<Object[]> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private long lastPushId;

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    static List<String> split(String path) {
        List<String> keys = new ArrayList<>(Arrays.asList(path.split("/")));
        keys.removeIf(String::isEmpty);
        return keys;
    }

    synchronized String nextPushKey() {
        lastPushId = Math.max(lastPushId + 1, System.currentTimeMillis() * 1000);
        return String.format("-%019d", lastPushId);
    }

    @SuppressWarnings("unchecked")
    synchronized void write(String path, Object value) {
        List<String> keys = split(path);
        Object stored = copy(value);
        if (keys.isEmpty()) {
            root.clear();
            if (stored instanceof Map) root.putAll((Map<String, Object>) stored);
        } else {
            Map<String, Object> node = root;
            List<Map<String, Object>> parents = new ArrayList<>();
            for (String key : keys.subList(0, keys.size() - 1)) {
                parents.add(node);
                Object next = node.get(key);
                if (!(next instanceof Map)) {
                    next = new TreeMap<String, Object>();
                    node.put(key, next);
                }
                node = (Map<String, Object>) next;
            }
            String last = keys.get(keys.size() - 1);
            if (stored == null) {
                node.remove(last);
                // A node left without children no longer exists.
                for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
                    parents.get(i).remove(keys.get(i));
                    node = parents.get(i);
                }
            } else {
                node.put(last, stored);
            }
        }
        for (Object[] listener : listeners) {
            String watched = (String) listener[0];
            if (related(watched, path)) notify(watched, (ValueEventListener) listener[1]);
        }
    }

    synchronized void listen(String path, ValueEventListener listener) {
        listeners.add(new Object[]{path, listener});
        notify(path, listener);
    }

    synchronized void read(String path, ValueEventListener listener) {
        notify(path, listener);
    }

    synchronized void unlisten(String path, ValueEventListener listener) {
        listeners.removeIf(watch -> watch[0].equals(path) && watch[1] == listener);
    }

    /** True when a write at one path changes what is stored at the other. */
    private static boolean related(String a, String b) {
        String x = String.join("/", split(a)) + "/", y = String.join("/", split(b)) + "/";
        return x.equals("/") || y.equals("/") || x.startsWith(y) || y.startsWith(x);
    }

    private void notify(String path, ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(copy(new DataSnapshot(root).child(path).getValue()));
        main.post(() -> listener.onDataChange(snapshot));
    }

    /** A deep copy with Maps sorted by key and empty Maps dropped, as the database stores values. */
    private static Object copy(Object value) {
        if (!(value instanceof Map)) return value;
        Map<String, Object> copy = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            Object child = copy(entry.getValue());
            if (child != null) copy.put(String.valueOf(entry.getKey()), child);
        }
        return copy.isEmpty() ? null : copy;
    }
}
