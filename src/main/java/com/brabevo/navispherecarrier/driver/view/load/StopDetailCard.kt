package com.brabevo.navispherecarrier.driver.view.load

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.brabevo.android.core.view.PhoneNumberUtils
import com.brabevo.android.core.view.ViewUtils
import com.brabevo.navispherecarrier.domain.load.StopDetail
import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator
import com.brabevo.navispherecarrier.driver.databinding.CardStopDetailsBinding
import com.brabevo.navispherecarrier.driver.store.model.StopDetailViewModel
import javax.inject.Inject

/**
 * Card for one stop of the load in the stops tab: header, warehouse address and phone,
 * appointment, reference number, special instructions and a button that asks to open the stop in
 * a maps app.
 */
class StopDetailCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var systemActionCreator: SystemActionCreator

    private val binding: CardStopDetailsBinding =
        CardStopDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    private var stop: StopDetail? = null

    init {
        NavDriverApp.injector(context)!!.viewComponent.inject(this)
        // The system store passes the request on only when the stop has a warehouse.
        binding.stopDetailMapButton.setOnClickListener {
            systemActionCreator.openInMaps(ActionLocation.LOAD_DETAILS, stop)
        }
    }

    /**
     * Fills every field from the given stop. The phone shows only when the warehouse has one, and
     * the reference and special-instruction blocks only when they have text.
     */
    fun setStop(stopDetail: StopDetail, phoneNumberUtils: PhoneNumberUtils) {
        stop = stopDetail
        val model = StopDetailViewModel(stopDetail, context, phoneNumberUtils)

        binding.stopDetailStopHeader.text = model.stopTitle

        binding.stopDetailAddress.clearValues()
        // setAddress clears the block first, so the location name goes in after it.
        stopDetail.warehouse?.address?.let { binding.stopDetailAddress.setAddress(it) }
        binding.stopDetailAddress.setLocationName(stopDetail.locationName)
        if (stopDetail.warehouse?.phone != null) {
            binding.stopDetailAddress.setPhone(model.displayPhoneString)
        }

        binding.stopDetailsAppointmentValue.text =
            if (stopDetail.appointmentStart != null) model.appointmentTime
            else context.getString(R.string.stop_details_no_appointment)

        binding.stopDetailsReferenceTitle.text = model.referenceTitle
        binding.stopDetailReferenceValue.text = stopDetail.refNumber
        ViewUtils.setVisibilityGone(binding.stopDetailReferenceContainer, model.showReferenceNumber())

        binding.stopDetailSpecialInstructionsValue.text = stopDetail.specialInstructionText
        ViewUtils.setVisibilityGone(binding.stopDetailSpecialInstructionsContainer, model.showSpecialInstructions())
    }

    /**
     * The current stop's header is drawn in the accent colour, every other stop's in gray.
     */
    fun setAsCurrentStop(currentStop: Boolean) {
        binding.stopDetailCardToolbar.setBackgroundColor(
            ContextCompat.getColor(context, if (currentStop) R.color.accent_material else R.color.tracking_gray)
        )
    }
}
