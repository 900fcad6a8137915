/*
 * Compound view that inflates a fixed address layout into itself and fills its text rows from an
 * Address, a location name and a phone number. Every constructor runs init, which inflates the
 * layout, binds the child views and creates the dialer, and all other methods rely on that.
 * setAddress clears every field first, so setLocationName and setPhone must come after it or their
 * text is wiped. Setting a phone shows the phone row and makes a tap dial that number, unless
 * setPhoneClickListener later replaces the tap handler.
 */
package com.brabevo.navispherecarrier.driver.view.controls

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import butterknife.BindView

import com.brabevo.android.core.view.PhoneNumberUtils
import com.brabevo.android.core.view.ViewUtils
import com.brabevo.java.core.lang.StringUtils
import com.brabevo.navispherecarrier.domain.location.Address
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.util.implicit.Dialer
import com.brabevo.navispherecarrier.driver.util.implicit.IDialer
import com.brabevo.navispherecarrier.driver.view.BaseViews
import com.brabevo.navispherecarrier.driver.view.controls.ext.ClickableTextView
import com.brabevo.navispherecarrier.driver.view.controls.ext.SelectableTextView
import com.google.i18n.phonenumbers.Phonenumber

class AddressBlock : LinearLayout {
    private var locationName: String? = null
    private lateinit var address: Address
    /**
     * The last string shown in the phone row; the PhoneNumber overload stores the international
     * format here.
     */
    private var phoneString: String? = null
    private lateinit var views: Views
    /**
     * Stored by the PhoneNumber overload even when it or the utils argument is null.
     */
    private var phoneNumber: Phonenumber.PhoneNumber? = null
    private var phoneNumberUtils: PhoneNumberUtils? = null
    /**
     * Created in init; the phone tap handler dials through it.
     */
    private lateinit var dialer: IDialer

    /**
     * Its fields are filled by the generated binding class, which leaves any id missing from the
     * layout as null. The methods below use !!, so a missing id throws there.
     */
    class Views(root: View) : BaseViews(root) {
        @JvmField
        @BindView(R.id.address_block_address_title)
        var blockTitle: SelectableTextView? = null

        @JvmField
        @BindView(R.id.address_location_name)
        var locationName: SelectableTextView? = null

        @JvmField
        @BindView(R.id.address_street_1)
        var street1: SelectableTextView? = null

        @JvmField
        @BindView(R.id.address_street_2)
        var street2: SelectableTextView? = null

        @JvmField
        @BindView(R.id.address_locality)
        var locality: SelectableTextView? = null

        @JvmField
        @BindView(R.id.address_phone)
        var phone: ClickableTextView? = null
    }

    constructor (context: Context) : super(context) {
        init(context)
    }

    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }

    private fun init(context: Context) {
        // Passing this as the root attaches the layout inside this LinearLayout and returns this
        // view, so Views searches the whole control.
        val root = LinearLayout.inflate(context, R.layout.control_address_block, this)
        views = Views(root)
        dialer = Dialer()
    }

    fun setAddress(address: Address) {
        // Clearing first blanks the location name and phone and hides street2, so nothing from a
        // previous address remains.
        clearValues()

        this.address = address

        views.street1!!.text = address.line1

        if (StringUtils.isNotNullOrWhitespace(address.line2)) {
            views.street2!!.text = address.line2
            ViewUtils.setToVisible(views.street2)
        }

        views.locality!!.text = address.cityStatePostal
    }

    fun setPhone(phone: String?) {
        phoneString = phone
        setupPhoneField(phone)
    }

    fun setPhone(phoneNumber: Phonenumber.PhoneNumber?, utils: PhoneNumberUtils?) {
        this.phoneNumberUtils = utils
        this.phoneNumber = phoneNumber

        // If either argument is null, the displayed phone and phoneString keep their earlier
        // values, although both arguments are still stored above.
        if (utils != null && phoneNumber != null) {
            phoneString = utils.formatAsInternational(phoneNumber)
            setupPhoneField(phoneString)
        }
    }

    private fun setupPhoneField(phoneNumber: String?) {
        views.phone!!.text = phoneNumber
        // The phone row stays visible after clearValues, which blanks its text but does not hide
        // it.
        ViewUtils.setToVisible(views.phone)
        // The lambda captures this call's number, so each setPhone replaces the dial target. It
        // also overwrites any listener set earlier through setPhoneClickListener.
        views.phone!!.setOnClickListener { dialer.directDial(context, phoneNumber) }
    }

    fun setLocationName(name: String?) {
        locationName = name
        views.locationName!!.text = locationName
    }

    fun setPhoneClickListener(listener: View.OnClickListener?) {
        // Replaces the dial handler set by setupPhoneField, and a later setPhone restores dialing.
        // Passing null leaves the phone row with no click handler.
        views.phone!!.setOnClickListener(listener)
    }

    /**
     * Only street2 is hidden here; the other rows keep their visibility and just lose their text.
     */
    fun clearValues() {
        views.locationName!!.text = ""
        views.phone!!.text = ""
        views.locality!!.text = ""
        views.street1!!.text = ""
        views.street2!!.text = ""
        ViewUtils.setToGone(views.street2)
    }
}
