package com.growingio.android.sdk.gtouch.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.growingio.android.sdk.gtouch.adapter.bury.base.BuryService;
import com.growingio.android.sdk.gtouch.data.entity.PopupWindowEvent;
import com.growingio.android.sdk.gtouch.data.entity.TouchEventConfig;
import com.growingio.android.sdk.gtouch.event.TrackEvent;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RuleCheckerTest {

    /**
     * The trigger that popups 1, 2 and 4 listen for.
     */
    private static final TrackEvent APP_OPEN = new TrackEvent(TrackEvent.EVENT_APP_OPEN, TrackEvent.TYPE_SYSTEM, (JSONObject) null);

    /**
     * The active window runs from 0 to Long.MAX_VALUE and triggerCd is 0, so only the trigger,
     * filters, priority and limit decide. The tests treat a limit of 0 as no cap.
     */
    private static String popup(int id, int priority, String action, int limit, String filters) {
        return "{\"id\":" + id + ",\"name\":\"p" + id + "\",\"content\":\"https://example.com/" + id + ".png\",\"updateAt\":" + id
                + ",\"priority\":" + priority + ",\"abTest\":{\"dimension\":\"d\",\"symbol\":\"s\",\"ctrlGroup\":false},"
                + "\"rule\":{\"filters\":" + filters + ",\"triggerFilter\":{\"action\":\"" + action + "\",\"eventType\":\"system\"},"
                + "\"startAt\":0,\"endAt\":" + Long.MAX_VALUE + ",\"triggerCd\":0,\"limit\":" + limit + "}}";
    }

    private List<PopupWindowEvent> popupWindows;

    @Before
    public void setUp() throws Exception {
        DataHelper.init(RuntimeEnvironment.getApplication());
        // The default visitor is not vip, so popup 4 is filtered out and the higher priority among
        // 1 and 2 wins.
        BuryService.get().setVisitor(new JSONObject("{\"vip\":\"0\"}"));
        String noFilter = "{\"expr\":\"\",\"exprs\":[]}";
        String vipVisitor = "{\"expr\":\"A && !B\",\"exprs\":["
                + "{\"symbol\":\"A\",\"type\":\"visitorFilter\",\"key\":\"vip\",\"op\":\"=\",\"valueType\":\"string\",\"values\":[\"1\"]},"
                + "{\"symbol\":\"B\",\"type\":\"visitorFilter\",\"key\":\"age\",\"op\":\"<\",\"valueType\":\"int\",\"values\":[\"18\"]}]}";
        // Popup 1 has priority 5 and may show once. Popup 2 has priority 1. Popup 3 has priority 9
        // but fires only on "buy". Popup 4 has priority 10 and needs a vip of 1 and no age under
        // 18.
        popupWindows = TouchEventConfig.fromJson("{\"splashs\":[],\"idMappings\":{\"bu\":0,\"bcs\":0},\"popupWindows\":["
                + popup(1, 5, "appOpen", 1, noFilter) + ","
                + popup(2, 1, "appOpen", 0, noFilter) + ","
                + popup(3, 9, "buy", 0, noFilter) + ","
                + popup(4, 10, "appOpen", 0, vipVisitor) + "]}").getPopupWindows();
    }

    @Test
    public void theHighestPriorityPopupOfTheEventIsChosenUntilItsLimit() throws InterruptedException {
        assertEquals(1, RuleChecker.choosePopupWindow(popupWindows, APP_OPEN).getId());

        // Recording a show is asynchronous. Poll up to 100 times 20 ms for the count to land
        // before checking the limit.
        DataHelper.addShowedEvent(1);
        for (int i = 0; i < 100 && DataHelper.queryPopupEventState(1).getShowCount() == 0; i++) {
            Thread.sleep(20);
        }

        // Popup 1 has used its one show, so 2 is next. Popup 3 never fires on app open.
        assertEquals(2, RuleChecker.choosePopupWindow(popupWindows, APP_OPEN).getId());
        // No popup triggers on "share", so nothing is chosen.
        assertNull(RuleChecker.choosePopupWindow(popupWindows, new TrackEvent("share", TrackEvent.TYPE_SYSTEM, (JSONObject) null)));
    }

    @Test
    public void aPopupForAVisitorGroupWaitsForTheVisitorToMatch() throws Exception {
        // vip is 1 but age 16 makes B true, so A && !B fails and popup 4 stays out.
        BuryService.get().setVisitor(new JSONObject("{\"vip\":\"1\",\"age\":16}"));
        assertEquals(1, RuleChecker.choosePopupWindow(popupWindows, APP_OPEN).getId());

        BuryService.get().setVisitor(new JSONObject("{\"age\":30}"));
        assertEquals(4, RuleChecker.choosePopupWindow(popupWindows, APP_OPEN).getId());
    }
}
