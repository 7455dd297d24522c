package com.growingio.android.sdk.gpush.core.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.growingio.android.sdk.gpush.core.PushChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushMessageDispatcherTest {

    /**
     * Both tests share this JSON and differ only in the message type. The extra object carries
     * id=7, and actionTarget names the class to open.
     */
    private static OriginalPushMessage message(int messageType) {
        OriginalPushMessage message = OriginalPushMessage.fromJson("{\"messageName\":\"news\",\"title\":\"t\",\"content\":\"c\","
                + "\"isPassThrough\":false,\"actionType\":3,\"actionTarget\":\"android.app.Activity\",\"extra\":{\"id\":\"7\"}}");
        message.setMessageType(messageType);
        message.setPushChannel(PushChannel.XIAOMI);
        return message;
    }

    @Test
    public void aClickedNotificationOpensItsPageWithTheExtras() {
        Application app = RuntimeEnvironment.getApplication();

        PushMessageDispatcher.dispatch(app, message(OriginalPushMessage.NOTIFICATION_MESSAGE_CLICKED));

        // The click must start the class named in actionTarget and copy each extra entry into the
        // Intent.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("7", started.getStringExtra("id"));
    }

    @Test
    public void aPassThroughMessageIsBroadcastToTheApp() {
        Application app = RuntimeEnvironment.getApplication();

        PushMessageDispatcher.dispatch(app, message(OriginalPushMessage.PASS_THROUGH_MESSAGE_RECEIVED));

        // The pass-through broadcast is limited to the app's own package. It carries the whole
        // message as a parcelable extra keyed by the class's simple name.
        Intent broadcast = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.growingio.push.intent.action.MESSAGE", broadcast.getAction());
        assertEquals(app.getPackageName(), broadcast.getPackage());
        OriginalPushMessage received = broadcast.getParcelableExtra(OriginalPushMessage.class.getSimpleName());
        assertEquals("news", received.getMessageName());
    }
}
