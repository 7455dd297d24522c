/*
 * Checks that RxBus delivers posted events only to subscribers of the matching type, and that
 * removing a Disposable through RxSubscriptions stops its deliveries.
 */
package com.zallevik.meldanex.tigerobobaselib.bus;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class RxBusTest {

    @Test
    public void deliversEventsByTypeUntilRemoved() {
        List<String> strings = new ArrayList<>();
        List<Integer> numbers = new ArrayList<>();
        Disposable s = RxBus.getDefault().toObservable(String.class).subscribe(strings::add);
        Disposable n = RxBus.getDefault().toObservable(Integer.class).subscribe(numbers::add);
        RxSubscriptions.add(s);
        RxSubscriptions.add(n);

        RxBus.getDefault().post("refresh");
        RxBus.getDefault().post(28);
        // The string subscriber is removed before the second string is posted, so strings keeps
        // only "refresh".
        RxSubscriptions.remove(s);
        RxBus.getDefault().post("after remove");

        assertEquals(1, strings.size());
        assertEquals(1, numbers.size());
        assertEquals(Integer.valueOf(28), numbers.get(0));
        // Removes the Integer subscriber as well, so it does not stay on the shared default bus
        // for later tests.
        RxSubscriptions.remove(n);
    }
}
