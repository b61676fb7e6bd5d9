/*
 * ANDROID_ID is tried first. Only when it is null or empty is the deviceId preference read through
 * PreferenceUtils, or a random UUID created and stored there, so later calls return the same
 * value.
 */
package utils;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

/**
 * A device id that stays the same across launches: ANDROID_ID, or else a random id kept in the
 * settings.
 */
public class DeviceUtil {

    public static String getDeviceId(Context context) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!StringUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        // The empty-string default makes get read and return a String.
        deviceId = (String) PreferenceUtils.get(context, "deviceId", "");
        if (StringUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            PreferenceUtils.put(context, "deviceId", deviceId);
        }
        return deviceId;
    }
}
