package com.telvoria.tebrtsk.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.chsktrs.ftiobat.R

/** The app's name and icon; Back closes it. */
class AboutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Nothing is bound or listened to here; the layout alone fills the screen.
        setContentView(R.layout.activity_about)
    }
}
