/*
 * Wraps the JDK's Xerces factory. This object's flags are copied onto it each time a parser is
 * made, and features pass straight through, so the namespace-aware default reaches every parser.
 */
package com.telvalor.android

import javax.xml.parsers.SAXParser
import javax.xml.parsers.SAXParserFactory

/**
 * The device's SAX parsers in a test: Android's report namespaces (element local names) unless told
 * not to, while the JDK's, which Robolectric hands the app, do not; svg-android reads only local
 * names, so with the JDK's every SVG (SvgView's check mark) parses empty. AppHost makes this the default.
 */
class AndroidSaxParserFactory : SAXParserFactory() {

    // The JDK's own factory, named because the class path's SAXParserFactory is android-all's.
    private val jdk: SAXParserFactory = newInstance("com.sun.org.apache.xerces.internal.jaxp.SAXParserFactoryImpl", null)

    init {
        // Namespace awareness is on unless a caller turns it off, as on the device.
        isNamespaceAware = true
    }

    /**
     * One wrapped factory serves every parser, so the current flags are copied onto it just before
     * each one is made.
     */
    override fun newSAXParser(): SAXParser = jdk.also {
        it.isNamespaceAware = isNamespaceAware
        it.isValidating = isValidating
    }.newSAXParser()

    override fun setFeature(name: String, value: Boolean) = jdk.setFeature(name, value)

    override fun getFeature(name: String): Boolean = jdk.getFeature(name)
}
