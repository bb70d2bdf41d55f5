/*
 * Wraps one private SharedPreferences file behind a single shared instance, offering generic typed
 * get, set and remove calls plus fixed-key helpers for bot, token, user name and XMPP login data.
 * Every write opens an editor, makes its changes and calls apply, so the in-memory values change
 * at once while the disk write runs in the background. The instance comes from the companion's
 * getInstance(context); the context is used only to open the file and is not kept.
 */
package com.britefen.datalayer.service.common

import android.content.Context
import android.content.SharedPreferences
import com.britefen.datalayer.constant.SharedPrefConstants
import com.britefen.datalayer.vo.Credential

class SharedPrefService private constructor(context: Context) {
    companion object : SingletonHolder<SharedPrefService, Context>(::SharedPrefService);

    private val mPrefs: SharedPreferences =
        context.getSharedPreferences(SharedPrefConstants.SHARED_PREF, Context.MODE_PRIVATE)

    fun setKeyValuePair(key: String, value: String) {
        val editor = mPrefs.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun getValueFromKey(key: String): String? {
        return mPrefs.getString(key, null)
    }

    fun removeSharedPref(key: String) {
        val editor = mPrefs.edit()
        editor.remove(key)
        editor.apply()
    }

    fun setKeyValuePairInteger(key: String, value: Int?) {
        val editor = mPrefs.edit()
        // value!! throws NullPointerException when null is passed; the boolean setter below
        // behaves the same way.
        editor.putInt(key, value!!)
        editor.apply()
    }

    fun getValueFromKeyInteger(key: String): Int? {
        // Returns 0 for a missing key, so an absent key and a stored 0 look the same and the
        // result is never null.
        return mPrefs.getInt(key, 0)
    }

    fun setKeyValuePairBoolean(key: String, value: Boolean?) {
        val editor = mPrefs.edit()
        editor.putBoolean(key, value!!)
        editor.apply()
    }

    fun getValueFromKeyBoolean(key: String): Boolean? {
        // Likewise returns false for a missing key, never null.
        return mPrefs.getBoolean(key, false)
    }

    fun setKeyValuePairSet(key: String, value: Set<String>) {
        val editor = mPrefs.edit()
        editor.putStringSet(key, value)
        editor.apply()
    }

    fun getValueFromKeySet(key: String): Set<String>? {
        return mPrefs.getStringSet(key, null)
    }

    /**
     * Removes every key in the file, including the fixed-key values written by the helpers below.
     */
    fun clearData() {
        val editor = mPrefs.edit()
        editor.clear()
        editor.apply()
    }

    fun setXMPPUser(user: Credential) {
        val editor = mPrefs.edit()
        // Username and password go into one editor and one apply, so they are stored together.
        editor.putString("ym_xmpp-token", user.username)
        editor.putString("ym_xmpp-key", user.password)
        editor.apply()
    }

    fun getXMPPUser(): Credential? {
        val username = mPrefs.getString("ym_xmpp-token", null)
        val password = mPrefs.getString("ym_xmpp-key", null)
        // A Credential is built only when a username is stored; its password can still be null,
        // for example if only that key was removed.
        return if (username != null)
            Credential(username, password)
        else
            null
    }

    fun setBotId(botId: String) {
        val editor = mPrefs.edit()
        editor.putString("ym_bot_id", botId)
        editor.apply()
    }

    fun getBotId(): String? {
        return mPrefs.getString("ym_bot_id", null)
    }

    fun setYmAccessToken(accessToken: String) {
        val editor = mPrefs.edit()
        editor.putString("ym_access_token", accessToken)
        editor.apply()
    }

    fun getAccessToken(): String? {
        return mPrefs.getString("ym_access_token", null)
    }

    fun setBotRole(role: String) {
        val editor = mPrefs.edit()
        editor.putString("ym_bot_role", role)
        editor.apply()
    }

    fun getBotRole(): String? {
        return mPrefs.getString("ym_bot_role", null)
    }

    fun setUserName(userName: String) {
        val editor = mPrefs.edit()
        editor.putString("ym_user_name", userName)
        editor.apply()
    }

    fun getUserName(): String? {
        return mPrefs.getString("ym_user_name", null)
    }
}
