/*
 * Binds a list of Tools into item_tool rows, each showing an icon and a title, and reports taps
 * through a listener set with setOnItemClickListener. The listener is dereferenced with !! inside
 * the click handler, so a tap before a listener is set throws a NullPointerException.
 */
package hego.android.wifipasswordcheck.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import hego.android.wifipasswordcheck.R
import hego.android.wifipasswordcheck.model.Tools

class FragmentToolsAdapter(private val toolsList: ArrayList<Tools>) :
    RecyclerView.Adapter<FragmentToolsAdapter.ViewHolder>() {
    private var listener: OnItemClickListener? = null
    /**
     * Holds the tool of the row bound most recently, not the tapped one; every bind overwrites it.
     */
    var selectedTool: Tools? = null
    override fun getItemCount(): Int {
        return toolsList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivToolIcon: ImageView = itemView.findViewById(R.id.ivToolIcon)
        var tvToolName: TextView = itemView.findViewById<TextView>(R.id.tvToolName).apply {
            // Set once when the holder is created; a TextView's marquee scrolling runs only while
            // the view is selected.
            isSelected = true
        }

        init {
            itemView.setOnClickListener {
                // adapterPosition is read when the tap happens, so it gives the row's current
                // position and not the one it had when bound.
                listener!!.onToolClick(adapterPosition, toolsList[adapterPosition])
            }
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.listener = onItemClickListener
    }


    interface OnItemClickListener {
        fun onToolClick(position: Int, tools: Tools)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        selectedTool = toolsList[position]

        // imageIcon is passed as a drawable resource id.
        holder.ivToolIcon.setImageResource(selectedTool!!.imageIcon)

        holder.tvToolName.text = selectedTool!!.title
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_tool, parent, false);
        return ViewHolder(itemView)
    }


}
