package hego.android.wifipasswordcheck.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import hego.android.wifipasswordcheck.R
import hego.android.wifipasswordcheck.utils.saveValue

/**
 * Opened by back on the Wi-Fi list; the layout shows exit_message. Yes finishes the activity, no
 * returns to the list.
 */
class ExitFragment : Fragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Not "WifiFragment", so back from here pops this screen instead of opening it again.
        requireActivity().saveValue("onScreenFragment", "ExitFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_exit, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.btnExitYes).setOnClickListener { requireActivity().finish() }
        view.findViewById<Button>(R.id.btnExitNo).setOnClickListener { findNavController().popBackStack() }
    }
}
