package com.tapjoy;

/**
 * Stand-in for the Tapjoy SDK's currency balance listener (an ad service, not served).
 */
public interface TJGetCurrencyBalanceListener
{
    void onGetCurrencyBalanceResponse(String currencyName, int balance);

    void onGetCurrencyBalanceResponseFailure(String error);
}
