// Stand-in for TopOn / AnyThink SDK (not served): AdError. The stand-in never fails a load.
package com.anythink.core.api;

public class AdError {
    public String getDesc() { return ""; }
}
