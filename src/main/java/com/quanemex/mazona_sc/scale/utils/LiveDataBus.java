package com.quanemex.mazona_sc.scale.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * Named LiveData channels ("UPDATE_THEME", "data_share"). An observer gets only values set after
 * it subscribed, so a new screen does not replay an old share or theme event.
 */
public class LiveDataBus {

    private static final LiveDataBus instance = new LiveDataBus();
    private final Map<String, BusLiveData> bus = new HashMap<>();

    public static LiveDataBus get() {
        return instance;
    }

    public synchronized MutableLiveData<Object> with(String key) {
        BusLiveData data = bus.get(key);
        if (data == null) {
            data = new BusLiveData();
            bus.put(key, data);
        }
        return data;
    }

    private static class BusLiveData extends MutableLiveData<Object> {

        /**
         * Counts values set; each observer skips those set before it subscribed.
         */
        private int version;

        @Override
        public void setValue(Object value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super Object> observer) {
            final int startVersion = version;
            super.observe(owner, value -> {
                if (version > startVersion) observer.onChanged(value);
            });
        }
    }
}
