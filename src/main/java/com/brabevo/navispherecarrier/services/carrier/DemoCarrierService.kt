/*
 * Implements ICarrierService with fixed in-memory data and no network access. One carrier object
 * is built at construction and reused for every getCarrier call. Each qualification call builds a
 * new CarrierInfo with constant fields. Both methods subscribe on IO and observe on the main
 * thread, matching the network service's threading.
 */
package com.brabevo.navispherecarrier.services.carrier

import com.brabevo.navispherecarrier.domain.account.user.CarrierInfo
import com.brabevo.navispherecarrier.domain.carrier.Carrier
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class DemoCarrierService : ICarrierService {
    private val fakeCarrier: Carrier

    init {
        fakeCarrier = Carrier()
        fakeCarrier.carrierCode = "T123456"
        fakeCarrier.name = "Demo Carrier"
    }

    override fun getCarrier(CarrierCode: String): Observable<Carrier> {
        // The carrier code is ignored; each call emits the demo carrier.
        return Observable.just(fakeCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getCarrierQualificationStatus(tcode: String): Observable<CarrierInfo> {
        // The tcode argument is ignored, so every call emits an equal CarrierInfo.
        return Observable.just(CarrierInfo("jordan", "T6005872", "New", "new", false, false, "new"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

}
