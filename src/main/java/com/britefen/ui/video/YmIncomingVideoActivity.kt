/*
 * Shows an incoming video call prompt whose title and message come from intent extras, with string
 * resources used when they are missing. onCreate binds the layout, fills in the text, then wires
 * the buttons. Accept opens the call URL in a browser and closes the screen, while decline only
 * closes it.
 */
package com.britefen.ui.video

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.ui.R
import com.britefen.ui.databinding.ActivityYmIncomingVideoBinding
import com.britefen.ui.util.openBrowser

internal class YmIncomingVideoActivity : AppCompatActivity() {

    private lateinit var callUrl: String
    lateinit var binding: ActivityYmIncomingVideoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ym_incoming_video)
        // Tapping outside the window does not dismiss the prompt, so only the buttons close it.
        setFinishOnTouchOutside(false)
        initView()
        initListener()
    }

    private fun initListener(){
        binding.btnAccept.setOnClickListener {
            // callUrl is empty when the callJoinUrl extra is missing, and in that case accept
            // leaves the prompt open.
            if(!isNullOrEmpty(callUrl)) {
                openBrowser(this, callUrl)
                finish()
            }
        }
        binding.btnDecline.setOnClickListener {
            finish()
        }
    }

    private fun initView(){
        val title = intent.getStringExtra("ym_call_title") ?: getString(R.string.ym_title_alert)
        val message = intent.getStringExtra("ym_call_message")
            ?: getString(R.string.ym_message_incoming_call)
        callUrl = intent.getStringExtra("callJoinUrl") ?: ""
        binding.run {
            this.title.text = title
            this.message.text = message
        }
    }
}
