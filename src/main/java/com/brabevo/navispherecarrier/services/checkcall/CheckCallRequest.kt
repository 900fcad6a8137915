package com.brabevo.navispherecarrier.services.checkcall

import com.brabevo.navispherecarrier.domain.account.user.IUser
import com.brabevo.navispherecarrier.domain.load.IMyLoad

/**
 * One check-call request: the load it is for, the user sending it and the listener that gets the
 * answer.
 */
class CheckCallRequest<T>(val myLoad: IMyLoad, val user: IUser, val checkCallListener: T)
