package com.brabevo.navispherecarrier.services.documents.requests

import com.brabevo.navispherecarrier.domain.account.user.IUser

/**
 * The documents of one book of a load, limited to the given categories.
 */
class DocumentBookListRequest(val user: IUser,
                              val loadNumber: Int,
                              val bookSeqNumber: Int,
                              val categories: List<Int>)
