/*
 * Chooses and builds the push register for the running device. Manifest meta-data is read into a
 * shared static map of per-channel credentials. Every channel that has an app id must have its
 * adapter class on the classpath. The ROM maker then picks the channel, falling back to XIAOMI if
 * it is configured. The adapter class is found by a naming convention, instantiated by reflection
 * and given its credentials; with no channel a NullPushRegister is returned, and a missing or
 * unusable adapter raises IllegalArgumentException.
 */
package com.growingio.android.sdk.gpush.core.register;

import android.content.Context;
import android.os.Bundle;

import com.growingio.android.sdk.common.log.Logger;
import com.growingio.android.sdk.gpush.core.PushChannel;
import com.growingio.android.sdk.gpush.core.RomCompany;
import com.growingio.android.sdk.gpush.core.utils.SystemUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class PushRegisterFactory {
    private static final String TAG = "PushRegisterFactory";

    private static final String PUSH_CHANNEL_PACKAGE_NAME_PREFIX = "com.growingio.android.sdk.gpush.";

    /**
     * Static and never cleared, so entries from an earlier call remain; keys are the channels'
     * meta-data names and values are the trimmed strings.
     */
    private static final HashMap<String, String> AUTHENTICATION_PARAMS = new HashMap<>();

    public static IPushRegister createPushRegister(Context context) throws IllegalArgumentException {
        // Must run first, because checkAllPushChannel and getPushChannel both read the map it
        // fills.
        initAuthenticationParams(context);

        checkAllPushChannel();

        PushChannel pushChannel = getPushChannel(context);
        Logger.d(TAG, "pushChannel is " + pushChannel);
        if (pushChannel == null) {
            return new NullPushRegister();
        }

        // For example, a channel name "Abc" gives
        // com.growingio.android.sdk.gpush.abc.AbcPushRegister.
        String pushRegisterClassName = PUSH_CHANNEL_PACKAGE_NAME_PREFIX + pushChannel.getChannelName().toLowerCase()
                + "." + pushChannel.getChannelName() + "PushRegister";
        try {
            Class<?> pushRegisterClass = Class.forName(pushRegisterClassName);
            List<Class<?>> classes = Arrays.asList(pushRegisterClass.getInterfaces());
            Class<?> superClass = pushRegisterClass.getSuperclass();
            // getInterfaces lists only directly declared interfaces, so the class must either
            // declare IPushRegister itself or directly extend BasePushRegister.
            if (classes.contains(IPushRegister.class) || superClass == BasePushRegister.class) {
                // newInstance needs an accessible no-arg constructor; otherwise the IllegalAccess
                // or Instantiation branch below turns the failure into IllegalArgumentException.
                IPushRegister pushRegister = (IPushRegister) pushRegisterClass.newInstance();
                pushRegister.authentication(getAppId(pushChannel), getAppKey(pushChannel), getAppSecret(pushChannel));
                return pushRegister;
            } else {
                throw new IllegalArgumentException("Can not create valid push channel.");
            }
        } catch (ClassNotFoundException e) {
            Logger.e(TAG, e);
            throw new IllegalArgumentException("Please Add gpush-"
                    + pushChannel.getChannelName().toLowerCase() + "-adapter SDK");
        } catch (IllegalAccessException e) {
            Logger.e(TAG, e);
            throw new IllegalArgumentException("Can not create valid push channel.");
        } catch (InstantiationException e) {
            Logger.e(TAG, e);
            throw new IllegalArgumentException("Can not create valid push channel.");
        }
    }

    private static String getAppId(PushChannel channel) {
        return AUTHENTICATION_PARAMS.get(channel.getAppIdName());
    }

    private static String getAppKey(PushChannel channel) {
        return AUTHENTICATION_PARAMS.get(channel.getAppKeyName());
    }

    private static String getAppSecret(PushChannel channel) {
        return AUTHENTICATION_PARAMS.get(channel.getAppSecretName());
    }

    private static void initAuthenticationParams(Context context) {
        // Without meta-data the map keeps whatever it already holds, so on a first call every
        // channel looks unconfigured.
        Bundle bundle = SystemUtil.getAllMetaData(context);
        if (bundle == null) {
            return;
        }

        for (PushChannel channel : PushChannel.values()) {
            String appId = bundle.getString(channel.getAppIdName());
            // Values are trimmed, and a blank value is still stored as an empty string, which
            // counts as configured.
            appId = appId == null ? null : appId.trim();
            if (appId != null) {
                AUTHENTICATION_PARAMS.put(channel.getAppIdName(), appId);
            }

            // HUAWEI reads no app key and only OPPO reads an app secret, so the matching lookups
            // in createPushRegister return null for the other channels.
            if (channel != PushChannel.HUAWEI) {
                String appKey = bundle.getString(channel.getAppKeyName());
                appKey = appKey == null ? null : appKey.trim();
                if (appKey != null) {
                    AUTHENTICATION_PARAMS.put(channel.getAppKeyName(), appKey);
                }
            }

            if (channel == PushChannel.OPPO) {
                String appSecret = bundle.getString(channel.getAppSecretName());
                appSecret = appSecret == null ? null : appSecret.trim();
                if (appSecret != null) {
                    AUTHENTICATION_PARAMS.put(channel.getAppSecretName(), appSecret);
                }
            }
        }
    }

    /**
     * Uses the same naming convention as createPushRegister and only checks that the class loads.
     */
    private static boolean hasPushAdapterSdk(PushChannel channel) {
        String pushRegisterClassName = PUSH_CHANNEL_PACKAGE_NAME_PREFIX + channel.getChannelName().toLowerCase()
                + "." + channel.getChannelName() + "PushRegister";
        try {
            Class.forName(pushRegisterClassName);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Fails fast: a channel configured with an app id but lacking its adapter class throws even
     * when that channel would not be chosen for this device.
     */
    private static void checkAllPushChannel() {
        for (PushChannel channel : PushChannel.values()) {
            if (AUTHENTICATION_PARAMS.containsKey(channel.getAppIdName())) {
                if (!hasPushAdapterSdk(channel)) {
                    throw new IllegalArgumentException("Please Add gpush-"
                            + channel.getChannelName().toLowerCase() + "-adapter SDK");
                }
            }
        }
    }

    private static PushChannel getPushChannel(Context context) {
        // Each maker matches only when its own channel has an app id; the checks run in a fixed
        // order and return the first hit.
        RomCompany current = SystemUtil.getRomCompany();
        Logger.d(TAG, "The current rom is " + current);

        if (current == RomCompany.XIAOMI && AUTHENTICATION_PARAMS.containsKey(PushChannel.XIAOMI.getAppIdName())) {
            return PushChannel.XIAOMI;
        }

        if (current == RomCompany.HUAWEI && AUTHENTICATION_PARAMS.containsKey(PushChannel.HUAWEI.getAppIdName())) {
            return PushChannel.HUAWEI;
        }

        if (current == RomCompany.MEIZU && AUTHENTICATION_PARAMS.containsKey(PushChannel.MEIZU.getAppIdName())) {
            return PushChannel.MEIZU;
        }

        if (current == RomCompany.OPPO && AUTHENTICATION_PARAMS.containsKey(PushChannel.OPPO.getAppIdName())) {
            return PushChannel.OPPO;
        }

        if (current == RomCompany.VIVO && AUTHENTICATION_PARAMS.containsKey(PushChannel.VIVO.getAppIdName())) {
            return PushChannel.VIVO;
        }

        // Fallback for any other ROM, or for a matched ROM whose channel lacks an app id: a HUAWEI
        // ROM configured only with XIAOMI ids gets XIAOMI.
        if (AUTHENTICATION_PARAMS.containsKey(PushChannel.XIAOMI.getAppIdName())) {
            return PushChannel.XIAOMI;
        }

        // With no usable channel, createPushRegister returns a NullPushRegister.
        return null;
    }
}
