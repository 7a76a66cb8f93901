// Stand-in for the Unity Ads SDK (an ad service): a banner's size in dp.
package com.unity3d.services.banners

class UnityBannerSize(val width: Int, val height: Int)
