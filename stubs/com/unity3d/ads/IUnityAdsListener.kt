// Stand-in for the Unity Ads SDK (an ad service): the interstitial listener UnityAds tells.
package com.unity3d.ads

interface IUnityAdsListener {
    fun onUnityAdsReady(adUnitId: String?)

    fun onUnityAdsStart(adUnitId: String?)

    fun onUnityAdsFinish(adUnitId: String?, finishState: UnityAds.FinishState?)

    fun onUnityAdsError(error: UnityAds.UnityAdsError?, message: String?)
}
