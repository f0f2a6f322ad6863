/*
 * Both methods change process-wide state that every test of one run shares: resetStatics resets
 * the static fields of a fixed list of classes by reflection and then sets a fixed advertising id,
 * and setMetadata edits the meta-data bundle that Robolectric's package manager keeps for the app.
 */
package com.sysafen.enhance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.ironsource.mediationsdk.IronSource;
import com.sysafen.thirdparty.common.CommonAppodeal;
import com.sysafen.thirdparty.common.CommonIronSource;
import com.sysafen.thirdparty.common.CommonTapJoy;
import com.tapjoy.Tapjoy;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;

/**
 * Robolectric keeps static state between the tests of one run: this clears what Enhance, the
 * common adapters and the ad stand-ins keep, as a new process would start.
 */
public final class EnhanceTestSupport
{
    public static void resetStatics() throws Exception
    {
        for (Class<?> type : new Class<?>[] {Enhance.class, CommonAppodeal.class, CommonIronSource.class,
                CommonTapJoy.class, Appodeal.class, IronSource.class, Tapjoy.class})
        {
            for (Field field : type.getDeclaredFields())
            {
                if (!Modifier.isStatic(field.getModifiers()))
                {
                    continue;
                }
                field.setAccessible(true);
                // A final field cannot be set, so a final Collection such as Appodeal.shown is
                // emptied in place instead; other final fields keep their values.
                if (!Modifier.isFinal(field.getModifiers()))
                {
                    Class<?> kind = field.getType();
                    // Index 0 of a new one-element array holds the type's default, so an int field
                    // becomes 0 and a boolean false; reference fields become null.
                    field.set(null, kind.isPrimitive() ? Array.get(Array.newInstance(kind, 1), 0) : null);
                }
                else if (field.get(null) instanceof Collection)
                {
                    ((Collection<?>) field.get(null)).clear();
                }
            }
        }
        // AdvertisingIdClient is not in the list above: a fixed, non-null id replaces the random
        // one, so getAdvertisingIdInfo succeeds with the same id in every test.
        AdvertisingIdClient.advertisingId = "device-ad-id";
    }

    /**
     * Sets (or with null removes) one of the application's manifest meta-data values.
     */
    public static void setMetadata(String key, String value)
    {
        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData;
        if (value == null)
        {
            metaData.remove(key);
        }
        else
        {
            metaData.putString(key, value);
        }
    }
}
