/*
 * Checks four load rules on small loads parsed from JSON: whether LoadState's tracking window past
 * the deliver-by date has run out, whether LoadStore asks for EU tracking consent for the current
 * load, when a load counts as delivered, and how LoadDetailViewModel shows metric equipment
 * length. Dates are written into the JSON with the wire date format (WireDates) and read back
 * through the services GsonFactory in load(). Only the consent test needs the running app.
 * loadStore() starts the stub backend and follows the launch so the config is loaded, then injects
 * a LoadListFragment from the view component.
 */
package com.brabevo.navispherecarrier.driver.flows

import com.brabevo.navispherecarrier.domain.account.userlegalagreement.LegalAgreement
import com.brabevo.navispherecarrier.domain.account.userlegalagreement.LegalAgreementType
import com.brabevo.navispherecarrier.domain.load.MyLoadDetail
import com.brabevo.navispherecarrier.driver.AppHost
import com.brabevo.navispherecarrier.driver.NavDriverApp
import com.brabevo.navispherecarrier.driver.R
import com.brabevo.navispherecarrier.driver.store.model.LoadDetailViewModel
import com.brabevo.navispherecarrier.driver.store.model.LoadState
import com.brabevo.navispherecarrier.driver.util.extensions.isDelivered
import com.brabevo.navispherecarrier.driver.view.load.LoadListFragment
import com.brabevo.navispherecarrier.services.serialization.GsonFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date
import com.brabevo.navispherecarrier.serialization.GsonFactory as WireDates

/**
 * The load rules the jobs rest on, each with small loads: the tracking window after the deliver-by
 * date (LoadState), the EU tracking consent (LoadStore), when a load is delivered and how metric
 * equipment dimensions read (LoadDetailViewModel).
 */
@RunWith(RobolectricTestRunner::class)
class LoadRulesTest {

    private val app get() = RuntimeEnvironment.getApplication() as NavDriverApp

    @Test
    fun trackingEndsTwoDaysAfterTheDeliverByDate() {
        // Each call builds a fresh LoadState. A null date leaves the deliverByDate key out of the
        // JSON entirely.
        fun exceeds(deliverBy: Date?) = LoadState().apply {
            setLoadDetail(load(if (deliverBy == null) """{"number":700}"""
                    else """{"number":700,"deliverByDate":"${WireDates.newDateFormat().format(deliverBy)}"}"""))
        }.exceedsTrackingLimit()
        val hour = 3600_000L
        val now = System.currentTimeMillis()

        // The two-day limit (48 hours) falls between these cases. A future date and one 47 hours
        // past are within it; one 49 hours past is beyond it.
        assertFalse(exceeds(Date(now + 5 * hour)))
        assertFalse(exceeds(Date(now - 47 * hour)))
        assertTrue(exceeds(Date(now - 49 * hour)))
        assertTrue("no deliver-by date", exceeds(null))
        assertTrue("no load", LoadState().exceedsTrackingLimit())
    }

    @Test
    fun euLoadsNeedTheDriversConsentForThatLoad() {
        // One store serves every case, so requires() replaces both the load and the agreement list
        // before each question.
        val store = loadStore().loadStore
        fun requires(region: String, vararg agreements: LegalAgreement) = store.run {
            loadState.setLoadDetail(load("""{"number":223344,"regionCode":"$region"}"""))
            loadState.setTrackingConsentDetail(agreements.toList())
            requiresTrackingConsent()
        }
        // legalReferenceNumber holds the number of the load that the agreement covers.
        fun agreement(type: LegalAgreementType, load: Int) = LegalAgreement(type).apply { legalReferenceNumber = load }

        // A store with no load set asks for no consent.
        assertFalse("no load", store.requiresTrackingConsent())
        assertFalse(requires("NA"))
        assertTrue(requires("EU"))
        // Only an agreement of type CONSENT that references this load's number (223344) counts.
        // Consent for 223345, or TERMS for 223344, still leaves consent required.
        assertTrue("consent for another load", requires("EU", agreement(LegalAgreementType.CONSENT, 223345)))
        assertTrue("terms, not consent", requires("EU", agreement(LegalAgreementType.TERMS, 223344)))
        assertFalse(requires("EU", agreement(LegalAgreementType.TERMS, 223344), agreement(LegalAgreementType.CONSENT, 223344)))
    }

    @Test
    fun aLoadIsDeliveredWhenItsCurrentStopHasDeparted() {
        // currentStopNumber 1 points at the second stop, and the departed fragment is either empty
        // or an extra JSON property on that stop.
        fun lastStop(departed: String) = load("""{"number":700,"currentStopNumber":1,"stopDetails":[{"number":0},{"number":1$departed}]}""")

        assertTrue(lastStop(""","departed":"${WireDates.newDateFormat().format(Date())}"""").isDelivered())
        assertFalse(lastStop("").isDelivered())
    }

    @Test
    fun metricDimensionsShowOnlyALengthThatIsThere() {
        fun dimensions(length: String) =
                LoadDetailViewModel(load("""{"number":700,"measurementType":"Metric"$length}"""), app).equipmentDimensions

        // The number is followed by a space and the meters abbreviation from the app's string
        // resources.
        assertEquals("14 " + app.getString(R.string.meters_abbreviation), dimensions(""","equipmentLengthMetric":14"""))
        // A length that is missing or zero yields an empty string, not "0 m".
        assertEquals("", dimensions(""))
        assertEquals("", dimensions(""","equipmentLengthMetric":0"""))
    }

    /** LoadStore and the load action creator as the load list screen gets them, once the app has its config. */
    private fun loadStore(): LoadListFragment {
        AppHost.prepare()
        // Following the launch lets the launcher load the config the injected components need.
        AppHost.follow(AppHost.launch())
        // The fragment is never attached to a screen. It only serves as the target that receives
        // LoadStore and the load action creator.
        return LoadListFragment().also { NavDriverApp.injector(app)!!.viewComponent.inject(it) }
    }

    private fun load(json: String): MyLoadDetail = GsonFactory.getDefault().fromJson(json, MyLoadDetail::class.java)
}
