// Stand-in for TopOn / AnyThink SDK (not served): ATNativePrepareInfo, the views an app binds.
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;
import java.util.List;

public class ATNativePrepareInfo {
    private View titleView, descView, ctaView, iconView, mainImageView, adLogoView, adFromView, closeView;
    private List<View> clickViewList;
    private FrameLayout.LayoutParams choiceViewLayoutParams;

    public View getTitleView() { return titleView; }
    public void setTitleView(View v) { titleView = v; }
    public View getDescView() { return descView; }
    public void setDescView(View v) { descView = v; }
    public View getCtaView() { return ctaView; }
    public void setCtaView(View v) { ctaView = v; }
    public View getIconView() { return iconView; }
    public void setIconView(View v) { iconView = v; }
    public View getMainImageView() { return mainImageView; }
    public void setMainImageView(View v) { mainImageView = v; }
    public View getAdLogoView() { return adLogoView; }
    public void setAdLogoView(View v) { adLogoView = v; }
    public View getAdFromView() { return adFromView; }
    public void setAdFromView(View v) { adFromView = v; }
    public View getCloseView() { return closeView; }
    public void setCloseView(View v) { closeView = v; }
    public List<View> getClickViewList() { return clickViewList; }
    public void setClickViewList(List<View> list) { clickViewList = list; }
    public FrameLayout.LayoutParams getChoiceViewLayoutParams() { return choiceViewLayoutParams; }
    public void setChoiceViewLayoutParams(FrameLayout.LayoutParams p) { choiceViewLayoutParams = p; }
}
