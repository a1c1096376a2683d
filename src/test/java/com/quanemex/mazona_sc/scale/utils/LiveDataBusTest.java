package com.quanemex.mazona_sc.scale.utils;

import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveDataBusTest {

    private static class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        Owner() {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void shareRequestReachesOnlyCurrentObservers() {
        LiveDataBus.get().with("data_share").setValue(null); // an earlier share
        final int[] shots = {0};
        LiveDataBus.get().with("data_share").observe(new Owner(), event -> shots[0]++);
        assertEquals(0, shots[0]);

        LiveDataBus.get().with("data_share").setValue(null);
        assertEquals(1, shots[0]);
    }
}
