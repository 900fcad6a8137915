package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.navispherecarrier.domain.load.MyLoadDetail
import com.brabevo.navispherecarrier.domain.load.MyLoadSummary
import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.action.load.requests.ProcessCheckDriverIn
import rx.Observable

/**
 * This function is meant to be used with a [MyLoadSummary] list for the purpose of determining
 * any required additional RequestLoadDetail calls in the case where the initial call was required by
 * the auto-tracking flow.
 */
class LoadListDetailFunction(
    private val event: RequestLoadList,
    private val creator: LoadActionCreator
) : (List<MyLoadSummary>) -> Observable<List<MyLoadSummary>> {

    override fun invoke(loads: List<MyLoadSummary>): Observable<List<MyLoadSummary>> {
        // Only the auto-tracking location triggers the detail fetch; otherwise the list passes
        // straight through.
        if (event.actionLocation == ActionLocation.AUTO_TRACKING) {
            // A null load number requests load 0.
            val loadDetailObservable: Observable<MyLoadDetail> =
                creator.loadsRetroService.getMyLoadDetail(event.loadNumber ?: 0)
                    .doOnError {
                        creator.requestLoadListFailed(event.actionLocation, event.phoneNumber, it)
                    }

            // The subscription is not kept, and the returned list does not depend on this fetch's
            // result.
            loadDetailObservable.subscribe(
                {
                    // The detail is marked ready for pickup before being passed to check-driver-in
                    // with the translated user.
                    it.isReadyForPickup = true
                    creator.processCheckDriverIn(
                        ProcessCheckDriverIn(
                            ActionLocation.AUTO_TRACKING,
                            it,
                            creator.userStore.getTranslatedUser()
                        )
                    )
                },
                { _ ->
                    // The failure has already been reported in doOnError.
                }
            )
        }
        return Observable.just(loads)
    }

}
