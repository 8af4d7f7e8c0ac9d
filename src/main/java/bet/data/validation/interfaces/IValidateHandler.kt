/*
 * Contract for registering views, validating them, and reporting failing items or success through
 * callbacks.
 */
package bet.data.validation.interfaces

import android.view.View

interface IValidateHandler {

    fun addItem(vararg views: View?): IValidationBuilder

    var validationErrorAction: ((List<IValidationItem>) -> Unit)?

    var validationSuccessAction: (() -> Unit)?

    fun validate()
}
