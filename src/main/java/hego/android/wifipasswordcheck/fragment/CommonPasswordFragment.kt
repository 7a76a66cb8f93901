/*
 * Shows the common-passwords screen: the view is inflated through its binding, and once it exists
 * the hosting activity's shared toolbar is set up with this screen's title and color before
 * content setup runs.
 */
package hego.android.wifipasswordcheck.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import hego.android.wifipasswordcheck.R
import hego.android.wifipasswordcheck.databinding.FragmentCommonPasswordBinding
import hego.android.wifipasswordcheck.utils.setUpToolBar

class CommonPasswordFragment : Fragment() {

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bd : FragmentCommonPasswordBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the container to the fragment manager.
        bd = FragmentCommonPasswordBinding.inflate(inflater,container,false)
        return bd.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 공통 툴바 설정
        requireActivity().setUpToolBar(bd.clCommonToolbar,getString(R.string.common_passwords),true,true,resources.getColor(R.color.color_third),View.GONE)

        // Runs after the toolbar call, so the toolbar is already configured here.
        setUpToolbarAndContent()
    }

    fun setUpToolbarAndContent(){

    }
}
