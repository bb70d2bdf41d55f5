/*
 * Shows a single image whose URL arrives in the ym_image_url intent extra, and closes when the
 * close button is tapped. initView must run after the binding is set, because it either loads into
 * binding.image or shows an error and finishes when the URL fails the check.
 */
package com.britefen.ui.chats

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.ui.R
import com.britefen.ui.databinding.ActivityYmImagePreviewBinding
import com.britefen.ui.util.loadImage
import com.britefen.ui.util.showMessage

class YmImagePreviewActivity : AppCompatActivity() {


    lateinit var binding: ActivityYmImagePreviewBinding
    private var imageUrl: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_ym_image_preview)

        // Touches outside the window do not close the activity.
        setFinishOnTouchOutside(false)
        initView()
        initListener()


    }

    private fun initListener() {


        binding.close.setOnClickListener {
            finish()
        }


    }

    private fun initView() {
        imageUrl = intent.getStringExtra("ym_image_url")

        if (!imageUrl.isNullOrEmpty()) {
            imageUrl?.let {
                loadImage(this, it, binding.image)

            }
        } else {
            // The message is shown on the root view just before finish closes the activity.
            showMessage(binding.root,getString(R.string.ym_error_url_not_present))
            finish()
        }
    }
}
