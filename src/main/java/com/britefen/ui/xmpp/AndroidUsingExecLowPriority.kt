/*
 * Wraps minidns's getprop-based lookup under a different name and priority so it can be registered
 * as a fallback mechanism. Both overrides forward to AndroidUsingExec.INSTANCE on every call, so
 * availability and results are exactly those of that mechanism. Only the order in which minidns
 * consults it changes, and the private constructor leaves INSTANCE as the single object to
 * register.
 */
package com.britefen.ui.xmpp

import de.measite.minidns.dnsserverlookup.AbstractDNSServerLookupMechanism
import de.measite.minidns.dnsserverlookup.AndroidUsingExec
import de.measite.minidns.dnsserverlookup.DNSServerLookupMechanism

/**
 * The `getprop` lookup of [AndroidUsingExec], registered with a lower priority so that
 * [AndroidUsingLinkProperties] is asked first.
 */
class AndroidUsingExecLowPriority private constructor() :
    AbstractDNSServerLookupMechanism(NAME, PRIORITY) {

    override fun isAvailable(): Boolean = AndroidUsingExec.INSTANCE.isAvailable

    override fun getDnsServerAddresses(): Array<String>? = AndroidUsingExec.INSTANCE.dnsServerAddresses

    companion object {
        /**
         * Name reported to minidns.
         */
        const val NAME = "AndroidUsingExecLowPriority"

        /**
         * One below [AndroidUsingExec]; minidns asks lower numbers first.
         */
        const val PRIORITY = AndroidUsingExec.PRIORITY + 1

        /**
         * The single instance to register with the DNS client.
         */
        @JvmField
        val INSTANCE: DNSServerLookupMechanism = AndroidUsingExecLowPriority()
    }
}
