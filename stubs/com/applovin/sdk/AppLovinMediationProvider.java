// Stand-in for AppLovin's SDK (com.applovin:applovin-sdk, not served): the mediation provider names.
package com.applovin.sdk;

public final class AppLovinMediationProvider {
    public static final String MAX = "max";
}
