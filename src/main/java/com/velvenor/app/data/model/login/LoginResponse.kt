package com.velvenor.app.data.model.login

/**
 * The decrypted answer of the activation-code call; JSON keys are the property names.
 * success and message are copied from the outer response.
 */
data class LoginResponse(
    var success: Boolean = false,
    var message: String? = null,
    var status: String? = null,
    var username: String? = null,
    var password: String? = null,
    var extra_http_request: String? = null,
    var domain_name: String? = null,
    var port: String? = null,
    var exp_date: String? = null
)
