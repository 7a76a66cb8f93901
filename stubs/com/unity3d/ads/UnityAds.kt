// Stand-in for the Unity Ads SDK (an ad service): plain, nothing is fetched. Once initialized every
// placement is ready, and show() tells every added listener the ad started and then finished.
package com.unity3d.ads

import android.app.Activity
import android.content.Context

object UnityAds {
    enum class FinishState { ERROR, SKIPPED, COMPLETED }

    enum class UnityAdsError { NOT_INITIALIZED, SHOW_ERROR }

    private val listeners = ArrayList<IUnityAdsListener>()
    private var addedSinceInitialize = 0
    private var application: Context? = null

    @JvmStatic
    fun addListener(listener: IUnityAdsListener) {
        listeners.add(listener)
        addedSinceInitialize++
    }

    @JvmStatic
    fun initialize(context: Context, gameId: String, testMode: Boolean) {
        val app = context.applicationContext ?: context
        // A new Application is a new process (each Robolectric test makes one): the listeners of the
        // old one went with it, only those added since its initialize stay.
        if (application != null && application !== app) {
            listeners.subList(0, listeners.size - addedSinceInitialize).clear()
        }
        application = app
        addedSinceInitialize = 0
    }

    @JvmStatic
    fun isReady(placementId: String): Boolean = application != null

    @JvmStatic
    fun show(activity: Activity, placementId: String) {
        for (listener in listeners.toList()) {
            if (isReady(placementId)) {
                listener.onUnityAdsStart(placementId)
                listener.onUnityAdsFinish(placementId, FinishState.COMPLETED)
            } else {
                listener.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, "not initialized")
            }
        }
    }
}
