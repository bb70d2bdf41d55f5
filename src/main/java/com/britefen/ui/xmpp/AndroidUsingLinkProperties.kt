/*
 * Supplies minidns with DNS servers taken from ConnectivityManager instead of system properties.
 * getDnsServerAddresses goes through every network and puts its servers in one of two groups: the
 * default-route group or the rest. It then joins the two groups in that order and removes
 * duplicates. isAvailable limits the mechanism to API 21 and later.
 */
package com.britefen.ui.xmpp

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import de.measite.minidns.dnsserverlookup.AbstractDNSServerLookupMechanism
import de.measite.minidns.dnsserverlookup.AndroidUsingExec

/**
 * Reads the DNS servers from the LinkProperties of the device's networks (API 21+). Servers of
 * the network carrying the default route, the active one, come first.
 */
class AndroidUsingLinkProperties(context: Context) : AbstractDNSServerLookupMechanism(NAME, PRIORITY) {

    /**
     * Taken from the application context, so the mechanism never holds on to an Activity passed
     * in.
     */
    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun isAvailable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    override fun getDnsServerAddresses(): Array<String>? {
        val activeServers = mutableListOf<String>()
        val otherServers = mutableListOf<String>()
        for (network in connectivityManager.allNetworks) {
            // Networks for which no LinkProperties are returned are skipped rather than ending the
            // lookup.
            val linkProperties = connectivityManager.getLinkProperties(network) ?: continue
            val servers = linkProperties.dnsServers.mapNotNull { it.hostAddress }
            // A network with any default route counts as the active one; more than one such
            // network all land in the first group.
            if (linkProperties.routes.any { it.isDefaultRoute }) {
                activeServers.addAll(servers)
            } else {
                otherServers.addAll(servers)
            }
        }
        // distinct keeps the first occurrence, so a server listed by both groups stays in the
        // active position.
        val all = (activeServers + otherServers).distinct()
        // An empty result becomes null rather than an empty array.
        return if (all.isEmpty()) null else all.toTypedArray()
    }

    // One registration at a time: a new service start replaces the earlier one's.
    override fun equals(other: Any?): Boolean = other is AndroidUsingLinkProperties

    override fun hashCode(): Int = NAME.hashCode()

    companion object {
        /**
         * Name reported to minidns.
         */
        const val NAME = "AndroidUsingLinkProperties"

        /**
         * One above [AndroidUsingExec]; minidns asks lower numbers first.
         */
        const val PRIORITY = AndroidUsingExec.PRIORITY - 1
    }
}
