// Stand-in for the Unity Ads SDK (an ad service): why a banner failed to load (the plain stand-in
// never fails).
package com.unity3d.services.banners

class BannerErrorInfo(val errorMessage: String?) {
    override fun toString() = "BannerErrorInfo($errorMessage)"
}
