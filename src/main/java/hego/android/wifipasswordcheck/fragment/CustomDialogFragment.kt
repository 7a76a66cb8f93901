package hego.android.wifipasswordcheck.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.permissionx.guolindev.dialog.RationaleDialogFragment

/**
 * Shown by PermissionX when denied permissions can only be granted in the app's settings. PermissionX
 * opens the settings when the positive button is tapped and cancels on the negative one. The
 * defaults give the no-argument constructor a restored fragment needs (it then dismisses itself).
 */
class CustomDialogFragment(private val message: String = "", private val deniedList: List<String> = listOf()) :
    RationaleDialogFragment() {
    private lateinit var btnPositive: Button
    private lateinit var btnNegative: Button

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        btnPositive = Button(context).apply { text = "Settings" }
        btnNegative = Button(context).apply { text = "Cancel" }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(TextView(context).apply { text = message })
            addView(btnPositive)
            addView(btnNegative)
        }
    }

    override fun getPositiveButton(): View = btnPositive

    override fun getNegativeButton(): View = btnNegative

    override fun getPermissionsToRequest(): List<String> = deniedList
}
