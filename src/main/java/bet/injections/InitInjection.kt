/*
 * Contract for classes that set up dependency injection for an Application.
 */
package bet.injections

import android.app.Application

interface InitInjection {
    fun initInjection(application: Application)
}
