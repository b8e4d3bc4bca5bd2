// Stand-in for the premium helper SDK's premium offer screen (not served): a plain screen that
// names the offer and where it came from, with a close button; nothing can be bought here.
package com.zipoapps.premiumhelper

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

class PremiumOfferActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layout = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        layout.addView(TextView(this).apply {
            text = "Premium"
            textSize = 24f
        })
        layout.addView(TextView(this).apply {
            text = intent.getStringExtra(EXTRA_SOURCE).orEmpty()
        })
        layout.addView(Button(this).apply {
            text = "Close"
            setOnClickListener { finish() }
        })
        setContentView(layout)
    }

    companion object {
        const val EXTRA_SOURCE = "source"
        const val EXTRA_THEME = "theme"
    }
}
