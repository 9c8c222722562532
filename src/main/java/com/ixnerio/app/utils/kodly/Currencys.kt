package com.ixnerio.app.utils.kodly

/**
 * The currencies an event price can be given in, by ISO 4217 code (the name is what is shown and
 * sent).
 */
enum class Currencys {
    EUR, USD, GBP, CHF, SEK, NOK, DKK, PLN, CZK, HUF, RON, TRY, AUD, CAD, NZD, JPY, CNY, INR, AED, ZAR
}
