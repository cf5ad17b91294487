// Stands in for FirebaseInstallations (R8-renamed a_2; not served): doRegistrationOrRefresh as c.
package com.google.firebase.installations

class a_2 {
    fun c(forceRefresh: Boolean) {}
}
