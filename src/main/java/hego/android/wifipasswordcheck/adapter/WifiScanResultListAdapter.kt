/*
 * Shows Wi-Fi scan results as rows, each with the SSID, a security label and two buttons.
 * onCreateViewHolder inflates each row. onBindViewHolder fills it from scanResults and picks the
 * connect button's label and background from the activity's current connection. The holder's click
 * handlers pass the row's position, status, capabilities and SSID to the registered
 * OnItemClickListener. setOnConnectClickListener must be called before any tap, because both
 * handlers dereference the listener with !!.
 */
package hego.android.wifipasswordcheck.adapter

import android.app.Activity
import android.net.wifi.ScanResult
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import hego.android.wifipasswordcheck.R
import hego.android.wifipasswordcheck.utils.AccessPointState
import hego.android.wifipasswordcheck.utils.isConnectedToWifiOf

import java.util.ArrayList

class WifiScanResultListAdapter(val scanResults: ArrayList<ScanResult>, private val activity: Activity)
    : RecyclerView.Adapter<WifiScanResultListAdapter.ViewHolder>(){

    /**
     * Overwritten on every bind, so it only holds the most recently bound row's result.
     */
    private var selectedResult : ScanResult? = null

    override fun getItemCount(): Int {
        return scanResults.size
    }

    fun isWifiIsPasswordProtected(result : ScanResult?) : Boolean{
        // Only an exact "Open" counts as unprotected; any other returned value counts as
        // protected.
        return AccessPointState.getScanResultSecurity(result) != "Open"
    }

    interface OnItemClickListener {
        fun onConnect(position: Int, isConnected: String?, securityType : String?, ssid: String?)
        fun onAnalyse(position: Int, isConnected: String?, securityType: String?, ssid: String?)
    }

    /**
     * Stays null until setOnConnectClickListener is called.
     */
    private var itemClickListener: OnItemClickListener? = null

    fun setOnConnectClickListener(onItemClickListener: OnItemClickListener?) {
        itemClickListener = onItemClickListener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvSsid: TextView = itemView.findViewById(R.id.tvHostname)
        var tvSecurity: TextView = itemView.findViewById(R.id.tvDeviceName)
        var btnConnect: Button = itemView.findViewById(R.id.btnConnectWifi)
        var btnAnalyseWifi : Button = itemView.findViewById(R.id.btnAnalyseWifi)

        init {
            //intitializing click listener
            btnConnect.setOnClickListener{
                // adapterPosition is read at tap time, so the callback gets the row's current
                // position. The status passed is the label set in onBindViewHolder, either
                // "Connected" or "Connect".
                itemClickListener!!.onConnect(adapterPosition,
                    btnConnect.text.toString(),
                    scanResults[adapterPosition].capabilities,
                    scanResults[adapterPosition].SSID)}

            btnAnalyseWifi.setOnClickListener {
                // Unlike onConnect, the status is recomputed from the activity at tap time, so it
                // can differ from the button label if the connection changed after binding.
                itemClickListener!!.onAnalyse(adapterPosition,
                    if(activity.isConnectedToWifiOf(scanResults[adapterPosition].SSID))"Connected" else "Connect",
                    scanResults[adapterPosition].capabilities,
                    scanResults[adapterPosition].SSID
                )
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        selectedResult = scanResults[position]
        holder.tvSsid.text = "SSID : ${selectedResult!!.SSID}"

        // Setting Security Manually if wifi is not password protected
        holder.tvSecurity.text = "Security : ${if(!isWifiIsPasswordProtected(selectedResult))"Open" else selectedResult!!.capabilities}"

        holder.btnConnect.text = if(activity.isConnectedToWifiOf(selectedResult!!.SSID))"Connected" else "Connect"

        // The background follows the label just set; for example, a row whose SSID is connected
        // gets button_third.
        if(holder.btnConnect.text.toString() == "Connected"){
            holder.btnConnect.setBackgroundResource(R.drawable.button_third)
        } else {
            holder.btnConnect.setBackgroundResource(R.drawable.button_primary)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.wifi_network_list, parent,false)
        return ViewHolder(view)
    }
}
