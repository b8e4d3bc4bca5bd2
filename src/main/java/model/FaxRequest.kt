package model

/** A fax to send: the recipient's country code and number, and the page's file. */
data class FaxRequest(var countryCode: String, var faxNumber: String, var filePath: String?)
