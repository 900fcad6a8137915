/*
 * Shows a banner layout and closes itself when the header skip control is tapped. Other code opens
 * it through the companion's startActivity, which builds an explicit intent from the given
 * Context.
 */
package com.brabevo.navispherecarrier.driver.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.databinding.ActivityTruckBannerBinding

class TruckBannerActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Set once in onCreate; being lateinit, any access before onCreate throws.
     */
    private lateinit var activityTruckBinding: ActivityTruckBannerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityTruckBinding = ActivityTruckBannerBinding.inflate(layoutInflater)
        setContentView(activityTruckBinding.root)

        // If headerSkip is null, no listener is attached and the skip control cannot close the
        // screen.
        activityTruckBinding.headerSkip?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val id: Int? = v?.id

        if (id != null) {
            // Only the skip control finishes the activity; clicks from any other view are ignored.
            if (id == R.id.header_skip) finish()
        }
    }

    companion object {

        fun startActivity(context: Context) {
            // The intent carries no extras, so every launch shows the same banner.
            val intent = Intent(context, TruckBannerActivity::class.java)
            context.startActivity(intent)
        }
    }
}
