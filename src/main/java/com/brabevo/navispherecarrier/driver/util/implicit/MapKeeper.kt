/*
 * Opens a map app at a stop once the user accepts a disclaimer. Navigate shows the alert, and only
 * the confirm button builds a geo: URI and fires an ACTION_VIEW intent. Cancel does nothing beyond
 * the dialog's own dismissal.
 */
package com.brabevo.navispherecarrier.driver.util.implicit

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html

import androidx.appcompat.app.AlertDialog

import com.brabevo.navispherecarrier.domain.location.Address
import com.brabevo.navispherecarrier.domain.location.Geolocation
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.util.extensions.startActivity

class MapKeeper(private val context: Context) : IMapKeeper
{
    // This value is sent as the z (zoom) parameter of the geo: URI.
    private val zoomLevel = 11

    override fun Navigate(location: Geolocation?, label: String, address: Address)
    {
        openIntent(location, label, address)
    }

    private fun openIntent(location: Geolocation?, title: String, address: Address)
    {
        val builder = AlertDialog.Builder(context, R.style.ChrAlertDialog)
        builder
            .setTitle(R.string.map_keeper_disclaimer_title)
            .setMessage(R.string.map_keeper_disclaimer)
            .setPositiveButton(
                R.string.map_keeper_disclaimer_confirm,
                { _, _ ->

                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(createLocationUri(location, title, address))
                    )
                    context.startActivity(intent, true)
                }
            )
            .setNegativeButton(
                R.string.map_keeper_disclaimer_cancel,
                { _, _ ->
                    /* no-op, just dismiss */
                }
            )

        builder.create().show()
    }

    private fun createLocationUri(location: Geolocation?, title: String, address: Address): String
    {
        // A missing location becomes 0.0,0.0, which getLocationUriQuery treats as having no
        // coordinates.
        val lat = location?.latitude ?: 0.0
        val lng = location?.longitude ?: 0.0
        // Commas and parentheses stay unencoded so the lat,lng(label) form survives, while spaces
        // become %20.
        val query = Uri.encode(getLocationUriQuery(lat, lng, title, address), ",()")

        // For example, 41.88,-87.63 titled Dock gives geo:41.88,-87.63?q=41.88,-87.63(Dock)&z=11.
        return "geo:$lat,$lng?q=$query&z=$zoomLevel"
    }

    private fun getLocationUriQuery(lat: Double, lng: Double, title: String, address: Address): String
    {
        // Coordinates are used only when both are nonzero. If either is 0.0, the address text
        // becomes the query, as in geo:0.0,0.0?q=12%20Main%20St...&z=11.
        if (lat != 0.0 && lng != 0.0)
            return "$lat,$lng($title)"

        val addr = StringBuilder()
        addr.append(address?.line1.orEmpty())

        if (!address?.line2.isNullOrEmpty())
            addr.append(" " + address.line2)

        // cityStatePostal is always appended after a space. The trim then removes the leading
        // space when line1 is empty.
        addr.append(" " + address.cityStatePostal)

        val query = addr.toString().trim()

        return query
    }
}
