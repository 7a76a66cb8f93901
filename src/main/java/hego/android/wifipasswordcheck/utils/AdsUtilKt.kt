package hego.android.wifipasswordcheck.utils
