// Stands in for Firebase A/B Testing's AbtException (not served).
package com.google.firebase.abt

class AbtException(message: String) : Exception(message)
