// Stand-in for the Unity Ads SDK (an ad service): a banner of the given size that, on load(), shows a
// plain "Ad" box and tells its listener it loaded. Nothing is fetched. Java, so Kotlin callers can use
// both `listener = ...` and setListener(...).
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class BannerView extends TextView {
  private IListener listener;

  public BannerView(Activity activity, String placementId, UnityBannerSize size) {
    super(activity);
    float density = getResources().getDisplayMetrics().density;
    setLayoutParams(new ViewGroup.LayoutParams(
        (int) (size.getWidth() * density), (int) (size.getHeight() * density)));
    setGravity(Gravity.CENTER);
  }

  public IListener getListener() {
    return listener;
  }

  public void setListener(IListener listener) {
    this.listener = listener;
  }

  public void load() {
    setText("Ad");
    setBackgroundColor(Color.LTGRAY);
    if (listener != null) {
      listener.onBannerLoaded(this);
    }
  }

  public interface IListener {
    void onBannerLoaded(BannerView bannerAdView);

    void onBannerClick(BannerView bannerAdView);

    void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);

    void onBannerLeftApplication(BannerView bannerAdView);
  }
}
