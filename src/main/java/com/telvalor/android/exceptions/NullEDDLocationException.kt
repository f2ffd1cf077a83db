package com.telvalor.android.exceptions

/**
 * An estimated delivery date was asked for with no postal code and country to deliver to, or the
 * server sent no estimate back.
 */
class NullEDDLocationException : Exception()
