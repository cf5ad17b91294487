// Stand-in for TopOn / AnyThink SDK (not served): the material of a placeholder native ad, a headline,
// a body and a call to action, with no images, icon or media.
package com.anythink.nativead.api;

import android.graphics.Bitmap;
import android.view.View;

public class ATNativeMaterial {
    public String getTitle() { return "Sample ad"; }
    public String getDescriptionText() { return "A placeholder ad: nothing is fetched."; }
    public String getCallToActionText() { return "Open"; }
    public View getAdIconView() { return null; }
    public String getIconImageUrl() { return null; }
    public View getAdMediaView(Object... args) { return null; }
    public int getMainImageHeight() { return 0; }
    public int getMainImageWidth() { return 0; }
    public String getMainImageUrl() { return null; }
    public String getAdChoiceIconUrl() { return null; }
    public Bitmap getAdLogo() { return null; }
    public String getAdFrom() { return null; }
    public View getShakeView(int width, int height, Object listener) { return null; }
}
