package com.brabevo.navispherecarrier.driver.action.load

import com.brabevo.navispherecarrier.domain.load.MyLoadSummary

/**
 * Passes a received [MyLoadSummary] list on to the creator together with the request's
 * action location and phone number.
 */
class LoadListReceivedFunction(
    private val creator: LoadActionCreator,
    private val event: RequestLoadList
) : (List<MyLoadSummary>) -> Unit {

    /**
     * Forwards the whole list, empty or not, unfiltered; returning Unit makes this a terminal
     * step.
     */
    override fun invoke(loadsList: List<MyLoadSummary>) =
        creator.loadListReceived(event.actionLocation, event.phoneNumber, loadsList)
}
