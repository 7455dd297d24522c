package com.growingio.android.sdk.gpush.core.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.growingio.android.sdk.gpush.huawei.HuaweiPushRegister;
import com.growingio.android.sdk.gpush.xiaomi.XiaomiPushRegister;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushRegisterFactoryTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Bundle metaData = new Bundle();
        metaData.putString("XIAOMI_APP_ID", "mi-id");
        metaData.putString("XIAOMI_APP_KEY", "mi-key");
        // The surrounding spaces make the Huawei test check that the app id comes back trimmed.
        metaData.putString("com.huawei.hms.client.appid", " hw-id ");
        // Set straight onto the package info, so the factory reads these values as the app's
        // manifest meta-data.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
    }

    @Test
    public void theRegisterOfTheRomsMakerIsChosen() {
        // An Honor-branded device made by HUAWEI must get the Huawei register.
        ShadowBuild.setManufacturer("HUAWEI");
        ShadowBuild.setBrand("HONOR");

        IPushRegister register = PushRegisterFactory.createPushRegister(app);

        assertTrue(register instanceof HuaweiPushRegister);
        assertEquals("hw-id", ((HuaweiPushRegister) register).appId());
    }

    @Test
    public void anotherRomFallsBackToXiaomi() {
        // A maker with no register of its own must fall back to Xiaomi, with the Xiaomi id from
        // meta-data.
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setBrand("google");

        IPushRegister register = PushRegisterFactory.createPushRegister(app);

        assertTrue(register instanceof XiaomiPushRegister);
        assertEquals("mi-id", ((XiaomiPushRegister) register).appId());
    }
}
