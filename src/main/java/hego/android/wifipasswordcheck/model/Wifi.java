/*
 * Holds one network's SSID, security label and connection state as three mutable strings, read and
 * replaced through plain getters and setters. @Keep stops code shrinking from removing or renaming
 * the class.
 */
package hego.android.wifipasswordcheck.model;

import androidx.annotation.Keep;

@Keep
public class Wifi {
    /**
     * All three values are Strings, the connection state included, and nothing here rejects null.
     */
    private String tvSsid, tvSecurity, isConnected;

    public Wifi(String tvSsid, String tvSecurity, String isConnected) {
        this.tvSsid = tvSsid;
        this.tvSecurity = tvSecurity;
        this.isConnected = isConnected;
    }

    public String getIsConnected() {
        return isConnected;
    }

    public String getTvSecurity() {
        return tvSecurity;
    }

    public String getTvSsid() {
        return tvSsid;
    }

    public void setIsConnected(String isConnected) {
        this.isConnected = isConnected;
    }

    public void setTvSecurity(String tvSecurity) {
        this.tvSecurity = tvSecurity;
    }

    public void setTvSsid(String tvSsid) {
        this.tvSsid = tvSsid;
    }
}
