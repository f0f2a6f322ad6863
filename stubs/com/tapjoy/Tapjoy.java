package com.tapjoy;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Stand-in for the Tapjoy SDK (an ad service, not served). It records what it is told, connects
 * on the next turn of the main looper, and keeps the user's currency balance, which starts at
 * zero and grows only by earnCurrency (a test's or a run's own call). No network.
 */
public class Tapjoy
{
    public static String sdkKey;
    public static Hashtable<String, Object> connectFlags;
    public static String userConsent;
    public static final List<String> shownPlacements = new ArrayList<>();

    private static boolean connected;
    private static int balance;

    public static void connect(Context context, String sdkKey, Hashtable<String, Object> flags, final TJConnectListener listener)
    {
        Tapjoy.sdkKey = sdkKey;
        connectFlags = flags;
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                connected = true;
                listener.onConnectSuccess();
            }
        });
    }

    public static boolean isConnected()
    {
        return connected;
    }

    public static void setUserConsent(String consent)
    {
        userConsent = consent;
    }

    public static void onActivityStart(Activity activity) {}

    public static void onActivityStop(Activity activity) {}

    /**
     * This stub gives a fixed string, where Tapjoy returns its SDK version.
     */
    public static String getVersion()
    {
        return "stand-in";
    }

    public static void getCurrencyBalance(TJGetCurrencyBalanceListener listener)
    {
        if (connected)
        {
            listener.onGetCurrencyBalanceResponse("coins", balance);
        }
        else
        {
            listener.onGetCurrencyBalanceResponseFailure("not connected");
        }
    }

    public static void spendCurrency(int amount, TJSpendCurrencyListener listener)
    {
        if (!connected || amount > balance)
        {
            listener.onSpendCurrencyResponseFailure("cannot spend " + amount);
            return;
        }
        balance -= amount;
        listener.onSpendCurrencyResponse("coins", balance);
    }

    /**
     * The user earns currency in the offerwall.
     */
    public static void earnCurrency(int amount)
    {
        balance += amount;
    }
}
