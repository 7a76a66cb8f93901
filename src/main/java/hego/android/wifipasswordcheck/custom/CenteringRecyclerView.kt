package hego.android.wifipasswordcheck.custom

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The tools screen's list. The screen sets its layout manager and adapter.
 */
class CenteringRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs)
