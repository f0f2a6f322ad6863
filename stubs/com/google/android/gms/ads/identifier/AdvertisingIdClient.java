package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;
import java.util.UUID;

/**
 * Stand-in for Google Play services' advertising id client (a device service, not served from
 * Maven Central). The device's id is advertisingId; set to null, the service cannot be reached.
 */
public class AdvertisingIdClient
{
    public static String advertisingId = UUID.randomUUID().toString();

    /**
     * Play services refuses main-thread calls; this stub allows them.
     */
    public static Info getAdvertisingIdInfo(Context context) throws IOException
    {
        if (advertisingId == null)
        {
            throw new IOException("advertising id service not available");
        }
        return new Info(advertisingId);
    }

    public static final class Info
    {
        private final String id;

        Info(String id)
        {
            this.id = id;
        }

        public String getId()
        {
            return id;
        }
    }
}
