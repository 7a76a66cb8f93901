// Stand-in for XCodeScanner (camera and ZBar decoder): the scanner screen's container, a plain
// ConstraintLayout.
package cn.simonlee.xcodescanner.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class MaskConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs)
