// Stands in for the Facebook SDK's request error.
package com.facebook

class FacebookRequestError(val errorMessage: String?)
