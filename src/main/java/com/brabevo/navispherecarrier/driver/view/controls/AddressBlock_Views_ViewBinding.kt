/*
 * Implements ButterKnife's Unbinder for AddressBlock.Views. The constructor looks up each
 * annotated child view by id under the given root and stores it in the matching Views field, and
 * unbind sets those fields back to null. Lookups are optional, so an id absent from the layout
 * yields null rather than an error. Unbind may succeed only once.
 */
package com.brabevo.navispherecarrier.driver.view.controls

import android.view.View

import butterknife.Unbinder
import butterknife.internal.Utils

import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.view.controls.ext.ClickableTextView
import com.brabevo.navispherecarrier.driver.view.controls.ext.SelectableTextView

// Named so ButterKnife can find it by reflection from AddressBlock.Views.
class `AddressBlock$Views_ViewBinding` constructor(
    target: AddressBlock.Views,
    view: View
) : Unbinder {

    /**
     * Nullable so unbind can mark the binding as released; a second unbind then finds null.
     */
    private var target: AddressBlock.Views? = target

    init {
        this.target = target

        // The description string is used in the helper's error message, and the class argument is
        // the type the found view is cast to.
        target.blockTitle = Utils.findOptionalViewAsType(view, R.id.address_block_address_title, "field 'blockTitle'", SelectableTextView::class.java)
        target.locationName = Utils.findOptionalViewAsType(view, R.id.address_location_name, "field 'locationName'", SelectableTextView::class.java)
        target.street1 = Utils.findOptionalViewAsType(view, R.id.address_street_1, "field 'street1'", SelectableTextView::class.java)
        target.street2 = Utils.findOptionalViewAsType(view, R.id.address_street_2, "field 'street2'", SelectableTextView::class.java)
        target.locality = Utils.findOptionalViewAsType(view, R.id.address_locality, "field 'locality'", SelectableTextView::class.java)
        target.phone = Utils.findOptionalViewAsType(view, R.id.address_phone, "field 'phone'", ClickableTextView::class.java)

    }

    override fun unbind() {
        // A second call throws IllegalStateException, because the first call nulled target.
        val target = target ?: throw IllegalStateException("Bindings already cleared.")

        // Released before the fields are cleared, so the binding counts as unbound even though the
        // Views object itself stays alive.
        this.target = null

        target.blockTitle = null
        target.locationName = null
        target.street1 = null
        target.street2 = null
        target.locality = null
        target.phone = null
    }

}
