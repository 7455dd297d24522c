/*
 * Checks that each choice on the translation-wall selection page posts a CommRxBusBean to the
 * app's RxBus and finishes the page. The translate choice posts code 37 and the copy-edit choice
 * posts 36, in that order.
 */
package com.news.tigerobo.detail.view;

import com.news.tigerobo.R;
import com.news.tigerobo.comm.rxbus.CommRxBusBean;
import com.zallevik.meldanex.tigerobobaselib.bus.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The page the translation wall opens to choose how to take part. */
@RunWith(RobolectricTestRunner.class)
public class TranslateWallSelectActivityTest {

    @Test
    public void choosingAWayTellsTheAppAndClosesThePage() {
        List<Integer> codes = new ArrayList<>();
        // Subscribes before either page is built, so both posts are recorded in order. Disposing
        // in finally stops the subscription from outliving the test, even when an assertion fails.
        Disposable d = RxBus.getDefault().toObservable(CommRxBusBean.class).subscribe(b -> codes.add(b.getCode()));
        try {
            TranslateWallSelectActivity translate = Robolectric.buildActivity(TranslateWallSelectActivity.class).setup().get();
            translate.findViewById(R.id.translate_tv).performClick();
            assertTrue(translate.isFinishing());
            TranslateWallSelectActivity copy = Robolectric.buildActivity(TranslateWallSelectActivity.class).setup().get();
            copy.findViewById(R.id.copy_edit_tv).performClick();
            assertTrue(copy.isFinishing());
        } finally {
            d.dispose();
        }
        assertEquals(List.of(37, 36), codes);
    }
}
