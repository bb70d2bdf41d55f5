/*
 * Dagger qualifier that tags the application-wide Context binding for injection sites.
 */
package com.britefen.datalayer.application

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForApplication
