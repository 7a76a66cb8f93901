/*
 * Holds the fixed list of tool entries, each built from a drawable, a display label and an id
 * resource; the list is a mutable top-level ArrayList, so a change made by any code is seen by
 * every reader.
 */
package hego.android.wifipasswordcheck.utils

import hego.android.wifipasswordcheck.R
import hego.android.wifipasswordcheck.model.Tools

val toolsList=arrayListOf(
    Tools(R.drawable.speedometer,"Speed Test",R.id.speedtest_info_fragment),
    Tools(R.drawable.who_is,"Who is on my wifi",R.id.who_is_fragment),
    Tools(R.drawable.ping,"Ping Network",R.id.ping_fragment),
    Tools(R.drawable.port,"Port Scanning",R.id.port_scan_fragment),
    Tools(R.drawable.router,"Router Settings",R.id.router_config_fragment),
    Tools(R.drawable.barcode_scanner,"QR Scanner",R.id.qr_scanner_fragment),
    Tools(R.drawable.hotspot,"Personal hotspot",R.id.personal_hotspot),
    Tools(R.drawable.watchads,"Watch Ads",R.id.watch_ads)
)
