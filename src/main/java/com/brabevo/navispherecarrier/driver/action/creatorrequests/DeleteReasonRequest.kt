/*
 * Request carrying the delete reason a user submitted; unlike SubmitPhoneRequest, its location may
 * be null.
 */
package com.brabevo.navispherecarrier.driver.action.creatorrequests

import com.brabevo.navispherecarrier.driver.action.ActionLocation
import com.brabevo.navispherecarrier.driver.view.deleteAccount.SubmitDeleteReason

class DeleteReasonRequest(
    location: ActionLocation?,
    val submitDeleteReason: SubmitDeleteReason,
) : RequestBase(location)
