/*
 * Pairs an access token string with a User as one immutable data value.
 */
package com.britefen.ui.vo

import com.britefen.datalayer.vo.User

data class YmInternalClientModel(val accessToken: String, val user: User)
