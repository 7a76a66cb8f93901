/*
 * One tool entry: icon resource, title and an optional id.
 */
package hego.android.wifipasswordcheck.model

import androidx.annotation.Keep

@Keep
data class Tools(
    var imageIcon: Int,
    var title: String,
    var id: Int?
)
