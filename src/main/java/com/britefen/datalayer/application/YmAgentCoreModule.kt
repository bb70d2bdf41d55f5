/*
 * Dagger module built around the running Application, which it provides as the single
 * @ForApplication Context binding.
 */
package com.britefen.datalayer.application

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class YmAgentCoreModule(private val application: Application) {

    @Provides
    @Singleton
    @ForApplication
    fun provideApplicationContext(): Context {
        return application
    }
}
