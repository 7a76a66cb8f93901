/*
 * Binds discovered Devices into item_who_is rows that show the hostname, IP and MAC, and labels
 * each row with a device type. The type comes from comparing the device's IP with the connected
 * access point's IP and with this device's own IPv4 address. An access point match shows the
 * router icon. Otherwise this device's own row reads Tablet or Mobile, depending on isTablet, and
 * every other row reads Generic device.
 */
package hego.android.wifipasswordcheck.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import hego.android.wifipasswordcheck.R
import hego.android.wifipasswordcheck.model.Tools
import hego.android.wifipasswordcheck.networktools.IPTools
import hego.android.wifipasswordcheck.networktools.subnet.Device
import hego.android.wifipasswordcheck.utils.getConnectWifiAccessPointIp
import hego.android.wifipasswordcheck.utils.isTablet

import java.net.InetAddress

/**
 * The activity is used to look up the access point IP and to check isTablet while rows are bound.
 */
class FragmentWhoIsAdapter(private val deviceList: ArrayList<Device>, var activity: Activity) :
    RecyclerView.Adapter<FragmentWhoIsAdapter.ViewHolder>() {
    private var listener: OnItemClickListener? = null
    /**
     * Holds the device of the row bound most recently; every bind overwrites it.
     */
    var selectedDevice: Device? = null
    override fun getItemCount(): Int {
        return deviceList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivDevice: ImageView = itemView.findViewById(R.id.ivDevice)
        var tvHostname: TextView = itemView.findViewById(R.id.tvHostname)
        var tvDeviceName: TextView = itemView.findViewById(R.id.tvDeviceName)
        var tvIpAddress: TextView = itemView.findViewById(R.id.tvIpAddress)
        var tvMacAddress: TextView = itemView.findViewById(R.id.tvMacAddress)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.listener = onItemClickListener
    }


    interface OnItemClickListener {
        fun onToolClick(position: Int, tools: Tools)
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        selectedDevice = deviceList[position]

        holder.tvHostname.text = selectedDevice!!.hostname
        // The IP and MAC are shown with "ip : " and "mac : " prefixes, and these strings are not
        // localized.
        holder.tvIpAddress.text = "ip : ${selectedDevice!!.ip}"
        holder.tvMacAddress.text = "mac : ${selectedDevice!!.mac}"
        // Looked up again for every row that is bound.
        val ipAddress: InetAddress = IPTools.getLocalIPv4Address()

        // The router check comes first, so the access point's row is labelled Router even on a
        // tablet.
        if (selectedDevice!!.ip == getConnectWifiAccessPointIp(activity)) {
            holder.ivDevice.setImageResource(R.drawable.router)
            holder.tvDeviceName.text = "Type : Router"
        } else {
            holder.ivDevice.setImageResource(R.drawable.device)
            // On a tablet, this device's own row is labelled Tablet instead of Mobile.
            if (activity.isTablet() && ipAddress.toString() == "/${selectedDevice!!.ip}") {
                holder.tvDeviceName.text = "Type : Tablet"
            } else {
                // InetAddress.toString() yields "hostname/ip"; for the local address the hostname part is empty
                val localhostname = ipAddress.toString()
                if (localhostname == "/${selectedDevice!!.ip}") {
                    holder.tvDeviceName.text = "Type : Mobile"

                } else {
                    // Any IP that matches neither the access point nor this device falls through
                    // to here.
                    holder.tvDeviceName.text = "Type : Generic device"

                }
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_who_is, parent, false);
        return ViewHolder(itemView)
    }


}
