// Stand-in for TopOn / AnyThink SDK (vendor repository, not served): ATAdInfo of a placeholder ad.
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;

    public ATAdInfo(String placementId) { this.placementId = placementId; }

    /**
     * Always 0 here; AnyThink reports the served ad's eCPM.
     */
    public double getEcpm() { return 0.0; }
    public int getNetworkFirmId() { return 0; }
    public String getNetworkPlacementId() { return placementId; }
    public String getTopOnPlacementId() { return placementId; }
    public String getTopOnAdFormat() { return null; }
    public String getCountry() { return null; }
    public String getShowId() { return null; }
}
