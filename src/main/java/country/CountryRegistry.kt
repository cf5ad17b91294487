/*
 * Null until some code assigns the list; readers must check for null.
 */
package country

import whatsapp.web.whatsweb.clonewa.dualchat.dto.country.CountryDto

/** The countries parsed by CountryActivity, shared with other code. */
object CountryRegistry {
    @JvmField
    var countries: List<CountryDto.Country>? = null
}
